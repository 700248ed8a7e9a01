/*
 * Adapts an activity into a no-argument function that returns the activity's default ViewModel
 * factory each time it is invoked.
 */
package com.solvalin.mall.compose.ui.login

import androidx.lifecycle.ViewModelProvider
import com.sysavan.library.core.ui.activity.CommonActivity

/**
 * 提供 Activity 默认的 ViewModel 工厂
 */
class DefaultFactoryProvider(private val activity: CommonActivity<*>)  : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
