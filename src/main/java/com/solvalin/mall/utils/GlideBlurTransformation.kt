/*
 * A Glide bitmap transformation that first center-crops the image to the requested size, then
 * blurs the cropped bitmap with RenderScript's intrinsic blur at radius 25. Glide builds cache
 * keys and compares transformations through updateDiskCacheKey, equals and hashCode. Here all
 * three depend only on the class, so every instance counts as the same transformation and shares
 * cached results.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

class GlideBlurTransformation(private val context: Context) : CenterCrop() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // The crop runs first, so the blur works on the output-sized bitmap.
        val transform = super.transform(pool, toTransform, outWidth, outHeight)
        // 25 is the top of the accepted radius range, the strongest blur.
        return rsBlur(context, transform, 25f)
    }

    /**
     * RenderScript 高斯模糊，radius 取值 (0, 25]；结果写入新的 Bitmap，不改动 source
     */
    private fun rsBlur(context: Context, source: Bitmap, radius: Float): Bitmap {
        val renderScript = RenderScript.create(context)
        val input = Allocation.createFromBitmap(renderScript, source)
        val output = Allocation.createTyped(renderScript, input.type)
        // U8_4 means four unsigned bytes per pixel, matching the ARGB_8888 result bitmap.
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            setRadius(radius)
            setInput(input)
            forEach(output)
        }
        // The result is a newly created bitmap, not one taken from the pool.
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        output.copyTo(result)
        // The output has already been copied into result, so the RenderScript context can be
        // destroyed here.
        renderScript.destroy()
        return result
    }

    /**
     * Adds this transformation's identity to the disk cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(javaClass.name.toByteArray(Charsets.UTF_8))
    }

    /**
     * Any two instances are equal because the radius is fixed, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean = other is GlideBlurTransformation

    override fun hashCode(): Int = javaClass.name.hashCode()
}
