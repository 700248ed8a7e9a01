/*
 * Binds product reviews: the avatar with a fallback error drawable, the reviewer's name, the text,
 * a star rating, and up to three photo thumbnails whose clicks are reported as child clicks.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.view.View
import android.widget.RatingBar
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.CommentItem

class GoodsCommentAdapter :
    BaseRecyclerAdapter<CommentItem>(R.layout.item_goods_comment_layout) {

    init {
        addChildClickViewIds(R.id.image1, R.id.image2, R.id.image3)
    }

    override fun convert(holder: BaseRcViewHolder, item: CommentItem) {
        holder.getView<ShapeableImageView>(R.id.shape_image).loadAvatar(
            item.memberAvatar,
            error = R.drawable.error_store_logo
        )
        // The divider is hidden only on the row at the last data index, so the final review has no
        // separator under it.
        holder.setGone(R.id.view_divider, holder.bindingAdapterPosition == data.size - 1)
        holder.setText(R.id.tv_name, item.memberName)
        holder.setText(R.id.tv_comment_content, item.content)
        holder.getView<RatingBar>(R.id.rb_score).rating = item.score.toFloat()
        val clComment = holder.getView<View>(R.id.cl_comment)
        // With no images the whole photo row is hidden. Otherwise image1 loads images[0]. image2
        // and image3 become INVISIBLE, not GONE, when there is no photo for them, so the empty
        // slots keep their space. For example, two photos fill image1 and image2 and leave a blank
        // slot for image3. Photos past the third are not shown.
        if (item.images.isEmpty()) {
            clComment.visibility = View.GONE
        } else {
            clComment.visibility = View.VISIBLE
            holder.getView<ShapeableImageView>(R.id.image1).loadImage(item.images[0])
            holder.getView<ShapeableImageView>(R.id.image2).apply {
                if (item.images.size > 1) {
                    visibility = View.VISIBLE
                    loadImage(item.images[1])
                } else {
                    visibility = View.INVISIBLE
                }
            }
            holder.getView<ShapeableImageView>(R.id.image3).apply {
                if (item.images.size > 2) {
                    visibility = View.VISIBLE
                    loadImage(item.images[2])
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }

    }
}
