/*
 * Returns the default view model factory of the owner that ownerProducer yields, if that owner has
 * one. Otherwise it returns the fragment's default factory.
 */
package com.solvalin.mall.compose.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.sysavan.library.core.ui.fragment.CommonFragment

class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: CommonFragment<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
