/*
 * Sets its height so the drawable keeps its aspect ratio at the given width, and falls back to
 * normal measuring when no drawable is set.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

class ResizableImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d != null) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // For example, a width of 1080 with a 600x400 drawable gives a height of 720.
            val height = ceil((width.toFloat() * d.intrinsicHeight / d.intrinsicWidth).toDouble()).toInt()
            setMeasuredDimension(width, height)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
