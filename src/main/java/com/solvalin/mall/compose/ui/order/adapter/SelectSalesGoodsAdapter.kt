/*
 * Binds selectable order product rows with an image, name, spec, quantity, price and check icon.
 * An optional quantity stepper's reduce and add buttons are registered as child click views for
 * the host to handle. The first row gets the disabled check icon regardless of its checked flag.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.OrderProductBean

class SelectSalesGoodsAdapter :
    BaseRecyclerAdapter<OrderProductBean>(R.layout.item_select_goods) {
    init {
        // Registers these ids so that taps on the stepper buttons reach the adapter's child click
        // handling instead of the row click.
        addChildClickViewIds(R.id.iv_reduce,R.id.iv_add)
    }

    /**
     * Shows or hides the ll_num stepper on every row at bind time.
     */
    var isCanChangeNum = false
    override fun convert(holder: BaseRcViewHolder, item: OrderProductBean) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.productImage)
        holder.setText(R.id.iv_goods_name, item.goodsName)
        holder.setText(R.id.iv_goods_sku, item.specValues)
        holder.setText(R.id.tv_goods_num, "x" + item.productNum)
        holder.setText(R.id.tv_goods_price, ("¥" + item.moneyAmount).getPriceSpannable1(10, 18, 14))
        // The divider stays visible only on the first row.
        holder.setGone(R.id.view_divider, holder.bindingAdapterPosition != 0)
        holder.setVisible(R.id.ll_num,isCanChangeNum)
        // The stepper count prefers salesNum and falls back to productNum, while tv_goods_num
        // always shows productNum.
        holder.setText(R.id.tv_count,(item.salesNum ?: item.productNum).toString())
        // Rows other than the first treat a null checked value as unchecked.
        if (holder.bindingAdapterPosition == 0) {
            holder.setImageResource(R.id.iv_goods_check, R.mipmap.ic_select_disable)
        } else {
            holder.setImageResource(
                R.id.iv_goods_check,
                if (item.checked == true) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
            )
        }
    }

}
