/*
 * Binds the sender's own text chat messages, shown on the right, in a multi-type list adapter that
 * routes rows here by view type 6. The full bind sets the avatar, a read or unread label with its
 * colour, and HTML-rendered message text taken from a JSON payload. A partial rebind only flips
 * the label to read. A helper pair can render HTML with inline images off the main thread and then
 * post the result back.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.TextMsgContent
import com.luck.picture.lib.utils.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RightTextMsgProvider : BaseItemProvider<MsgLogBean>() {

    /**
     * Adapter picks this provider for rows whose type equals 6, so other providers must use
     * different values.
     */
    override val itemViewType: Int get() {
        return 6
    }

    override val layoutId: Int get() {
        return R.layout.item_contact_msg_text_right
    }

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        helper.getView<ImageView>(R.id.shape_avatar).loadAvatar(item.memberAvatar)
        // Only msgState 1 shows the read label and grey colour; any other value shows unread.
        helper.setText(R.id.tv_msg_state, if (item.msgState == 1) "已读" else "未读")
        helper.setTextColorRes(R.id.tv_msg_state, if (item.msgState == 1) R.color.color_999999 else R.color.color_FF363C)

        item.msgContent?.let { json ->
            val content = GsonUtils.fromJson(json, TextMsgContent::class.java).content
            // Carriage returns become <br> because fromHtml collapses raw line breaks; null
            // content yields empty text.
            helper.setText(R.id.tv_content, Html.fromHtml(content?.replace("\r", "<br>") ?: ""))
        }
    }

    /**
     * Any payload, whatever its value, switches the label to read without rebinding avatar or
     * content.
     */
    override fun convert(helper: BaseViewHolder, item: MsgLogBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        helper.setText(R.id.tv_msg_state, "已读")
        helper.setTextColorRes(R.id.tv_msg_state, R.color.color_999999)
    }

    private fun load(context: Context, textView: TextView, content: String) {
        // Parsing runs off the main thread because the image getter blocks; only the final
        // assignment hops to Main.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Images in the HTML are fetched synchronously through Glide on this background dispatcher
                val spanned = Html.fromHtml(
                    content,
                    Html.ImageGetter { source -> loadDrawable(context, source) },
                    null
                )
                withContext(Dispatchers.Main) {
                    textView.text = spanned
                }
            } catch (e: Exception) {
                // On failure the content is just logged and the view keeps its previous text.
                content.log()
            }
        }
    }

    private fun loadDrawable(context: Context, s: String): Drawable? {
        // submit().get() blocks until loaded, and Glide rejects this call on the main thread.
        val drawable: Drawable? = Glide.with(context).load(s).submit().get()
        // Square bounds of size pixels give the image span a drawable area.
        drawable?.setBounds(0, 0, size, size)
        return drawable
    }

    /**
     * 16dp is converted to pixels once, on first use.
     */
    private val size by lazy { DensityUtil.dip2px(context, 16F) }


}
