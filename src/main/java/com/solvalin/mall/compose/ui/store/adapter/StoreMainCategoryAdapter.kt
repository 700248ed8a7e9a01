/*
 * Binds a store category to its title and a nested RecyclerView of child labels, laid out by
 * FlowLayoutManager. Every bind creates a new layout manager and StoreCategoryItemAdapter. Tapping
 * a child starts CategoryChildActivity and passes the child's innerLabelId under the
 * storeInnerLabelId extra.
 */
package com.solvalin.mall.compose.ui.store.adapter

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.widget.FlowLayoutManager
import com.solvalin.mall.http.resp.StoreCategoryBean

class StoreMainCategoryAdapter : BaseRecyclerAdapter<StoreCategoryBean>(R.layout.item_store_category) {
    override fun convert(holder: BaseRcViewHolder, item: StoreCategoryBean) {
        holder.setText(R.id.tv_title, item.innerLabelName)
        val recyclerView = holder.getView<RecyclerView>(R.id.rcv_item)
        val list = item.children
        // Only a non-null empty list hides the nested list. A null children list takes the else
        // branch and is handed to setList as null.
        if (list != null && list.isEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // The layout manager and adapter are replaced on each bind, so a recycled row shows
            // only this category's children.
            recyclerView.layoutManager = FlowLayoutManager()
            val adapter = StoreCategoryItemAdapter()
            // The listener reads from this bind's adapter, so position indexes into this
            // category's child list.
            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)
                adapter.context.start(CategoryChildActivity::class.java,
                    Intent().apply {
                        putExtra(
                            "storeInnerLabelId",
                            bean.innerLabelId
                        )
                    }
                )
            }
            adapter.setList(item.children)
            recyclerView.adapter = adapter
        }
    }

}
