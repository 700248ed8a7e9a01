/*
 * Binds the products of an order with their image, spec, formatted price, name and logistics
 * status. The adapter-wide isSxb flag, set through setSxb, decides whether a tag image comes
 * before every product name. The expressState of each item switches its logistics label between an
 * outlined "view logistics" button and a plain grey "awaiting shipment" label.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.OrderProductListVO

class OrderGoodsExpressAdapter : BaseRecyclerAdapter<OrderProductListVO>(R.layout.item_order_goods_express) {
    /**
     * Only the value 1 enables the name tag; null and 0 show the plain name. The flag is read
     * during binding, so changing it does not update rows that are already shown.
     */
    private var isSxb: Int? = 0
    fun isSxb(): Int? {
        return isSxb
    }

    fun setSxb(sxb: Int?) {
        isSxb = sxb
    }
    override fun convert(holder: BaseRcViewHolder, item: OrderProductListVO) {
        holder.getView<ImageView>(R.id.shapeImage).loadImage(item.productImage)
        holder.setText(R.id.tvGoodsSku, item.specValues)
        // The price gets a ¥ prefix and is then styled by getPriceSpannable1 with the arguments
        // 10, 18 and 14.
        holder.setText(R.id.tvGoodsPrice,("¥" + item.productShowPrice).getPriceSpannable1(10, 18, 14))
        when (isSxb) {
            1 ->{
                holder.getView<TextView>(R.id.tvGoodsName).setFirstTag(item.goodsName, R.mipmap.ic_tag_sxb)
            }
            else ->{
                holder.getView<TextView>(R.id.tvGoodsName).text = item.goodsName
            }
        }
        // An expressState of 1 counts as shipped; any other value, including null, shows the
        // waiting label.
        when (item.expressState) {
            1 ->{
                holder.setText(R.id.tvViewLogistics, "查看物流")
                holder.setTextColorRes(R.id.tvViewLogistics, R.color.color_333333)
                holder.setBackgroundResource(R.id.tvViewLogistics, R.drawable.shape_white_border_18dp)
            }
            else ->{
                holder.setText(R.id.tvViewLogistics, "待发货")
                holder.setTextColorRes(R.id.tvViewLogistics, R.color.color_999999)
                // A background resource of 0 removes the border that a recycled, shipped row may
                // have set.
                holder.setBackgroundResource(R.id.tvViewLogistics, 0)
            }
        }
    }
}
