/*
 * Shows each order product as a loaded image and a count prefixed with *, using salesNum when it
 * is present and productNum otherwise.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.OrderProductBean

class SalesGoodsAdapter :
    BaseRecyclerAdapter<OrderProductBean>(R.layout.item_sales_goods) {

    override fun convert(holder: BaseRcViewHolder, item: OrderProductBean) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.productImage)
        // For example, a null salesNum with productNum 3 yields *3.
        holder.setText(R.id.tv_num, "*" + (item.salesNum ?: item.productNum))
    }

}
