/*
 * Loads each image URL with Glide as a full-size bitmap. Before the bitmap is displayed, the
 * ImageView is resized to the real screen width, with its height scaled to keep the bitmap's
 * aspect ratio, so stacked detail images fill the width without cropping.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.luck.picture.lib.utils.DensityUtil

class GoodsImgAdapter: BaseRecyclerAdapter<String>(R.layout.item_goods_img) {
    override fun convert(holder: BaseRcViewHolder, item: String) {
        val imgView = holder.getView<ImageView>(R.id.ivImg)
        Glide.with(imgView)
            .asBitmap()
            .load(item)
            .override(Target.SIZE_ORIGINAL)
            .into(object : BitmapImageViewTarget(imgView) {
                override fun setResource(resource: Bitmap?) {
                    // A null resource leaves the current layout params unchanged and is still
                    // passed to super.
                    if (resource != null) {
                        val layoutParams = imgView.layoutParams.also {
                            it.width = DensityUtil.getRealScreenWidth(context)
                            // Example: a screen width of 1080 and a bitmap of 750x1500 give a
                            // height of 1500*1080/750 = 2160. Multiplying before dividing keeps
                            // the integer result exact here.
                            it.height = resource.height * it.width / resource.width
                        }
                        imgView.layoutParams = layoutParams
                    }
                    super.setResource(resource)
                }
            })
    }
}
