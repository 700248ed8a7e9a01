/*
 * Binds product reviews with avatar, star count, text, merchant reply and up to three thumbnails.
 * A "+N" badge counts any further images. Long text collapses to three lines with an expand
 * toggle. The measured line count and the expanded flag are kept on each CommentItem, so a
 * recycled row shows the same state again. Clicks on the toggle and the three images reach the
 * host through child click ids.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.CommentItem

import android.text.TextUtils

class CommentAdapter : BaseRecyclerAdapter<CommentItem>(R.layout.item_goods_comment) {

    init {
        // Registers these views so that taps on them go to the child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.tv_expand,R.id.image1,R.id.image2,R.id.image3)
    }

    private fun showContent(
        it: CommentItem,
        tvExpand: TextView,
        tvCommentContent: TextView
    ) {
        // Text of three lines or fewer needs no toggle. For longer text, contentExpand picks
        // between showing every line and clamping to three.
        if (it.line > 3) {
            tvExpand.visibility = View.VISIBLE
            if (it.contentExpand) {
                tvExpand.text = "收起"
                tvCommentContent.maxLines = Int.MAX_VALUE

            } else {
                tvExpand.text = "展开"
                tvCommentContent.maxLines = 3
            }
        } else {
            tvExpand.visibility = View.GONE
        }
    }

    override fun convert(holder: BaseRcViewHolder, item: CommentItem) {
        // The reply view is hidden when replyContent is empty, but its text is still set on every
        // bind.
        holder.setGone(R.id.tv_reply, TextUtils.isEmpty(item.replyContent))
        holder.setText(R.id.tv_reply, "商家回复：${item.replyContent}")
        holder.getView<ShapeableImageView>(R.id.shape_image).loadAvatar(
            item.memberAvatar
        )
        // The item score sets how many stars are drawn.
        holder.getView<RatingBar>(R.id.rb_score).setNumStars(
            item.score
        )

        val tvCommentContent = holder.getView<TextView>(R.id.tv_comment_content)
        val tvExpand = holder.getView<TextView>(R.id.tv_expand)


        tvCommentContent.text = item.content
        // Line count is only known after layout, so measure once and cache it on the item
        if (item.line == 0) {
            // Lines are unlimited before measuring, so lineCount gives the full count rather than
            // a clamped one.
            tvCommentContent.maxLines = Int.MAX_VALUE
            tvCommentContent.post {
                // The count is saved on the item, so later binds skip the posted measurement and
                // call showContent directly.
                item.line = tvCommentContent.lineCount
                showContent(item,tvExpand,tvCommentContent)
            }
        } else {
            showContent(item,tvExpand,tvCommentContent)
        }



        holder.setText(R.id.tv_name, item.memberName)
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_sku_name, item.specValues)

        val commentLayout = holder.getView<View>(R.id.cl_comment)
        val tvImgNum = holder.getView<TextView>(R.id.tv_img_num)

        // With no images, both the thumbnail block and the count badge are hidden.
        if (item.images.isEmpty()) {
            tvImgNum.visibility = View.GONE
            commentLayout.visibility = View.GONE
        } else {

            commentLayout.visibility = View.VISIBLE

            holder.getView<ShapeableImageView>(R.id.image1).loadImage(item.images[0])

            val image2 = holder.getView<ShapeableImageView>(R.id.image2)
            if (item.images.size > 1) {
                image2.visibility = View.VISIBLE
                image2.loadImage(item.images[1])
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the first thumbnails
                // stay in place.
                image2.visibility = View.INVISIBLE
            }

            val image3 = holder.getView<ShapeableImageView>(R.id.image3)
            if (item.images.size > 2) {
                image3.visibility = View.VISIBLE
                image3.loadImage(item.images[2])
            } else {
                image3.visibility = View.INVISIBLE
            }

            if (item.images.size > 3) {
                tvImgNum.visibility = View.VISIBLE
                // The badge counts images beyond the three shown. For example, 5 images give "+2".
                tvImgNum.text = "+${item.images.size - 3}"
            } else {
                tvImgNum.visibility = View.GONE
            }
        }
    }
}
