/*
 * Renders the pinned order card shown at the top of a contact chat. The item's msgContent JSON is
 * parsed into OrderMsgContent, and its image, order number, creation time, goods name and price
 * fill the row. The state label and its background are picked from the numeric orderState code.
 * The chat-bubble order provider instead shows a text label sent with the order.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.OrderMsgContent
import com.solvalin.mall.utils.TimeUtils

class OrderTopProvider : BaseItemProvider<MsgLogBean>() {

    override val layoutId get() = R.layout.item_contact_current_order

    /**
     * The multi-type adapter sends each MsgLogBean to the provider whose key matches the item's
     * type. This key must differ from the other providers' keys, which are 7, 8 and 9 in these
     * files.
     */
    override val itemViewType get() = 10


    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        // When msgContent is null, none of the row's fields are bound for this item.
        item.msgContent?.let {
            val content = GsonUtils.fromJson(it, OrderMsgContent::class.java)
            helper.getView<ImageView>(R.id.shape_image).loadImage(content.goodsImage)
            helper.setText(R.id.tv_order_no, "订单号：${content.orderSn}")
            helper.setText(R.id.tv_time, TimeUtils.parseTime(content.createTime))
            helper.setText(R.id.tv_name, content.goodsName)
            // The price gets a "¥" prefix before getPriceSpannable1 styles it with the three size
            // arguments shown.
            helper.setText(R.id.tv_price, ("¥${content.goodsPrice}").getPriceSpannable1(12, 16, 12))
            //订单状态
            when (content.orderState) {
                0 -> {
                    helper.setText(R.id.tv_order_state, "已取消")
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_f8f8f8_4_0_4_0)
                }
                10 -> {
                    helper.setText(R.id.tv_order_state, "待付款")
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_ffedee_4_0_4_0)
                }
                20 -> {
                    helper.setText(R.id.tv_order_state, "待发货")
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_ffedee_4_0_4_0)
                }
                30 -> {
                    helper.setText(R.id.tv_order_state, "待收货")
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_ffedee_4_0_4_0)
                }
                40 -> {
                    helper.setText(R.id.tv_order_state, "交易完成")
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_ffedee_4_0_4_0)
                }
                50 -> {
                    helper.setText(R.id.tv_order_state, "已关闭")
                    helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_f8f8f8_4_0_4_0)
                }

            }


        }
    }

}
