/*
 * Produces a new GoodsBannerAdapter whenever it is called, with no setup of its own.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.main.adapter.GoodsBannerAdapter

/** 商品banner adapter */
internal object GoodsBannerAdapterFactory : Function0<GoodsBannerAdapter> {
    override fun invoke() = GoodsBannerAdapter()
}
