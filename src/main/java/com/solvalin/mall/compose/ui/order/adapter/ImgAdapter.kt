/*
 * Shows a list of image address strings, each passed to setImageURI on the img view.
 */
package com.solvalin.mall.compose.ui.order.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class ImgAdapter :BaseRecyclerAdapter<String>(R.layout.item_image_view){
    override fun convert(holder: BaseRcViewHolder, item: String) {
        // item :图片地址
        holder.setImageURI(R.id.img,item)
    }
}
