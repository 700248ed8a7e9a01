/*
 * After a debounce, toggles the follow status of the current product through the view model. This
 * happens only when detail data is loaded and the login check passes; otherwise the tap does
 * nothing.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick26(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime ) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            return
        }
        val detailResponse = activity.viewModel.goodsDetail2.value
        if (detailResponse?.data == null || !ConfigLoader.dataStoreConfig.isLoginTo()) {
            return
        }
        // Sends the inverse of followGoods, with productId as text: true sends false, false sends
        // true, and a null followGoods sends false.
        activity.viewModel.followProduct(
            activity.viewModel.goodsDetail2.value?.data?.followGoods?.not() ?: false,
            activity.productId.toString()
        )

    }
}
