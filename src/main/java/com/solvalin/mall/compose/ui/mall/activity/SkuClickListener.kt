/*
 * Debounces taps and opens the SKU dialog with the default product, the detail's specs and its
 * state when goodsDetail2's data has state 3. Any other state falls through to a toast, while a
 * missing response, data or default product returns silently.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.sysavan.library.core.util.anyToast
import kotlin.jvm.internal.Ref

class SkuClickListener(
    val clickedView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A tap from a view whose hash differs from the stored one skips the time check but still
        // stores that hash and the current time.
        if (clickedView.hashCode() != hash.element) {
            hash.element = clickedView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            val response =activity.viewModel.goodsDetail2.value
                    ?: return
            val data = response.data ?: return
            if (data.state == 3) {
                val product = activity.viewModel.defaultProduct.value
                        ?: return
                activity.showSkuDialog(product, data.specs, data.state)
                return
            }
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                //快速回按
                return
            }
            lastClickTime.element = System.currentTimeMillis()
            val response = activity.viewModel.goodsDetail2.value
                    ?: return
            val data = response.data ?: return

            if (data.state == 3) {
                val product = activity.viewModel.defaultProduct.value
                        ?: return
                activity.showSkuDialog(product, data.specs, data.state)
                return
            }
        }
        "商品已下架".anyToast()
    }
}
