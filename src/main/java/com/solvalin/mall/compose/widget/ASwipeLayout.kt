/*
 * A FrameLayout whose second child is placed just past its right edge, so scrolling the whole
 * layout left by that child's width slides it into view beside the first child. scrollX is the
 * only open or closed state and stays within 0 to menuWidth. A horizontal drag beyond the touch
 * slop is intercepted and followed by scrolling. On release, OverScroller animates to fully open
 * or fully shut, and computeScroll applies each frame.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import kotlin.math.abs

/**
 * 左滑菜单：第一个子 View 是内容，第二个是排在内容右边的菜单（如删除），左滑露出
 */
class ASwipeLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Drives only the settle after release; computeScroll reads its position on every frame.
     */
    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f

    /**
     * Is 0 when there is no second child, which pins every scroll to 0 so the layout cannot open.
     */
    private val menuWidth get() = getChildAt(1)?.measuredWidth ?: 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // For example, with width 360 and a menu of 120, the menu sits at 360..480, and scrollX
        // 120 shows the range 120..480.
        getChildAt(1)?.let { it.layout(width, it.top, width + it.measuredWidth, it.bottom) }
    }

    /**
     * 打开或收起菜单，不带动画
     */
    fun setOpen(open: Boolean) {
        // Stops a running settle so the next computeScroll does not move the layout away from this
        // jump.
        scroller.abortAnimation()
        scrollTo(if (open) menuWidth else 0, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Seeds lastX so that the first scroll after interception counts from the down
                // point.
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                if (dx > touchSlop && dx > abs(ev.y - downY)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // A leftward finger move raises scrollX. For example, scrollX 40 with lastX 200 and x
            // 170 gives 70, then the result is clamped to 0..menuWidth.
            MotionEvent.ACTION_MOVE -> scrollTo((scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth), 0)
            // Released past half the menu it opens, otherwise it closes.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With menuWidth 120, scrollX 61 opens and scrollX 60 closes.
                val target = if (scrollX > menuWidth / 2) menuWidth else 0
                scroller.startScroll(scrollX, 0, target - scrollX, 0)
                invalidate()
            }
        }
        lastX = ev.x
        // Always claims the event, so the rest of the gesture keeps coming here.
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            // Asks for another frame until the scroller reports that it has finished.
            invalidate()
        }
    }
}
