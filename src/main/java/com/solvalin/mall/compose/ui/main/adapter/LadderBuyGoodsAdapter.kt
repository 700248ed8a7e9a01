/*
 * Binds each LadderGroupBuyGoodsBean into a row: image, spell price, number sold, a struck-through
 * original price and the goods name with an icon span.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getImageSpan
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.LadderGroupBuyGoodsBean

class LadderBuyGoodsAdapter : BaseRecyclerAdapter<LadderGroupBuyGoodsBean>(R.layout.item_ladder_buy_goods) {
    override fun convert(holder: BaseRcViewHolder, item: LadderGroupBuyGoodsBean) {
        holder.getView<ImageView>(R.id.shapeImage).loadImage(item.goodsImage)
        holder.setText(R.id.tvGoodsPrice, "¥${item.spellPrice?.stripTrailing2()}".getPriceSpannable1(12, 18, 12))
        holder.setText(R.id.tvSales, "已团${item.saleNum}件")
        val tvOrgPrice = holder.getView<TextView>(R.id.tvOrgPrice)
        // Assigning paintFlags replaces the view's previous flags with just anti-alias and
        // strike-through, so the original price always shows crossed out, even in a recycled row.
        tvOrgPrice.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        tvOrgPrice.text="¥${item.productPrice?.stripTrailing2()}"
        // getImageSpan gets the ic_ladder_buy mipmap; a null goodsName makes the text null.
        holder.getView<TextView>(R.id.tvGoodsName).text = item.goodsName?.getImageSpan(context, R.mipmap.ic_ladder_buy)
    }
}
