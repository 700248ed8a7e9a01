/*
 * Supplies a function that builds a new AccountRepository on every call.
 */
package com.solvalin.mall.compose.vm

import com.solvalin.mall.compose.vm.repository.AccountRepository

private object AccountRepositoryProvider : () -> AccountRepository by { AccountRepository() }
