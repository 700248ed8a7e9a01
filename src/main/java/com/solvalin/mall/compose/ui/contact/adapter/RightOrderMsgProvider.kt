/*
 * Binds an order message sent by the current user. Like the pinned order card, it parses
 * msgContent as OrderMsgContent and fills the image, order number, time, name and price. Here,
 * though, the state label is the orderStateValue text rather than a mapped code. The avatar and
 * read state come from MsgLogBean, and a payload refresh only marks the message read.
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

class RightOrderMsgProvider : BaseItemProvider<MsgLogBean>() {
    override val layoutId get() = R.layout.item_contact_msg_order_right
    override val itemViewType get() = 9

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.memberAvatar)
        helper.setText(R.id.tv_msg_state,if(item.msgState==1) "已读" else "未读")
        helper.setTextColorRes(R.id.tv_msg_state,if(item.msgState==1) R.color.color_999999 else R.color.color_FF363C)
        item.msgContent?.let {
            val content = GsonUtils.fromJson(it, OrderMsgContent::class.java)
            helper.getView<ImageView>(R.id.shape_image).loadImage(content.goodsImage)
            helper.setText(R.id.tv_order_no, "订单号：${content.orderSn}")
            helper.setText(R.id.tv_time, TimeUtils.parseTime(content.createTime))
            helper.setText(R.id.tv_name, content.goodsName)
            helper.setText(R.id.tv_price, ("¥${content.goodsPrice}").getPriceSpannable1(12, 16, 12))
            helper.setText(R.id.tv_order_state, content.orderStateValue)
            // Styling keys off the label text itself. Only the cancelled and closed labels get
            // grey text on the grey background, and any other text, null included, gets red text
            // on pink.
            if ("已取消"==content.orderStateValue||"已关闭"==content.orderStateValue) {
                helper.setTextColorRes(R.id.tv_order_state, R.color.color_666666)
                helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_f8f8f8_2dp)
            } else {
                helper.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                helper.setBackgroundResource(R.id.tv_order_state, R.drawable.shape_ffedee_2dp)
            }
        }
    }

    /**
     * Payload updates touch only the state view, and the order fields keep their earlier binding.
     */
    override fun convert(helper: BaseViewHolder, item: MsgLogBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        helper.setText(R.id.tv_msg_state,"已读")
        helper.setTextColorRes(R.id.tv_msg_state,R.color.color_999999)
    }
}
