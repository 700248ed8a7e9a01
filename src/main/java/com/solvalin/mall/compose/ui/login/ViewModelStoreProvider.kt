/*
 * Adapts an activity into a no-argument function that returns its ViewModelStore, read again on
 * every call.
 */
package com.solvalin.mall.compose.ui.login

import androidx.lifecycle.ViewModelStore
import com.sysavan.library.core.ui.activity.CommonActivity

class ViewModelStoreProvider(private val activity: CommonActivity<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
