/*
 * Returns the produced owner's view model store. The cast throws ClassCastException if the owner
 * is not a ViewModelStoreOwner.
 */
package com.solvalin.mall.compose.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
