/*
 * Binds a mixed list of points-mall orders and recommended goods, choosing the layout by each
 * entity's itemType. Orders show their first product and a total price, then a status label and
 * two action buttons whose text, colour and visibility depend on the order state. Recommended
 * goods show an image, name, brief, a struck-through market price and a cash price. Type 1 binds
 * nothing beyond its layout. Clicks on the two action buttons go to the child-click listener, so
 * the handler must read the order state to know which action a button currently means.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.IntegralGoodsRecommendItem
import com.solvalin.mall.http.resp.IntegralOrderItem
import com.solvalin.mall.http.resp.OrderProduct
import com.solvalin.mall.utils.MathUtils

/**
 * @Description 积分订单列表
 */
class IntegralOrderListAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseRcViewHolder>() {
    /**
     * Registers 0 as an order row, 1 as a header and 2 as a recommended-goods row; the item's
     * itemType must match these keys or the casts in convert fail.
     */
    init {
        addItemType(0, R.layout.item_intagral_order_layout)
        addItemType(1, R.layout.item_recommend_integral_header)
        addItemType(2, R.layout.item_home_integral_more_type)
        // Both action buttons report through the child-click listener, and their meaning changes
        // with the order state.
        addChildClickViewIds(R.id.tv_deal_1, R.id.tv_deal_2)
    }

    /**
     * Type 1 has no branch here, so the header only shows what its layout defines.
     */
    override fun convert(holder: BaseRcViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> orderItemView(holder, item as IntegralOrderItem)
            2 -> recommendItemView(holder, item as IntegralGoodsRecommendItem)
        }

    }

    private fun recommendItemView(holder: BaseRcViewHolder, item: IntegralGoodsRecommendItem) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_sku, item.goodsBrief)
        holder.getView<TextView>(R.id.tv_mark_price).apply {
            // Strike-through marks the market price as the original price next to the cash price.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            text = "¥${item.marketPrice}"
        }
        // A null cashPrice makes the safe call yield null, which the template prints as text.
        holder.setText(R.id.tv_price, "¥${item.cashPrice?.stripTrailing2()}")
    }

    private fun orderItemView(holder: BaseRcViewHolder, item: IntegralOrderItem) {
        holder.setText(R.id.tv_order_sn, "订单编号：${item.orderSn}")
        // Only the first product of an order is shown; an empty or null list leaves the product
        // views untouched.
        val hasProduct = item.orderProductList?.isNotEmpty() == true
        val product: OrderProduct? =
            if (hasProduct) {
                item.orderProductList?.get(0)
            } else null
        if (hasProduct) {
            holder.setText(R.id.tvGoodsName, product?.goodsName)
            holder.setText(R.id.tv_goods_sku, product?.specValues)
            holder.setText(R.id.tv_buy_num, "X${product?.productNum}")
            // tv_total_count gets the bare quantity, while tv_buy_num shows it with an X prefix;
            // for example, productNum 3 gives "3" and "X3".
            holder.setText(R.id.tv_total_count, product?.productNum.toString())
            holder.getView<ShapeableImageView>(R.id.shape_image).loadImage(product?.productImage)
            holder.setText(R.id.tv_goods_price, "¥${product?.cashPrice?.stripTrailing2()}")
        }
        // The total is computed even without a product, and productNum falls back to 1 when
        // missing; for example, cashPrice "12.5" and productNum 3 are passed as "12.5" and "3" to
        // MathUtils.multiply with 2 as its last argument.
        holder.setText(
            R.id.tv_total_price,
            "¥${MathUtils.multiply(product?.cashPrice, (product?.productNum ?: 1).toString(), 2)}"
        )
        // Each state sets the visibility of both buttons, because a recycled holder would
        // otherwise keep the previous order's buttons. State 0 is cancelled (delete), 10 awaiting
        // payment (cancel, pay), 20 awaiting shipment (change address), 30 shipped (confirm
        // receipt), 40 completed (delete) and 50 closed (delete).
        when (item.orderState) {
            0 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_999999)
                holder.setText(R.id.tv_order_state, "已取消")
                holder.setVisible(R.id.tv_deal_1, false)
                holder.setVisible(R.id.tv_deal_2, true)
                holder.setText(R.id.tv_deal_2, "删除订单")
                holder.setBackgroundResource(R.id.tv_deal_2, R.drawable.shape_white_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_2, R.color.color_333333)
            }

            10 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                holder.setText(R.id.tv_order_state, "待付款")
                holder.setText(R.id.tv_deal_1, "取消订单")
                holder.setVisible(R.id.tv_deal_1, true)
                holder.setText(R.id.tv_deal_2, "立即支付")
                holder.setVisible(R.id.tv_deal_2, true)
                holder.setBackgroundResource(R.id.tv_deal_2, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_2, R.color.color_FF363C)
            }

            20 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                holder.setText(R.id.tv_order_state, "待发货")
                holder.setVisible(R.id.tv_deal_1, false)
                holder.setVisible(R.id.tv_deal_2, true)
                holder.setText(R.id.tv_deal_2, "修改地址")
                holder.setBackgroundResource(R.id.tv_deal_2, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_2, R.color.color_FF363C)
                // For orders awaiting shipment, only a deliverFlag of 1 shows the logistics
                // button.
                if (item.deliverFlag != 1) {
                    holder.setVisible(R.id.tv_deal_1, false)
                } else {
                    holder.setVisible(R.id.tv_deal_1, true)
                    holder.setText(R.id.tv_deal_1, "查看物流")
                }
            }

            30 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                holder.setText(R.id.tv_order_state, "已发货")
                // Orders with isVirtualGoods equal to 2 hide the logistics button; any other value
                // shows it.
                holder.setVisible(R.id.tv_deal_1, item.isVirtualGoods != 2)
                holder.setText(R.id.tv_deal_1, "查看物流")
                holder.setVisible(R.id.tv_deal_2, true)
                holder.setText(R.id.tv_deal_2, "确认收货")
                holder.setBackgroundResource(R.id.tv_deal_2, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_2, R.color.color_FF363C)
            }

            40 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                holder.setText(R.id.tv_order_state, "交易完成")
                holder.setVisible(R.id.tv_deal_1, item.isVirtualGoods != 2)
                holder.setText(R.id.tv_deal_1, "查看物流")
                holder.setVisible(R.id.tv_deal_2, true)
                holder.setText(R.id.tv_deal_2, "删除订单")
                holder.setBackgroundResource(R.id.tv_deal_2, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_2, R.color.color_FF363C)
            }

            50 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_999999)
                holder.setText(R.id.tv_order_state, "已关闭")
                holder.setVisible(R.id.tv_deal_1, false)
                holder.setVisible(R.id.tv_deal_2, true)
                holder.setText(R.id.tv_deal_2, "删除订单")
                holder.setTextColorRes(R.id.tv_deal_2, R.color.color_333333)
                holder.setBackgroundResource(R.id.tv_deal_2, R.drawable.shape_white_border_18dp)
            }
        }
    }
}
