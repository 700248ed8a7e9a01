/*
 * A SwipeRefreshLayout that stacks a PageRecyclerView and an optional empty view inside one
 * FrameLayout, and forwards list operations to that recycler view. Load-state changes drive the
 * pull-to-refresh spinner and the empty view, and a swipe calls the recycler view's refresh. An
 * empty-view layout id stored in the companion is applied to every instance constructed after it
 * is set.
 */
package com.sysavan.library.core.ui.paging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sysavan.library.core.R
import kotlinx.coroutines.flow.Flow

/**
 * Description : 下拉刷新和分页加载的RecyclerView
 */
class RefreshPageRecyclerView<T : Any>(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {
    companion object {
        /**
         * Shared by all instances, and only views constructed after setEmptyView(Int?) is called
         * pick it up.
         */
        private var emptyViewId: Int? = null
        fun setEmptyView(emptyViewId: Int?) {
            Companion.emptyViewId = emptyViewId
        }
    }

    private var emptyView: View? = null
    private val content: FrameLayout by lazy { FrameLayout(context) }
    val recyclerView: PageRecyclerView<T> by lazy { PageRecyclerView<T>(context, null) }

    init {
        addView(content)
        content.addView(recyclerView)
        // The spinner shows while the refresh load is in progress, and the empty view shows only
        // once refresh has finished without error and the adapter holds zero items.
        recyclerView.handlerStatusChange {
            showLoadView(it.refresh is LoadState.Loading)
            showEmptyView(it.refresh is LoadState.NotLoading && recyclerView.adapter?.itemCount == 0)
        }
        setOnRefreshListener {
            recyclerView.refresh()
        }
        setColorSchemeResources(
            R.color.swipe_refresh_scheme_1,
            R.color.swipe_refresh_scheme_2,
            R.color.swipe_refresh_scheme_3,
            R.color.swipe_refresh_scheme_4,
            R.color.swipe_refresh_scheme_5
        )
        // Runs after the recycler view is inside content, so the empty view is added above the
        // list in the FrameLayout.
        emptyViewId?.let {
            setEmptyView(it)
        }
    }

    /**
     * Starts from the recycler view's current value, and assigning it forwards the new value to
     * the inner recycler view.
     */
    var layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        set(value) {
            field = value
            recyclerView.layoutManager = value
        }
    var adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        set(value) {
            field = value
            recyclerView.adapter = value
        }

    fun setEmptyView(view: View) {
        this.emptyView = view
        content.addView(emptyView)
    }

    fun setEmptyView(resId: Int) {
        // Inflating with content as parent but not attached gives the view FrameLayout layout
        // params before it is added. Its visibility is changed only by load-state updates.
        this.emptyView = LayoutInflater.from(context).inflate(resId, content, false)
        content.addView(emptyView)
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decor)
    }

    fun removeItemDecoration(decor: RecyclerView.ItemDecoration) {
        recyclerView.removeItemDecoration(decor)
    }

    fun showLoadView(show: Boolean) {
        // Toggles the SwipeRefreshLayout's own spinner rather than a separate view.
        isRefreshing = show
    }

    fun showEmptyView(show: Boolean) {
        emptyView?.isVisible = show
    }

    /**
     * 注册观察者
     */
    fun registerObserver(
        owner: LifecycleOwner,
        adapter: PagingDataAdapter<T, *>,
        callback: () -> Flow<PagingData<T>>
    ) {
        recyclerView.registerObserver(owner, adapter, callback)
    }

    /**
     * 加载数据
     */
    suspend fun load() {
        recyclerView.load()
    }

    /**
     * 加载
     */
    fun load(lifecycle: LifecycleOwner) {
        recyclerView.load(lifecycle)
    }

    /**
     * 刷新数据
     */
    fun refresh(lifecycle: LifecycleOwner, callback: () -> Flow<PagingData<T>>) {
        recyclerView.refresh(lifecycle, callback)
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        recyclerView.refresh()
    }

    fun retry() {
        recyclerView.retry()
    }

    suspend fun remove(item: T) {
        recyclerView.remove(item)
    }

    suspend fun removeAt(position: Int) {
        recyclerView.removeAt(position)
    }
}
