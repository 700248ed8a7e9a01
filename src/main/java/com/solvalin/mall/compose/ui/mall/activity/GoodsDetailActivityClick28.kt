/*
 * After a debounce, sets groupGoodsState to 0 and opens the SKU dialog from the current detail and
 * default product.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick28(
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
        // The detail, its data and the default product must each be non-null, or the tap ends
        // silently.
        val detailResponse = activity.viewModel.goodsDetail2.value
        ?: return
        val goodsDetail = detailResponse.data
        ?: return
        val defaultProduct = activity.viewModel.defaultProduct.value
        ?: return
        // No state check is made here; goodsDetail.state is simply passed on to the dialog.
        activity.groupGoodsState = 0
        activity.showSkuDialog(defaultProduct, goodsDetail.specs, goodsDetail.state)

    }
}
