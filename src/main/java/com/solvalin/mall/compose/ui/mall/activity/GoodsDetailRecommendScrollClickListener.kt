/*
 * Scrolls GoodsDetailActivity to the top of llRecommend on a throttled click.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View

import kotlin.jvm.internal.Ref

/**
 * 防连点监听器
 *
 * @param spaceTime 时间间隔，毫秒
 */

class GoodsDetailRecommendScrollClickListener(
    private val clickDelayView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ignored clicks leave lastClickTime untouched, so the window counts from the last
        // accepted click, not the last tap. Rapid tapping passes again once more than spaceTime ms
        // have elapsed since the accepted click.
        if (clickDelayView.hashCode() != hash.element) {
            hash.element = clickDelayView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            //间隔时间内的重复点击无效
            return
        }
        activity.run {
            scrollTo(llRecommend?.top)
        }
    }

}
