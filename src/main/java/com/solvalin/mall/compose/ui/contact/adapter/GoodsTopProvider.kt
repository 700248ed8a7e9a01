/*
 * Renders the goods card shown at the top of a chat: the message's JSON content is parsed into
 * GoodsMsgContent, and its image, name and ¥ price fill the card.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.GoodsMsgContent
import com.solvalin.mall.http.resp.MsgLogBean

/**
 *@description: 顶部商品
 */
class GoodsTopProvider : BaseItemProvider<MsgLogBean>() {

    override val layoutId get() = R.layout.item_contact_current_goods

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        // With null content nothing is parsed, and the views keep what they showed before.
        item.msgContent?.let { msgContent ->
            val bean = GsonUtils.fromJson(msgContent, GoodsMsgContent::class.java)
            helper.getView<ImageView>(R.id.shape_image).loadImage(bean.goodsImage)
            helper.setText(R.id.tv_name, bean.goodsName)
            helper.setText(R.id.tv_price, "¥${bean.goodsPrice}".getPriceSpannable1(12,16,12))
        }

    }

    /**
     * View type 0, which ContactMsgAdapter returns for msgType 0 and also for a null msgType.
     */
    override val itemViewType get() = 0
}
