package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 左图标和文字作为一个整体居中显示
 */
class CenterTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(centerOffset(), 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}

/**
 * Half the room left beside the text and its left/right icons. Laid out against the icon's side
 * (gravity start for a left icon, end for a right one), the content is moved by this much, toward
 * the middle, to draw centred.
 */
internal fun TextView.centerOffset(): Float {
    val drawables = compoundDrawables
    val iconsWidth = listOf(drawables[0], drawables[2]).sumOf { it?.let { d -> d.bounds.width() + compoundDrawablePadding } ?: 0 }
    val contentWidth = paint.measureText(text.toString()) + iconsWidth
    val offset = (width - paddingLeft - paddingRight - contentWidth) / 2
    return if (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == Gravity.END) -offset else offset
}
