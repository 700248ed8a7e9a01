/*
 * Serves as the pull-down header that loads older chat messages in a SmartRefreshLayout. The
 * layout drives it through callbacks: onStateChanged swaps the title, arrow and progress bar as
 * the pull moves between idle, ready-to-release and refreshing. onStartAnimator shows the spinner
 * when loading starts, and onFinish shows the result and tells the layout how long to wait before
 * retracting. Drag offsets are ignored, so the view changes only when the state changes.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.solvalin.mall.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class MsgLoadMoreHeader(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    RefreshHeader {
    /**
     * These are nullable because findViewById returns null if header_msg_load lacks the id; every
     * use goes through ?., so a missing view is just skipped.
     */
    private var tvTitle: TextView? = null
    private var progressBar: ProgressBar? = null
    private var ivArrow: ImageView? = null

    init {
        inflate(context, R.layout.header_msg_load, this)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        tvTitle = findViewById(R.id.tv_title)
        ivArrow = findViewById(R.id.iv_arrow)
    }

    override fun getView(): View {
        return this
    }

    /**
     * Translate moves the header down together with the content instead of leaving it fixed behind
     * the list.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * The layout reads the returned value as milliseconds, so the "load complete" or "load failed"
     * title stays readable for 500 ms.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressBar?.visibility = View.GONE
        tvTitle?.text = if (success) "加载完成" else "加载失败"
        return 500 // 延迟后隐藏header
    }

    /**
     * Horizontal drag is refused, so onHorizontalDrag below has nothing to handle.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Idle and pulling reset the arrow to 0° and ready-to-release turns it to 180°, so the
        // arrow flips as the pull crosses the release point and flips back if dragged up again.
        // Refreshing swaps the arrow for the progress bar. Other states, such as finishing, leave
        // the views as onFinish set them.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                tvTitle?.text = "下拉加载历史消息"
                progressBar?.visibility = View.GONE
                ivArrow?.visibility = View.VISIBLE
                ivArrow?.animate()?.rotation(0f)
            }

            RefreshState.Refreshing -> {
                tvTitle?.text = "正在加载..."
                progressBar?.visibility = View.VISIBLE
                ivArrow?.visibility = View.GONE
            }

            RefreshState.ReleaseToRefresh -> {
                tvTitle?.text = "下拉加载历史消息"
                progressBar?.visibility = View.GONE
                ivArrow?.animate()?.rotation(180f)
            }

            else -> {

            }
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
