/*
 * Shows a vertical list of categories, and each row holds its own 3-column grid of that category's
 * children. A tap on any child in any row goes to the single callback set through
 * setItemChildClickListener.
 */
package com.solvalin.mall.compose.ui.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.adapter.CategoryItemChildAdapter
import com.solvalin.mall.http.resp.CategoryItemBean
import com.solvalin.mall.http.resp.Children

/**
 * The list passed in is copied into a new mutable list, and null becomes an empty ArrayList, so
 * the adapter never shares the caller's list.
 */
class CategoryItemAdapter(guideData: List<CategoryItemBean>? = null) :
    BaseRecyclerAdapter<CategoryItemBean>(
        R.layout.item_main_category_item_layout,
        guideData?.toMutableList() ?: ArrayList()
    ) {

    /**
     * Stays null until setItemChildClickListener is called, and child taps that happen before then
     * are dropped by the safe call.
     */
    private var itemChildClick: ((Children) -> Unit)? = null

    override fun convert(holder: BaseRcViewHolder, item: CategoryItemBean) {

        holder.setText(R.id.tv_title, item.categoryName)

        holder.getView<RecyclerView>(R.id.rcv_cate_item).run {

            layoutManager = GridLayoutManager(context, 3)

            // A new GridLayoutManager and child adapter are made on every bind. A recycled row
            // therefore keeps no grid state from the category it showed before.
            val categoryItemChildAdapter = CategoryItemChildAdapter()
            adapter = categoryItemChildAdapter

            categoryItemChildAdapter.setList(item.children)
            // position is an index into this row's child adapter, so getItem returns the tapped
            // Children of this row's category.
            categoryItemChildAdapter.setOnItemClickListener { _, _, position ->
                itemChildClick?.invoke(categoryItemChildAdapter.getItem(position))
            }

        }
    }

    fun setItemChildClickListener(listener: (Children) -> Unit) {
        this.itemChildClick = listener
    }

}
