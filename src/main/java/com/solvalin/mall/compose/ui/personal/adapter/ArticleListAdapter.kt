/*
 * Article list rows with a picture, title and read count. A tap opens MediaPlayActivity for a
 * video item and ArticlePageActivity for any other item.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.app.Activity
import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.ArticlePageActivity
import com.solvalin.mall.compose.ui.personal.MediaPlayActivity
import com.solvalin.mall.ext.getReadNum
import com.solvalin.mall.http.resp.ArticleListItem

/**
 * 文章列表：点击图文进文章页，视频进播放页
 */
class ArticleListAdapter : BaseRecyclerAdapter<ArticleListItem>(R.layout.item_article_list) {
    /**
     * Registered once at construction; the single listener looks up the tapped item by its
     * position.
     */
    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // isVideo: 0 图文, 1 视频
            if (item.isVideo == 1) {
                // Plays the first entry of contents, or content when contents is null or empty.
                // The adapter's context is cast to Activity here.
                MediaPlayActivity.start(context as Activity, item.contents?.firstOrNull() ?: item.content, item.title, item.id, item.typeIdDesc)
            } else {
                ArticlePageActivity.start(context, item.id, item.typeIdDesc)
            }
        }
    }

    override fun convert(holder: BaseRcViewHolder, item: ArticleListItem) {
        holder.getView<ImageView>(R.id.ivPicture).loadImage(item.picture)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvReadNum, item.num.getReadNum())
    }
}
