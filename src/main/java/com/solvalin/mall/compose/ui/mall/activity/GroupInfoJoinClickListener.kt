/*
 * Opens the SKU dialog for joining a group when the join button is tapped, using the same
 * repeat-click throttle as the close listeners.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class GroupInfoJoinClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (target.hashCode() != hash.element) {
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // Both accepted branches record the click time before these null checks. So when the
            // goods detail or the default product is still missing, the click does nothing, and a
            // retry within spaceTime is dropped as well.
            val item = activity.viewModel.goodsDetail2.value?.data ?: return

            val product =
                activity.viewModel.defaultProduct.value ?: return

            // groupGoodsState is set to 3 before showSkuDialog runs, so the value is already in
            // place when that call reads the activity.
            activity.groupGoodsState = 3
            activity.showSkuDialog(product, item.specs, item.state)
        } else if ((System.currentTimeMillis() - lastClickTime.element) > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
            val item = activity.viewModel.goodsDetail2.value?.data ?: return

            val product =
                activity.viewModel.defaultProduct.value ?: return

            activity.groupGoodsState = 3
            activity.showSkuDialog(product, item.specs, item.state)
        } else {
            return
        }
    }
}
