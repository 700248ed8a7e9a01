/*
 * Centres a RadioButton's text and right icon as one block. Gravity END lays them against the
 * right edge, and onDraw shifts the canvas left by centerOffset.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * 文字和右图标（如排序箭头）作为一个整体居中的 RadioButton
 */
class CenterRadioButton(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs) {

    init {
        // Because of END, centerOffset returns a negative, leftward shift.
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(centerOffset(), 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
