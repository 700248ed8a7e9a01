/*
 * Casts the owner from ownerProducer to ViewModelStoreOwner and returns its store, throwing if the
 * cast fails.
 */
package com.solvalin.mall.compose.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
