/*
 * Produces a new GoodsImgAdapter whenever it is called, with no setup of its own.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.mall.adapter.GoodsImgAdapter

/** 商品图片 adapter */
internal object GoodsImgAdapterFactory : Function0<GoodsImgAdapter> {
    override fun invoke() = GoodsImgAdapter()
}
