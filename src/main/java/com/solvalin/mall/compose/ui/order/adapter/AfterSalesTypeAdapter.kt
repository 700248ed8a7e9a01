/*
 * Binds after-sales type options, picking an icon from each item's value and showing its title and
 * description.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.AfterSalesTypeListBean

class AfterSalesTypeAdapter : BaseRecyclerAdapter<AfterSalesTypeListBean>(R.layout.item_after_sales_type) {
    override fun convert(holder: BaseRcViewHolder, item: AfterSalesTypeListBean) {
        // Values 1 and 2 both use the return-of-goods icon, and 3 uses the refund icon. Any other
        // value sets no image, so the view keeps whatever it last showed.
        when (item.value) {
            1 -> {
                holder.setImageResource(R.id.iv_refund, R.mipmap.icon_return_of_goods)
            }
            2 -> {
                holder.setImageResource(R.id.iv_refund, R.mipmap.icon_return_of_goods)
            }
            3 -> {
                holder.setImageResource(R.id.iv_refund, R.mipmap.icon_refund)
            }
        }
        holder.setText(R.id.tv_refund, item.title)
        holder.setText(R.id.tv_desc, item.content)
    }
}
