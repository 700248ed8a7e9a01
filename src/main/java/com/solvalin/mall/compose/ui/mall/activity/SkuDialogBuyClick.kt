/*
 * Throttled click listener for the SKU dialog's buy button. Clicks that pass the per-view throttle
 * call dialogClickBuy with the state given at construction.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class SkuDialogBuyClick(
    private val targetView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity,
    private val state:Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The check uses the constructor's targetView, not the clicked v, so a first click
        // recorded for another view always passes and starts a new window.
        if (targetView.hashCode() != hash.element) {
            //和上一次点击的控件不一致，则重新计时
            hash.element = targetView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            val currentTime = System.currentTimeMillis();
            //禁止快速点击
            if (currentTime - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = currentTime
        }
        activity.dialogClickBuy(state)

    }

}
