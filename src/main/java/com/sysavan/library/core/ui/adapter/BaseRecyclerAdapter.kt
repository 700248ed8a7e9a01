/*
 * Single-layout quick adapter that creates every holder as a BaseRcViewHolder, so subclasses can
 * use that holder's helper methods.
 */
package com.sysavan.library.core.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 单布局Adapter
 */
abstract class BaseRecyclerAdapter<T>(
    layoutResId: Int, mData: MutableList<T> = ArrayList()
) : BaseQuickAdapter<T, BaseRcViewHolder>(layoutResId, mData) {

    override fun createBaseViewHolder(view: View): BaseRcViewHolder {
        return BaseRcViewHolder(view)
    }
}
