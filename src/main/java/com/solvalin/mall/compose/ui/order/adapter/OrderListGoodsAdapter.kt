/*
 * Binds one product row inside an order card of the order list: image, name, spec, quantity, price
 * and gift marker, with no after-sales button. The order tag comes from three adapter-wide fields
 * that OrderListAdapter copies from the order before filling the list. The default isSxbOrder is
 * 1, so an adapter left unconfigured shows the 报单 tag on every row.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.widget.ImageView

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.OrderProductListVO

class OrderListGoodsAdapter :
    BaseRecyclerAdapter<OrderProductListVO>(R.layout.item_order_list_goods) {

    // 为 1 时不显示订单标签
    var orderType: Int? = 1

    // 为 1 时显示“报单”标签
    var isSxbOrder: Int? = 1

    /**
     * Shown as the tag text only when neither isSxbOrder nor orderType is 1.
     */
    var orderTypeValue: String? = null


    override fun convert(holder: BaseRcViewHolder, item: OrderProductListVO) {
        holder.getView<ImageView>(R.id.shape_image)
            .loadImage(item.productImage)
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tv_goods_sku, item.specValues)
        holder.setText(R.id.tv_buy_num, "x${item.productNum}")
        holder.setText(
            R.id.tv_goods_price,
            "¥${item.productShowPrice}".getPriceSpannable1(10, 18, 14)
        )
        // Only isGift == 1 shows the gift marker; null or any other value hides it.
        holder.setGone(R.id.tvGift, !(item.isGift == 1))
        // 支持多种订单标签
        when {
            // isSxbOrder is checked first, so it overrides orderType; for example, orderType 1
            // with isSxbOrder 1 still shows 报单.
            isSxbOrder == 1 -> {
                // 报单订单
                holder.setBackgroundResource(R.id.tv_order_tag, R.drawable.shape_ff5536_to_ffa236_2dp)
                holder.setText(R.id.tv_order_tag, "报单")
                holder.setGone(R.id.tv_order_tag, false)
            }

            orderType == 1 -> {
                // 不显示标签
                holder.setGone(R.id.tv_order_tag, true)
            }

            else -> {
                // 显示订单类型标签
                holder.setBackgroundResource(R.id.tv_order_tag, R.drawable.shape_ff5536_to_ff363c_2dp)
                holder.setText(R.id.tv_order_tag, orderTypeValue)
                holder.setGone(R.id.tv_order_tag, false)
            }
        }
    }
}
