/*
 * Builds a recommendation list adapter whose item clicks open the goods detail screen for the
 * tapped item's default product.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.mall.adapter.GoodsRecommendAdapter

/** 猜你喜欢(相关推荐) adapter */
internal object GoodsRecommendAdapterFactory : Function0<GoodsRecommendAdapter> {
    override fun invoke(): GoodsRecommendAdapter {
        return GoodsRecommendAdapter().apply {
            // Each tap starts a new detail screen from the clicked view's context, with no click
            // throttle applied.
            setOnItemClickListener { _, view, position ->
                GoodsDetailActivity.start(view.context, getItem(position).defaultProductId)
            }
        }
    }
}
