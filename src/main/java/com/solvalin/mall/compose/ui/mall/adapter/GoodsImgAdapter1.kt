/*
 * Shows each image URL at full screen width with its height in proportion, like GoodsImgAdapter,
 * but drives the load through its own target. It encodes the URL, shows a default image while
 * loading or after a clear, and keeps the active target in the view's tag. Every bind cancels the
 * target stored by the previous bind before it starts a new one.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.luck.picture.lib.utils.DensityUtil

class GoodsImgAdapter1: BaseRecyclerAdapter<String>(R.layout.item_goods_img1) {
    override fun convert(holder: BaseRcViewHolder, item: String) {
        val imgView = holder.getView<ImageView>(R.id.ivImg)
        // Encode the URL but keep reserved characters and existing escapes unescaped
        val encodedUrl: String = Uri.encode(item, ":@/?&=#%+;,\$[]")
        (imgView.getTag(R.id.ivImg) as? Target<*>)?.let { Glide.with(imgView).clear(it) }
        val target = Glide.with(imgView)
            .asBitmap()
            .load(encodedUrl)
            .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val layoutParams = imgView.layoutParams.also {
                        it.width = DensityUtil.getRealScreenWidth(context)
                        // Same proportional height as in GoodsImgAdapter: for example, a width of
                        // 1080 and a 500x1000 bitmap give a height of 2160.
                        it.height = resource.height * it.width / resource.width
                    }
                    imgView.layoutParams = layoutParams
                    imgView.setImageBitmap(resource)
                }

                override fun onStart() {
                    super.onStart()
                    // The placeholder is set when the request starts, so a recycled view never
                    // briefly shows the previous item's picture.
                    imgView.setImageResource(R.drawable.ic_image_default)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // This runs when the request is cleared, for example by the clear call above
                    // on the next bind, and resets the view to the default image.
                    imgView.setImageResource(R.drawable.ic_image_default)
                }
            })
        // The target is stored under the view's own id as the tag key, so the next bind of this
        // holder can find it and cancel it.
        imgView.setTag(R.id.ivImg, target)
    }
}
