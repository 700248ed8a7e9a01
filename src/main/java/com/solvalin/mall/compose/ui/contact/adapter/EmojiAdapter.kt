/*
 * Fills an emoji grid cell by loading each Emoji's drawable resource id into the single ImageView
 * of the msg_emoji layout.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.contact.bean.Emoji

/**
 *@description: 表情包适配器
 */
class EmojiAdapter : BaseRecyclerAdapter<Emoji>(R.layout.msg_emoji) {

    override fun convert(holder: BaseRcViewHolder, item: Emoji) {
        holder.getView<ImageView>(R.id.iv_emoji).load(item.resId)
    }
}
