/*
 * Binds a vendor-side plain text message shown on the left, for rows of type 2. Avatar and name
 * come from the MsgLogBean. The body is parsed from the msgContent JSON into a TextMsgContent, and
 * its content string is rendered as HTML, so markup in the message shows styled.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.TextMsgContent
import com.luck.picture.lib.utils.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeftTextMsgProvider : BaseItemProvider<MsgLogBean>() {

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_contact_msg_text_left

    private val size by lazy {
        DensityUtil.dip2px(context, 14f)
    }

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.vendorAvatar)
        helper.setText(R.id.tvVendorName, item.vendorName)

        // When msgContent is null, tv_content is not set at all and keeps its previous text.
        item.msgContent?.let { contentJson ->
            val content = GsonUtils.fromJson(contentJson, TextMsgContent::class.java).content
            // Carriage returns become <br> before parsing, because HTML treats raw line breaks as
            // plain whitespace; "a\rb" then shows on two lines. A null content becomes an empty
            // string, so the view is cleared rather than left with older text.
            helper.setText(R.id.tv_content, Html.fromHtml(content?.replace("\r", "<br>") ?: ""))
        }
    }

    private fun load(
        context: Context,
        textView: TextView,
        content: String
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            val text = Html.fromHtml(
                content, { source ->
                    val drawable = Glide.with(context)
                        .load(source)
                        .submit().get()
                    drawable.apply {
                        setBounds(0, 0, size, size)
                    }
                }, null
            )

            withContext(Dispatchers.Main) {
                textView.text = text
            }
        }
    }
}
