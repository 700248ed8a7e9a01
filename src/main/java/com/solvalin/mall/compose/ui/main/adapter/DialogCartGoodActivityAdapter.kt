/*
 * Lists the promotions offered for a cart item in a dialog. Each row is checked when its
 * promotionType equals the adapter's promotionType, and its description is passed through
 * matchSymbol with a red color.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.matchSymbol
import com.solvalin.mall.http.resp.PromotionBean

/**
 * 商品活动选择适配器
 */
class DialogCartGoodActivityAdapter :
    BaseRecyclerAdapter<PromotionBean>(R.layout.item_dialog_cart_goods_activity) {

    /**
     * Null means no row is checked. The match is by type, so every entry that shares the selected
     * type shows as checked. Changing this value needs a refresh to show.
     */
    var promotionType:Int? = null

    override fun convert(holder: BaseRcViewHolder, item: PromotionBean) {
        holder.setImageResource(R.id.iv_store_check,if (promotionType != null && promotionType ==item.promotionType ) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck)
        // The color is resolved from the adapter's context on every bind and handed to matchSymbol
        // together with the description.
        holder.setText(R.id.tvDesc,item.promotionDes.matchSymbol(context.getColor(R.color.color_FF363C)))
    }
}
