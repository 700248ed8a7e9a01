/*
 * Factory object whose invoke builds and returns a new OtherRepository instance on each call.
 */
package com.solvalin.mall.compose.vm

import com.solvalin.mall.compose.vm.repository.OtherRepository

private object PersonViewModelOtherRepository : () -> OtherRepository {
   override fun invoke(): OtherRepository {
      return OtherRepository()
   }
}
