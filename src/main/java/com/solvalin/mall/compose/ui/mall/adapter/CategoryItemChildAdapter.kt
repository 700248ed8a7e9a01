/*
 * Shows category children as a title with an image, using a default picture for the image
 * arguments.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ext.loadSimpleImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Children

/**
 * A null list is replaced by an empty ArrayList, so the adapter always starts with a usable list.
 */
class CategoryItemChildAdapter(guideData: MutableList<Children>? = null) :
    BaseRecyclerAdapter<Children>(
        R.layout.item_main_category_item_child_layout, guideData ?: ArrayList()
    ) {

    override fun convert(holder: BaseRcViewHolder, item: Children) {
        holder.setText(R.id.tv_title, item.categoryName)
        // The same default mipmap is passed for both image arguments.
        holder.getView<ShapeableImageView>(R.id.sp_image).loadSimpleImage(
            item.categoryImage,
            R.mipmap.ic_image_default,
            R.mipmap.ic_image_default
        )
    }

}
