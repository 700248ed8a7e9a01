/*
 * Function object returning the activity's ViewModelStore on each invoke, usable wherever a () ->
 * ViewModelStore is expected.
 */
package com.solvalin.mall.compose.ui.contact.act

import androidx.lifecycle.ViewModelStore

import com.sysavan.library.core.ui.activity.CommonActivity

class ViewModelStoreProvider(private val activity: CommonActivity<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
