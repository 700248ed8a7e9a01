/*
 * A () -> MallRepository function object that builds a new MallRepository on every call.
 */
package com.solvalin.mall.utils

import com.solvalin.mall.compose.vm.repository.MallRepository

internal object MallRepositoryFactory : () -> MallRepository {
    override fun invoke(): MallRepository {
        return MallRepository()
    }
}
