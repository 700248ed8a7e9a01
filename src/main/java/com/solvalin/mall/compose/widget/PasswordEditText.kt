/*
 * A numeric password field capped at six characters. Instead of the text, it paints six outlined
 * boxes and one dot per entered character, and it passes the text to a listener whenever the
 * length reaches six. The length filter bounds the dot count, onTextChanged fires the callback,
 * and onDraw reads length() to place the dots.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.sysavan.library.core.ext.dp

/**
 * 支付密码输入框：6 个方格，输入的每一位画成圆点，输满后回调
 */
class PasswordEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.dp.toFloat()
        color = Color.parseColor("#DDDDDD")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#333333") }

    /**
     * Null until set, so any six-character text entered earlier is not reported.
     */
    private var passwordFullListener: ((String) -> Unit)? = null

    init {
        // Replaces any filters from XML, so the length can never exceed the six boxes.
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Hidden because the text itself is not painted, so a cursor would float over the boxes.
        isCursorVisible = false
        background = null
    }

    /**
     * Called with the password each time the sixth digit is entered.
     */
    fun setPasswordFullListener(listener: (String) -> Unit) {
        passwordFullListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also runs from the TextView constructor, before the listener field is set.
        if (text?.length == PASSWORD_LENGTH) passwordFullListener?.invoke(text.toString())
    }

    // The typed text itself is never drawn, only the boxes and one dot per digit.
    override fun onDraw(canvas: Canvas) {
        // For example, a width of 300 with no padding gives six boxes of 50 each.
        val boxWidth = (width - paddingLeft - paddingRight).toFloat() / PASSWORD_LENGTH
        // Insets each outline by half its stroke so the whole line stays inside its own box and
        // the view.
        val half = boxPaint.strokeWidth / 2
        val centerY = height / 2f
        for (i in 0 until PASSWORD_LENGTH) {
            val left = paddingLeft + i * boxWidth
            canvas.drawRect(left + half, paddingTop + half, left + boxWidth - half, height - paddingBottom - half, boxPaint)
            // Dots fill from the left, so three characters mark boxes 0 to 2.
            if (i < length()) canvas.drawCircle(left + boxWidth / 2, centerY, 5.dp.toFloat(), dotPaint)
        }
    }

    companion object {
        private const val PASSWORD_LENGTH = 6
    }
}
