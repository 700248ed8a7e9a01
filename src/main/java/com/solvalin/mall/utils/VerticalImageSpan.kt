/*
 * Centers an ImageSpan's drawable on the text's vertical midpoint. getSize widens the line only
 * for a taller picture, and draw shifts the canvas to the same center.
 */
package com.solvalin.mall.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与文字垂直居中对齐的图片
 */
open class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        // A picture taller than the text widens the line evenly above and below.
        fm?.let {
            val fontMetrics = paint.fontMetricsInt
            val centerY = (fontMetrics.ascent + fontMetrics.descent) / 2
            // For example, with ascent -30, descent 10 and a picture 60 tall, the center is -10,
            // so ascent becomes -40 and descent becomes 20.
            it.ascent = minOf(fontMetrics.ascent, centerY - rect.height() / 2)
            it.descent = maxOf(fontMetrics.descent, centerY + rect.height() / 2)
            it.top = it.ascent
            it.bottom = it.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val fontMetrics = paint.fontMetricsInt
        // With the same text and a picture 20 tall, the top lands at y-20, so the picture's center
        // sits on y-10.
        val transY = y + (fontMetrics.ascent + fontMetrics.descent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
