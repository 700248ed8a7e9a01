/*
 * Draws an incoming goods message: the vendor's avatar, with ic_contact_logo as the placeholder,
 * and the vendor name, then a goods card parsed from the JSON message content into
 * GoodsMsgContent.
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

/**
 *@description: 左边的商品消息
 */
class LeftGoodsMsgProvider : BaseItemProvider<MsgLogBean>() {

    override val layoutId get() = R.layout.item_contact_msg_goods_left

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.vendorAvatar, placeholder = R.mipmap.ic_contact_logo)
        helper.setText(R.id.tvVendorName, item.vendorName)
        // The avatar and name are set even when the content is null; only the card views are
        // skipped.
        item.msgContent?.let {
            val bean = GsonUtils.fromJson(it, GoodsMsgContent::class.java)
            helper.getView<ImageView>(R.id.shape_image).loadImage(bean.goodsImage)
            helper.setText(R.id.tv_name, bean.goodsName)
            helper.setText(R.id.tv_price, "¥${bean.goodsPrice}".getPriceSpannable1(12,16,12))
        }
    }

    /**
     * ContactMsgAdapter returns 4 for msgType 3 when userType is not 1.
     */
    override val itemViewType get() = 4
}
