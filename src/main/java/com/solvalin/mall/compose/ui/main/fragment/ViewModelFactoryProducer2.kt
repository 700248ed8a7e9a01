/*
 * Returns the owner's default ViewModel factory when the owner implements
 * HasDefaultViewModelProviderFactory, and falls back to the fragment's own factory otherwise.
 */
package com.solvalin.mall.compose.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.sysavan.library.core.ui.fragment.CommonFragment

class ViewModelFactoryProducer2(
    private val ownerProducer: () -> Any,
    private val fragment: CommonFragment<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast yields null for any other owner type, which triggers the fallback.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
