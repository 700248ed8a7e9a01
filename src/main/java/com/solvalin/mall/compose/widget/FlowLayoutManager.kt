/*
 * Lays RecyclerView items out in rows from left to right and starts a new row when the next item
 * does not fit. With singleLine, the first item that would wrap, and every item after it, is
 * recycled instead. Every layout pass rebuilds the whole list from position 0, measuring and
 * placing each item in the adapter, so the cost grows with the item count.
 */
package com.solvalin.mall.compose.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局：子项从左到右排列，一行放不下时换行
 */
open class FlowLayoutManager(private val singleLine: Boolean = false) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // Lets a wrap_content RecyclerView take the height of the rows laid out below.
    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scraps every attached view so each pass starts empty and reattaches items in order.
        detachAndScrapAttachedViews(recycler)
        val maxRight = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (position in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // The left > paddingLeft check keeps an item wider than the row on a row of its own
            // instead of wrapping endlessly. For example, with maxRight 300, an item at left 250
            // with w 80 wraps.
            if (left + w > maxRight && left > paddingLeft) {
                // A single line drops the rest; otherwise the item starts the next row.
                if (singleLine) {
                    removeAndRecycleView(child, recycler)
                    break
                }
                left = paddingLeft
                // The next row begins below the tallest item of the row just finished.
                top += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h)
            left += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
