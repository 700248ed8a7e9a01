/*
 * Same code-to-label mapping as GoodsLabelAdapter, bound to the item_goods_label1 layout. Any
 * change to the codes or styles has to be made in both adapters.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class GoodsLabelAdapter1 : BaseRecyclerAdapter<String>(R.layout.item_goods_label1) {

    override fun convert(holder: BaseRcViewHolder, item: String) {
        // These starting values are what the holder gets when the item is none of the four codes
        // handled below.
        var text = ""
        var background = 0
        var textColor: Int = 0
        // "1"/"4" give the orange style with shape_label_2, and "2"/"3" give the red style with
        // shape_label_1. The comparison is exact string equality.
        when (item) {
            "1" -> {
                text = "单品上新"
                background = R.drawable.shape_label_2
                textColor = R.color.color_FF851D
            }

            "2" -> {
                text = "限时秒杀"
                background = R.drawable.shape_label_1
                textColor = R.color.color_FF363C
            }

            "3" -> {
                text = "红包商品"
                background = R.drawable.shape_label_1
                textColor = R.color.color_FF363C
            }

            "4" -> {
                text = "返购物值"
                background = R.drawable.shape_label_2
                textColor = R.color.color_FF851D
            }
        }
        // All three properties are set on every bind, so recycled views never show a stale label.
        holder.setText(R.id.tv_name, text)
        holder.setTextColorRes(R.id.tv_name,textColor)
        holder.setBackgroundResource(R.id.tv_name, background)
    }
}
