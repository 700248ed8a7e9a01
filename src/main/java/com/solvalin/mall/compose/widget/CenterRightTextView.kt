/*
 * Centres text and its right icon as one block. They are laid out end-aligned, and onDraw shifts
 * the canvas left by centerOffset before the normal drawing.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 文字和右图标作为一个整体居中显示
 */
class CenterRightTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    /**
     * 设置右图标
     */
    fun setDrawables(drawableRightRes: Int) {
        // Clears the other three slots. The icon's intrinsic width is the width centerOffset adds.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRightRes, 0)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(centerOffset(), 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
