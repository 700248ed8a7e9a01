/*
 * Lets a child ViewPager2 keep a drag that runs along its paging axis while it can still page that
 * way, and otherwise lets ancestors intercept; the container itself only returns the FrameLayout
 * default.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 包住 ViewPager2：沿翻页方向还能翻时自己处理滑动，翻到头或方向不同时交给外层
 */
class ViewPager2Container(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Uses the first ViewPager2 child; with none, or with user input off, nothing changes.
        val viewPager = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewPager2 } as? ViewPager2
        if (viewPager != null && viewPager.isUserInputEnabled) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    // Blocks ancestors at touch-down so that, on the following moves, none takes
                    // the gesture before its direction is known.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    val horizontal = viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    val along = if (horizontal) abs(dx) > abs(dy) else abs(dy) > abs(dx)
                    // Example: a horizontal pager on its first page, dx 30, dy 10: the drag is
                    // along the axis, but canScrollHorizontally(-1) is false, so ancestors may
                    // intercept.
                    val canScroll = if (horizontal) viewPager.canScrollHorizontally(if (dx > 0) -1 else 1)
                    else viewPager.canScrollVertically(if (dy > 0) -1 else 1)
                    parent?.requestDisallowInterceptTouchEvent(along && canScroll)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
