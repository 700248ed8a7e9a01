/*
 * Factory object whose invoke creates a fresh PersonRepository each time it is called.
 */
package com.solvalin.mall.compose.vm

import com.solvalin.mall.compose.vm.repository.PersonRepository

private object PersonViewModelPersonRepository : () -> PersonRepository {
   override fun invoke(): PersonRepository {
      return PersonRepository()
   }
}
