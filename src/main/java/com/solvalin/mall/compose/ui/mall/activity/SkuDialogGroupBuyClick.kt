/*
 * Throttled click listener that calls clickLlSkuGroupBuy on the activity once a click passes the
 * per-view time window.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class SkuDialogGroupBuyClick(
    private val targetView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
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
        activity.clickLlSkuGroupBuy()

    }

}
