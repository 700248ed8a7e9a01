/*
 * Binds each string item, used as the image source, into the row's ImageView through the library's
 * loadImage extension, giving one image per row.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class AppealStoreDetailImgAdapter : BaseRecyclerAdapter<String>(R.layout.item_reason_image) {
    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.getView<ImageView>(R.id.img).loadImage(item)
    }
}
