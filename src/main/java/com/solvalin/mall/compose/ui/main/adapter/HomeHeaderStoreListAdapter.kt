/*
 * Binds each HomeHeaderStoreGoodsInfo row to two views: the main image loaded into shapeImg, and
 * goodsPrice prefixed with ¥ and passed to getPriceSpannable1 with the arguments 12, 15, 12, which
 * the other home adapters vary per layout.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.HomeHeaderStoreGoodsInfo

/**
 * 首页店铺商品列表
 */
class HomeHeaderStoreListAdapter : BaseRecyclerAdapter<HomeHeaderStoreGoodsInfo>(
    R.layout.item_home_header_store_goods
) {
    override fun convert(holder: BaseRcViewHolder, item: HomeHeaderStoreGoodsInfo) {
        holder.getView<ImageView>(R.id.shapeImg).loadImage(item.mainImage)
        holder.setText(R.id.tvGoodsPrice, "¥${item.goodsPrice}".getPriceSpannable1(12, 15, 12))
    }
}
