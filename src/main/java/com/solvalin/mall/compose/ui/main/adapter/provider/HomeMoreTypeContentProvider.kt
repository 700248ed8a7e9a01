/*
 * Renders list rows of view type 1, each holding a nested two-column grid of goods. It casts the
 * row item to OtherCateBean.MoreContentData and puts its goodsList into a
 * HomeMoreTypeContentAdapter made fresh on each bind. Taps on a goods cell pass that
 * OtherCateBean.Goods to the callback stored by setItemClick.
 */
package com.solvalin.mall.compose.ui.main.adapter.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.HomeMoreTypeContentAdapter
import com.solvalin.mall.http.resp.OtherCateBean

class HomeMoreTypeContentProvider : BaseItemProvider<MultiItemEntity>() {
    /**
     * Set to 1, unlike the header provider's 0, so the two providers handle different rows.
     */
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.home_header_content
    }

    private var itemClick: ((OtherCateBean.Goods) -> Any)? = null
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Any other item type makes this cast throw ClassCastException.
        val data = item as OtherCateBean.MoreContentData
        val  rcvList = helper.getView<RecyclerView>(R.id.rcv_list)
        // A new layout manager on each bind replaces the one left on a recycled view.
        rcvList.layoutManager = GridLayoutManager(context, 2)
        val adapter = HomeMoreTypeContentAdapter()
        // Taps do nothing until setItemClick sets itemClick; it is read at tap time, so setting it
        // after binding still works.
        adapter.setOnItemClickListener { _, _, position ->
            itemClick?.invoke(adapter.getItem(position))
        }
        adapter.setList(data.goodsList)
        rcvList.adapter = adapter
    }

    /**
     * Later calls replace the earlier callback, and whatever the callback returns is ignored.
     */
    fun setItemClick(click: (OtherCateBean.Goods) -> Any) {
        itemClick = click
    }

}
