/*
 * Binds a goods message sent by the current user, shown on the right side of the chat. The avatar
 * and read state come from MsgLogBean itself. The image, name and price come from msgContent
 * parsed as GoodsMsgContent. A payload refresh only switches the state label to read.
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
import com.solvalin.mall.http.resp.GoodsMsgContent
import com.solvalin.mall.http.resp.MsgLogBean

class RightGoodsMsgProvider : BaseItemProvider<MsgLogBean>() {
    override val layoutId get() = R.layout.item_contact_msg_goods_right

    override val itemViewType get() = 8

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.memberAvatar)
        // msgState 1 shows the read label in grey, and every other value, null included, shows
        // unread in red.
        helper.setText(R.id.tv_msg_state,if(item.msgState==1) "已读" else "未读")
        helper.setTextColorRes(R.id.tv_msg_state,if(item.msgState==1) R.color.color_999999 else R.color.color_FF363C)
        item.msgContent?.let {
            val content = GsonUtils.fromJson(it, GoodsMsgContent::class.java)
            helper.getView<ImageView>(R.id.shape_image).loadImage(content.goodsImage)
            helper.setText(R.id.tv_name, content.goodsName)
            helper.setText(R.id.tv_price, ("¥${content.goodsPrice}").getPriceSpannable1(12, 16, 12))
        }
    }

    /**
     * This is the partial-update path. Any payload repaints only the state view as read, and the
     * image and text keep the values bound earlier.
     */
    override fun convert(helper: BaseViewHolder, item: MsgLogBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        helper.setText(R.id.tv_msg_state,"已读")
        helper.setTextColorRes(R.id.tv_msg_state,R.color.color_999999)
    }
}
