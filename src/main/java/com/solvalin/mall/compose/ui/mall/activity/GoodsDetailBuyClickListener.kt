/*
 * Throttles buy clicks, then opens the SKU dialog for a product in state 3 or shows a delisted
 * toast otherwise. The throttle state lives in the passed Ref holders, so any listeners given the
 * same holders share it.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View

import com.sysavan.library.core.util.anyToast

import kotlin.jvm.internal.Ref

/**
 * 防连点监听器
 *
 * @param spaceTime 时间间隔，毫秒
 */

class GoodsDetailBuyClickListener(
    private val clickDelayView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A new view hash always passes. The same view passes only after more than spaceTime ms,
        // so with 500 a click 400 ms later is dropped.
        if (clickDelayView.hashCode() != hash.element) {
            hash.element = clickDelayView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            //间隔时间内的重复点击无效
            return
        }
        // Missing detail data or a missing default product ends the click silently, without the
        // toast.
        val goodsDetail = activity.viewModel.goodsDetail2.value ?: return
        val detailBean = goodsDetail.data ?: return
        if (detailBean.state == 3) {
            //商品正常状态
            val defaultProduct = activity.viewModel.defaultProduct.value ?: return
            activity.showSkuDialog(defaultProduct, detailBean.specs, detailBean.state)
            return
        }
        "商品已下架".anyToast()
    }

}
