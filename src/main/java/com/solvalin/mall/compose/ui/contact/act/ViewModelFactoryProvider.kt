/*
 * Function object returning the activity's default ViewModelProvider.Factory, read on each invoke
 * rather than at construction.
 */
package com.solvalin.mall.compose.ui.contact.act

import androidx.lifecycle.ViewModelProvider

import com.sysavan.library.core.ui.activity.CommonActivity

class ViewModelFactoryProvider(private val activity: CommonActivity<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
