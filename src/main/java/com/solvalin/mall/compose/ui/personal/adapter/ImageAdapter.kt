/*
 * Shows each bitmap at the same row height with its width scaled to keep the bitmap's aspect
 * ratio, and marks the row at position current as checked. Callers set height and current before
 * binding.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class ImageAdapter : BaseRecyclerAdapter<Bitmap>(R.layout.item_img) {
    var current = 0
    var height = 0
    override fun convert(holder: BaseRcViewHolder, item: Bitmap) {
        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
        layoutParams.height = height
        val width = item.width
        val imageHeight = item.height
        // The multiplication happens before the integer division, so a 400x800 bitmap with height
        // 300 gets 400*300/800 = 150.
        layoutParams.width = width * height / imageHeight

        imageView.setImageBitmap(item)
        // The check icon is chosen from current only while a row binds, so changing current needs
        // a rebind to move the mark.
        holder.setImageResource(R.id.iv_check, if (current == holder.bindingAdapterPosition) R.mipmap.ic_poster_checked else R.mipmap.ic_poster_uncheck)
    }
}
