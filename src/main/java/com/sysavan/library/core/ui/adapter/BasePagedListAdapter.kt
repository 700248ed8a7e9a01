/*
 * Base adapter for paged lists. It inflates one layout per view type from an array, wires item and
 * child-view click listeners when each holder is created, and hands binding to subclasses through
 * convert. A click looks up the item at the holder's current position and passes the adapter,
 * view, position and item to the stored lambda. Listeners and child ids must be registered before
 * holders are created, because wiring happens only in onCreateViewHolder.
 */
package com.sysavan.library.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagedListAdapter<T : Any> : PagingDataAdapter<T, BaseRcViewHolder> {

    /**
     * Arguments are this adapter, the clicked view, the holder's adapter position, and the item
     * getItem returns there, which may be null.
     */
    private var mOnItemClickListener: ((BasePagedListAdapter<T>, View, Int, T?) -> Unit)? = null
    private var mOnItemChildClickListener: ((BasePagedListAdapter<T>, View, Int, T?) -> Unit)? =
        null

    /**
     * Indexed directly by viewType; the single-layout constructor stores its one entry at index 0.
     */
    private val layoutResIds: Array<Int>

    /**
     * Ids of child views that get the child click listener; it is a set, so adding an id twice has
     * no effect.
     */
    private val childClickViewIds = mutableSetOf<Int>()

    /**
     * 单布局的Adapter构造方法
     */
    constructor(layoutResId: Int, diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback) {
        this.layoutResIds = arrayOf(layoutResId)
    }

    /**
     * 多布局的Adapter构造方法
     */
    constructor(
        layoutResIds: Array<Int>,
        diffCallback: DiffUtil.ItemCallback<T>
    ) : super(diffCallback) {
        this.layoutResIds = layoutResIds
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRcViewHolder {
        // viewType is used as an array index, so with several layouts a subclass must return view
        // types from 0 to size-1; the default view type 0 picks the first layout.
        val view: View = LayoutInflater.from(parent.context).inflate(
            layoutResIds[viewType],
            parent, false
        )
        val baseViewHolder = BaseRcViewHolder(view)
        bindViewClickListener(baseViewHolder)
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: BaseRcViewHolder, position: Int) {
        convert(holder, getItem(position))
    }

    override fun onBindViewHolder(holder: BaseRcViewHolder, position: Int, payloads: List<Any>) {
        // Empty payloads mean a full rebind; otherwise only the payload overload of convert runs,
        // and it does nothing unless overridden.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        convert(holder, getItem(position), payloads)
    }

    /**
     * 绑定事件
     */
    private fun bindViewClickListener(viewHolder: BaseRcViewHolder) {
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { v: View ->
                val adapterPosition = viewHolder.adapterPosition
                // The position is read on each click because holders are reused; NO_POSITION, as
                // for a removed item, drops the click.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                setOnItemClick(v, adapterPosition)
            }
        }

        mOnItemChildClickListener?.let {
            for (id in childClickViewIds) {
                val childView: View = viewHolder.getView(id)
                if (!childView.isClickable) {
                    childView.isClickable = true
                }
                childView.setOnClickListener { v: View ->
                    val adapterPosition = viewHolder.adapterPosition
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    setOnItemChildClick(v, adapterPosition)
                }
            }
        }
    }

    protected fun addChildClickViewIds(vararg viewIds: Int) {
        for (viewId in viewIds) {
            childClickViewIds.add(viewId)
        }
    }

    private fun setOnItemClick(v: View, position: Int) {
        mOnItemClickListener?.invoke(this, v, position, getItem(position))
    }

    private fun setOnItemChildClick(v: View, position: Int) {
        mOnItemChildClickListener?.invoke(this, v, position, getItem(position))
    }

    fun setOnItemClickListener(listener: (BasePagedListAdapter<T>, View, Int, T?) -> Unit) {
        mOnItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: (BasePagedListAdapter<T>, View, Int, T?) -> Unit) {
        mOnItemChildClickListener = listener
    }

    /**
     * 实现本方法，并且使用holder完成视图渲染
     *
     * @param holder
     * @param item
     */
    protected abstract fun convert(holder: BaseRcViewHolder, item: T?)

    /**
     * 局部刷新调用代码：
     * notifyItemChanged(adapter中position, 1)
     * @param holder
     * @param item
     * @param payloads
     */
    protected open fun convert(holder: BaseRcViewHolder, item: T?, payloads: List<Any>) {

    }

}
