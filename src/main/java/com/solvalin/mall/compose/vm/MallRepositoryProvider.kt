/*
 * Supplies a function that builds a new MallRepository on every call.
 */
package com.solvalin.mall.compose.vm

import com.solvalin.mall.compose.vm.repository.MallRepository

internal object MallRepositoryProvider : () -> MallRepository by { MallRepository() }
