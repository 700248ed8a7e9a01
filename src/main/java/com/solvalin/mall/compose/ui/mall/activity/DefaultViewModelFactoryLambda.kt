/*
 * Wraps an activity as a no-argument function that returns the activity's default ViewModel
 * factory, read again on each call.
 */
package com.solvalin.mall.compose.ui.mall.activity

import androidx.lifecycle.ViewModelProvider
import com.sysavan.library.core.ui.activity.CommonActivity

class DefaultViewModelFactoryLambda(private val activity: CommonActivity<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke()= activity.defaultViewModelProviderFactory
}
