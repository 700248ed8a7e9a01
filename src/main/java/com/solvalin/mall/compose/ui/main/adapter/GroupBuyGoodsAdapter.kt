/*
 * Binds group-buy goods cards: image, name, group price, group size, a savings line and a
 * struck-through single-purchase price.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.GroupBuyGoods

/**
 * 拼团商品列表
 */
class GroupBuyGoodsAdapter :
    BaseRecyclerAdapter<GroupBuyGoods>(R.layout.item_group_buy_goods) {

    override fun convert(holder: BaseRcViewHolder, item: GroupBuyGoods) {
        holder.getView<ImageView>(R.id.shapeImage).loadImage(item.goodsImage)
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tvGoodsPrice, "¥${item.spellPrice}".getPriceSpannable1(12, 18, 12))
        // For example, requiredNum 3 shows "3人团". A null value shows "null人团".
        holder.setText(R.id.tvGroupCount, "${item.requiredNum}人团")
        // The leader-discount clause is included only when leaderDiscount is non-null and not
        // exactly "0". "5" gives the sentence with 团长优惠5元, while "0.00" still passes the check.
        holder.setText(
            R.id.tvDesc, if (item.leaderDiscount != null&&item.leaderDiscount != "0") {
                "拼团购买立省${item.spellDiscount}，团长优惠${item.leaderDiscount}元，单独购买价${item.productPrice}"
            } else {
                "拼团购买立省${item.spellDiscount}，单独购买价${item.productPrice}"
            }
        )
        holder.getView<TextView>(R.id.tvProductPrice).run {
            text = "¥${item.productPrice}"
            // Assigning the flags replaces all existing paint flags with strike-through plus
            // anti-alias. Doing this on every bind keeps recycled views struck through.
            paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        }
    }
}
