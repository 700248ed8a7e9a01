/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, read again on each
 * call.
 */
package com.solvalin.mall.compose.ui.mall.activity

import androidx.lifecycle.ViewModelStore
import com.sysavan.library.core.ui.activity.CommonActivity

class ViewModelStoreLambda(private val activity: CommonActivity<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
