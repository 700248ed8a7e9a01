/*
 * Returns the activity's viewModelStore each time it is invoked, so the store is looked up at call
 * time rather than captured at construction.
 */
package com.solvalin.mall.compose.ui.order.activity

import androidx.lifecycle.ViewModelStore

import com.sysavan.library.core.ui.activity.CommonActivity

/** ViewModelStore提供者 */
class ViewModelStoreProvider(private  val activity: CommonActivity<*>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore;
    }
}
