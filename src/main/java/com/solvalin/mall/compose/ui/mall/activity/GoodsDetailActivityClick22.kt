/*
 * After a debounce, opens the SKU dialog with groupGoodsState 2, provided the detail, its data and
 * the default product are all present.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.sysavan.library.core.util.anyToast
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick22(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        // The timestamp moves only on accepted taps, so fast repeated taps on the same view stay
        // blocked until spaceTime ms pass from the last accepted one.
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
            // Any state other than 3 shows a delisted toast and stops.
            if (goodsDetail.state != 3) {
                "商品已下架".anyToast()
                return
            }
            val defaultProduct = activity.viewModel.defaultProduct.value
                ?: return
            activity.groupGoodsState = 2
            activity.showSkuDialog(defaultProduct, goodsDetail.specs, goodsDetail.state)

    }
}
