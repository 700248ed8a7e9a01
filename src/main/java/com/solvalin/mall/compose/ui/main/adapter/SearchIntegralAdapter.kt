/*
 * Binds one integral-goods search record into its row: image, HTML-decoded name, store name, and
 * two styled amounts, the integral price and the ¥-prefixed cash price.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.Html
import android.widget.ImageView

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.getPriceSpannable2
import com.solvalin.mall.http.resp.SearchIntegralGoodsItem

class SearchIntegralAdapter : BaseRecyclerAdapter<SearchIntegralGoodsItem>(R.layout.item_search_integral_goods) {
    override fun convert(holder: BaseRcViewHolder, item: SearchIntegralGoodsItem) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, Html.fromHtml(item.goodsName))
        holder.setText(R.id.tv_store_name, item.storeName)
        // The integral value is turned into a string first, so the two-size spannable extension
        // can style it.
        holder.setText(R.id.tv_integral, "${item.integralPrice}".getPriceSpannable2(16, 12))
        // Built as "¥" plus the cash price, for example "¥9.9", then styled with sizes 12, 16 and
        // 12.
        holder.setText(R.id.tv_price, ("¥" + item.cashPrice.toString()).getPriceSpannable1(12, 16, 12))
    }
}
