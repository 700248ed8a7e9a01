package com.solvalin.mall.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

/**
 * Center-crops to the output size, then blurs the result with radius 25.
 */
class GlideBlurTransformation(private val context: Context) : CenterCrop() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        val transform = super.transform(pool, toTransform, outWidth, outHeight)
        return rsBlur(context, transform, 25f)
    }

    /**
     * Adds nothing to the disk cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        //空方法
    }
}
