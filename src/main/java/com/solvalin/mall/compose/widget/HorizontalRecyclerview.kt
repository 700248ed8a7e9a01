/*
 * Keeps ancestors from intercepting touches while a gesture stays horizontal. A down always claims
 * the stream, and each move re-decides using the total offset from the down point.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 横向列表：横向滑动时不让外层列表或 ViewPager 拦截
 */
class HorizontalRecyclerview(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Claimed at down, before any ancestor's intercept can act on a move.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            // A mostly vertical move goes back to the parent.
            MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(abs(ev.x - downX) >= abs(ev.y - downY))
        }
        // An equal horizontal and vertical offset stays with this list.
        return super.dispatchTouchEvent(ev)
    }
}
