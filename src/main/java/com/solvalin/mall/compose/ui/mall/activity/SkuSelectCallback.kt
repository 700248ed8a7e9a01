/*
 * Handles a spec value being picked in the SKU list. It records the picked id for its spec slot,
 * refreshes the adapter, resets the default product's buy count to 1, then joins all picked ids
 * and requests product info for that combination with loading shown.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.text.TextUtils
import com.solvalin.mall.compose.ui.mall.adapter.GoodsSkuAdapter
import com.solvalin.mall.http.resp.SpecValue

internal class SkuSelectCallback(
    private val skuAdapter: GoodsSkuAdapter,
    private val activity: GoodsDetailActivity
) : (Int, SpecValue) -> Any {
    override fun invoke(
        key: Int,
        specValue: SpecValue
    ): Any {
        // A value whose checkState is 3 is ignored, and 0 is returned instead of Unit.
        if (specValue.checkState == 3) return 0
        skuAdapter.skuIds[key] = specValue.specValueId
        skuAdapter.notifyDataSetChanged()
        activity.viewModel.defaultProduct.value?.buyNum=1
        val sb = StringBuilder()
        // Null or empty ids are skipped, in the map's key order; for example {0:"a",1:"",2:"c"}
        // gives "a,c".
        for ((i, k) in skuAdapter.skuIds.keys.withIndex()) {
            val specValueId = skuAdapter.skuIds[k]
            if (!TextUtils.isEmpty(specValueId)) {
                if (sb.isNotEmpty()) sb.append(",")
                sb.append(specValueId)
            }
        }
        activity.viewModel.showLoadingUI(true)
        // A missing goodsId is sent as an empty string.
        activity.viewModel.getProductInfo(
            activity.viewModel.goodsDetail2.value?.data?.goodsId ?: "",
            sb.toString()
        )
        return Unit
    }
}
