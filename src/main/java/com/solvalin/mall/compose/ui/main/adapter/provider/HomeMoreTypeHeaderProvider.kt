/*
 * Renders list rows of view type 0, each showing a category menu as a nested five-column grid. It
 * casts the row item to OtherCateBean.MoreHeaderData and shows its categoryList through a fresh
 * HomeMoreTypeHeaderAdapter. The inner grid neither scrolls nor takes part in nested scrolling, so
 * each row shows its whole grid. Taps on a cell pass that OtherCateBean.Category to the callback
 * stored by setItemClick.
 */
package com.solvalin.mall.compose.ui.main.adapter.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.HomeMoreTypeHeaderAdapter
import com.solvalin.mall.http.resp.OtherCateBean

class HomeMoreTypeHeaderProvider : BaseItemProvider<MultiItemEntity>() {
    /**
     * Set to 0, unlike the content provider's 1, so the two providers handle different rows.
     */
    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.home_header_menu1
    }

    private var itemClick: ((OtherCateBean.Category) -> Any)? = null
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Any other item type makes this cast throw ClassCastException.
        val data = item as OtherCateBean.MoreHeaderData
        val  rcvList = helper.getView<RecyclerView>(R.id.rcv_list)
        // Five-column grid that does not scroll vertically by itself
        rcvList.layoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically(): Boolean = false
        }
        // The inner grid does not join nested scrolling, so vertical drags are left to the outer
        // list.
        rcvList.isNestedScrollingEnabled=false
        val adapter = HomeMoreTypeHeaderAdapter()
        // A new adapter and listener are built on every bind; while itemClick is null, taps do
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            itemClick?.invoke(adapter.getItem(position))
        }
        adapter.setList(data.categoryList)
        rcvList.adapter = adapter
    }

    /**
     * One stored callback serves every row this provider binds; later calls replace it, and its
     * return value is ignored.
     */
    fun setItemClick(click: (OtherCateBean.Category) -> Any) {
        itemClick = click
    }

}
