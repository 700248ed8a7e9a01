/*
 * Binds each OtherCateBean.Category row to its categoryImage and categoryName. HomeMoreTypeAdapter
 * forwards clicks for this type through setHeaderItemClick, but no click handling or per-row state
 * is set here, so recycled rows just have both views overwritten.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.OtherCateBean

class HomeMoreTypeHeaderAdapter : BaseRecyclerAdapter<OtherCateBean.Category>(
    layoutResId = R.layout.item_home_more_type_header
) {
    override fun convert(holder: BaseRcViewHolder, item: OtherCateBean.Category) {
        holder.getView<ImageView>(R.id.iv_image).loadImage(item.categoryImage)
        holder.setText(R.id.tv_name, item.categoryName)
    }
}
