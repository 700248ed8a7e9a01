/*
 * Text view that gives one compound drawable a fixed square size from styled attributes and pads
 * the view so text and drawable are centred together. Direction picks the slot (0 left, 1 top, 2
 * right, 3 bottom) and size gives the side in pixels. With no attrs, as when built from code, both
 * default to 0, so the left slot is used at size zero.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.solvalin.mall.R

/**
 * Description:支持固定大小style
 */
class SizeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var direction = 0
    var size = 0f

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.drawable_size)
        direction = typedArray.getInt(0, 0)
        size = typedArray.getDimension(1, 0f)
        typedArray.recycle()

        val rect = Rect()
        // Runs once the view is laid out, so width and height are measured.
        post {
            val drawables: Array<Drawable?> = compoundDrawables
            // Direction must be 0 to 3 or this throws; a null slot skips padding.
            val current = drawables[direction]
            when (direction) {
                0, 2 -> {
                    current?.let { drawable ->
                        drawable.setBounds(0, 0, size.toInt(), size.toInt())
                        val total = paint.measureText(text.toString()) + drawable.intrinsicWidth + compoundDrawablePadding
                        // Width 200, text 60, drawable 24 and gap 8 leave left padding 54.
                        val padding = ((width - total) / 2).toInt()
                        setPadding(padding, paddingTop, paddingEnd, paddingBottom)
                    }
                }
                1, 3 -> {
                    current?.let { drawable ->
                        drawable.setBounds(0, 0, size.toInt(), size.toInt())
                        paint.getTextBounds(text.toString(), 0, text.length, rect)
                        val total = rect.height() + drawable.intrinsicHeight + compoundDrawablePadding
                        // Text height 20, drawable 24 and gap 8 in height 100 give top padding 24.
                        val padding = (height - total) / 2
                        setPadding(paddingLeft, padding, paddingRight, paddingBottom)
                    }
                }
            }

        }
    }
}
