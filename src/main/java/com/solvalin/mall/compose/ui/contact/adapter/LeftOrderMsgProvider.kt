/*
 * Binds a vendor-side order card shown on the left of the chat. The vendor's avatar and name come
 * straight from the MsgLogBean. The card body is parsed from the JSON in msgContent into an
 * OrderMsgContent that fills the image, order number, time, name, price and state views.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.OrderMsgContent
import com.solvalin.mall.utils.TimeUtils

class LeftOrderMsgProvider : BaseItemProvider<MsgLogBean>() {

    /**
     * Must match the type the owning multi-type adapter assigns to order messages, or these rows
     * are drawn by another provider.
     */
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.item_contact_msg_order_left

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.vendorAvatar)
        helper.setText(R.id.tvVendorName, item.vendorName)

        // When msgContent is null, only the avatar and name are bound and the order card views are
        // left as they were.
        item.msgContent?.let { contentJson ->
            val content = GsonUtils.fromJson(contentJson, OrderMsgContent::class.java)
            helper.getView<ImageView>(R.id.shape_image).loadImage(content.goodsImage)
            helper.setText(R.id.tv_order_no, "订单号：${content.orderSn}")
            helper.setText(R.id.tv_time, TimeUtils.parseTime(content.createTime))
            helper.setText(R.id.tv_name, content.goodsName)
            // The price gets a yuan sign in front and goes to getPriceSpannable1 with sizes 12, 16
            // and 12; a goodsPrice of 99.5 gives the text "¥99.5".
            helper.setText(
                R.id.tv_price,
                "¥${content.goodsPrice}".getPriceSpannable1(12, 16, 12)
            )
            helper.setText(R.id.tv_order_state, content.orderStateValue)

            // Only the exact strings for cancelled and closed get grey text on a light grey
            // background. Every other state, including unknown values, takes the red style.
            when (content.orderStateValue) {
                "已取消", "已关闭" -> {
                    helper.setTextColorRes(R.id.tv_order_state, R.color.color_666666)
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_f8f8f8_2dp)
                }
                else -> {
                    helper.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_ffedee_2dp)
                }
            }
        }
    }
}
