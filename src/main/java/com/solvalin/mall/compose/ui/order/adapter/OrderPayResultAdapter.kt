/*
 * Rows of title and content pairs on the pay result page. Each OrderPayResultBean fills tvTitle
 * and tvContent of item_order_pay_result.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import java.io.Serializable

/**
 * 支付结果页的明细行：标题 + 内容（如 付款方式、支付时间）
 */
class OrderPayResultAdapter :
    BaseRecyclerAdapter<OrderPayResultAdapter.OrderPayResultBean>(R.layout.item_order_pay_result) {

    /**
     * Serializable, since it travels inside BuyRedPacketBean as an intent extra.
     */
    data class OrderPayResultBean(val title: String, val content: String) : Serializable

    override fun convert(holder: BaseRcViewHolder, item: OrderPayResultBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.content)
    }
}
