/*
 * A banner that mixes video and image slides. Each bean reports a fixed itemType, the type is
 * mapped to its layout in init, and convert fills the matching view by checking the bean's class.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.SimpleVideoPlayer

class GoodsBannerAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseRcViewHolder>() {

    /**
     * Type 1 must match the video layout registered in init.
     */
    class GoodsVideoBean(var url: String, var cover: String) : MultiItemEntity {
        override val itemType: Int
            get() = 1
    }

    /**
     * Type 0 must match the image layout registered in init.
     */
    class GoodsImageBean(var url: String) : MultiItemEntity {
        override val itemType: Int
            get() = 0
    }

    /**
     * These ids must equal the itemType getters of the two beans. An entity whose type is not
     * registered has no layout to inflate.
     */
    init {
        addItemType(0, R.layout.item_goods_banner_image)
        addItemType(1, R.layout.item_goods_banner_video)
    }

    override fun convert(holder: BaseRcViewHolder, item: MultiItemEntity) {

        // Only these two classes are handled, so any other MultiItemEntity is inflated but left
        // unbound.
        when (item) {
            is GoodsVideoBean -> {
                holder.getView<SimpleVideoPlayer>(R.id.player).run {
                    // The player is set up again with the URL on every bind, so a recycled video
                    // holder switches to the new source and cover.
                    setUp(item.url, "")
                    posterImageView.loadImage(item.cover)
                }
            }

            is GoodsImageBean -> {
                holder.getView<ImageView>(R.id.image).loadImage(item.url)
            }
        }
    }

}
