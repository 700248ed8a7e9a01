/*
 * Draws a circular progress ring: a full background circle with a progress arc over it, starting
 * at the top and going clockwise. onMeasure sets the square bounds that onDraw uses.
 * setCurrentProgress stores the fraction and triggers a redraw.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.sysavan.library.core.util.ConvertUtils
import kotlin.math.min

class CircleProgressView : View {
    private var mRectF: RectF? = null
    private val mProgressPaint: Paint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeWidth = ConvertUtils.dp2px(3.5f).toFloat()
            this.isAntiAlias = true //位图抗锯齿
            this.color = Color.parseColor("#FFFAE0")
        }
    }
    private val bgPaint: Paint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeWidth = ConvertUtils.dp2px(3.0f).toFloat()
            this.isAntiAlias = true //位图抗锯齿
            this.color = Color.parseColor("#FF363C")
        }
    }

    /**
     * Assigning this directly does not redraw the view; setCurrentProgress also calls invalidate.
     */
    var progress: Float = 0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewWidth = measuredWidth - paddingLeft - paddingRight
        val viewHeight = measuredHeight - paddingTop - paddingBottom
        // Subtracting the stroke width keeps the centred stroke inside the content area. For
        // example, content of 100x80 px with a 10 px stroke gives a 70 px circle, offset 15 px
        // from the left and 5 px from the top.
        val circleDiameter = min(viewWidth, viewHeight) - mProgressPaint.strokeWidth
        val realWidth = circleDiameter.toInt()
        val left = paddingLeft + (viewWidth - realWidth) / 2
        val top = paddingTop + (viewHeight - realWidth) / 2
        mRectF = RectF(left.toFloat(), top.toFloat(), (left + realWidth).toFloat(), (top + realWidth).toFloat())
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(mRectF!!, 0f, 360f, false, bgPaint)
        // progress is a fraction of a full turn, so 0.25 sweeps 90 degrees from the 12 o'clock
        // position.
        canvas.drawArc(mRectF!!, -90f, 360 * progress, false, mProgressPaint)
    }

    fun setCurrentProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }
}
