/*
 * Shows full-size images in zoomable PhotoView pages; tapping a page closes the screen.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.app.Activity
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.luck.picture.lib.photoview.PhotoView

/**
 * 查看图片
 */
class ImageAdapter : BaseRecyclerAdapter<Any>(layoutResId = R.layout.item_image) {
    override fun convert(holder: BaseRcViewHolder, item: Any) {
        val photoView = holder.getView<PhotoView>(R.id.photo_view)
        // item is typed Any and is passed straight to load without conversion.
        photoView.load(item)
        // The adapter's context must be an Activity, or this cast throws on tap.
        photoView.setOnViewTapListener { _, _, _ ->
            (context as Activity).finish()
        }
    }
}
