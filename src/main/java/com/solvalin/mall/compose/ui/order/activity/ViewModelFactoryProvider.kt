/*
 * Supplies the activity's default ViewModel factory as a function object that can be passed where
 * a () -> Factory lambda is expected. The factory is read when invoked, not at construction.
 */
package com.solvalin.mall.compose.ui.order.activity

import androidx.lifecycle.ViewModelProvider

import com.sysavan.library.core.ui.activity.CommonActivity

/** ViewModel Factory 提供者 */
class ViewModelFactoryProvider(private  val activity: CommonActivity<*>) : () -> ViewModelProvider.Factory {
    override  fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory;
    }
}
