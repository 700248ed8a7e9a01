/*
 * Binds a sectioned brand list where header rows show the initial of a BrandHeader and content
 * rows show the image, name and description of a GoodsBrandInfo.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.BrandHeader
import com.solvalin.mall.http.resp.GoodsBrandInfo

class BrandListAdapter :
    BaseSectionQuickAdapter<SectionEntity, BaseRcViewHolder>(R.layout.item_brand_header, R.layout.item_brand_content) {
    override fun convert(holder: BaseRcViewHolder, item: SectionEntity) {
        // Items of any other SectionEntity type are not bound, so the recycled view keeps whatever
        // it last showed.
        if (item is GoodsBrandInfo) {
            holder.getView<ImageView>(R.id.shape_image).loadImage(item.imageUrl)
            holder.setText(R.id.tv_name, item.brandName)
            holder.setText(R.id.tv_desc, item.brandDesc)

        }
    }

    override fun convertHeader(helper: BaseRcViewHolder, item: SectionEntity) {
        if (item is BrandHeader) {
            helper.setText(R.id.tv_header, item.brandInitial)
        }
    }

}
