/*
 * Binds one order row: the order number, creation time, state text, a badge style chosen by state,
 * and a preview of only the first product in the order with its image, name and ¥ price.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.OrderListItem

/**
 *@description: 我的订单
 */
class ContactOrderAdapter : BaseRecyclerAdapter<OrderListItem>(R.layout.item_contact_order) {

    init {
        addChildClickViewIds(R.id.tv_send_link)
    }

    override fun convert(holder: BaseRcViewHolder, item: OrderListItem) {
        val list = item.orderProductListVOList
        holder.setText(R.id.tv_order_no, "订单号：${item.orderSn}")
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_order_state, item.orderStateValue)
        // States 0 and 50 get the grey badge, and 10 through 40 get the red one; any other state
        // sets no background or text color here.
        when (item.orderState) {
            0, 50 -> {
                holder.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_f8f8f8_4_0_4_0)
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_666666)
            }

            10, 20, 30, 40 -> {
                holder.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_ffedee_4_0_4_0)
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
        }
        // A null or empty product list leaves the name, price and image views as they are.
        if (!list.isNullOrEmpty()) {
            val good = list[0]
            holder.setText(R.id.tv_name, good.goodsName)
            holder.setText(R.id.tv_price, "¥${good.productShowPrice}".getPriceSpannable1(10,18,16))
            holder.getView<ShapeableImageView>(R.id.shape_image).loadImage(good.productImage)
        }
    }
}
