/*
 * After a debounce, opens the SKU dialog with groupGoodsState 1, using the view model's current
 * detail and default product. Any missing value ends the tap silently.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.sysavan.library.core.util.anyToast
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick21(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        // A tap passes when the view's hash differs from the stored one, or when more than
        // spaceTime ms have passed since the last accepted tap. For example, with spaceTime 500
        // and taps at 1000 and 1300 ms, the second tap returns.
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
            val goodsDetail = detailResponse.data
                ?: return
            // Only state 3 goes on; any other state shows a toast saying the goods are delisted.
            if (goodsDetail.state != 3) {
                "商品已下架".anyToast()
                return
            }
            val defaultProduct = activity.viewModel.defaultProduct.value
                ?: return
            activity.groupGoodsState = 1
            activity.showSkuDialog(defaultProduct, goodsDetail.specs, goodsDetail.state)

    }
}
