/*
 * Debounces taps, then opens the activity's share dialog only when ConfigLoader.dataStoreConfig
 * reports a login and goodsDetail2 holds a response with non-null data.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

class ShareClickListener(
val clickedView: View,
val hash: Ref.IntRef,
val lastClickTime: Ref.LongRef,
val spaceTime: Long,
val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickedView.hashCode() != hash.element) {
            hash.element = clickedView.hashCode()
            // Recorded before the checks, so a tap rejected for login or missing data still opens
            // the debounce window.
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            val response = activity.viewModel.goodsDetail2.value ?: return
            if (response.data == null) return
        } else {
            // With spaceTime 1000, a tap 999 ms or exactly 1000 ms after the last accepted one is
            // ignored.
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                //快速回按
                return
            }
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            val response = activity.viewModel.goodsDetail2.value ?: return
            if (response.data == null) return
        }
        activity.showShareDialog()
    }
}
