/*
 * Debounces a tap, then sets groupGoodsState to 2 and opens the SKU dialog, provided the detail
 * data is in state 3 and a default product exists.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.sysavan.library.core.util.anyToast
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick23(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        // A tap on a view whose hash differs from the stored one always passes, and it records
        // that hash with the current time.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime ) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            return
        }
            val detailResponse = activity.viewModel.goodsDetail2.value
                ?: return
            val goodsDetail = detailResponse.data?: return
            if (goodsDetail.state != 3) {
                "商品已下架".anyToast()
                return
            }
            val defaultProduct = activity.viewModel.defaultProduct.value
                ?: return
            // This is set before showSkuDialog runs, so the value is already in place during that
            // call.
            activity.groupGoodsState = 2
            activity.showSkuDialog(defaultProduct, goodsDetail.specs, goodsDetail.state)

    }
}
