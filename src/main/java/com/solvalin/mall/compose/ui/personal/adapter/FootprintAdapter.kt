/*
 * Groups browsing history by time: each outer row shows a time header above a vertical nested list
 * of the products viewed then. Child clicks in the nested list open the product detail, show a
 * coming-soon toast for share, or remove the product from the list. Removed products are also
 * reported to the listener given to setOnDeletedClickListener.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.http.resp.FootprintBean
import com.solvalin.mall.http.resp.FootprintDetailBean

class FootprintAdapter : BaseRecyclerAdapter<FootprintBean>(R.layout.item_footprint_list) {

    /**
     * Stays null until setOnDeletedClickListener is called. Until then, a delete only removes the
     * product from the nested list.
     */
    private var mOnDeletedClickListener: ((FootprintDetailBean) -> Unit)? = null


    override fun convert(holder: BaseRcViewHolder, item: FootprintBean) {
        holder.setText(R.id.timeText, item.time)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new inner adapter per bind means each click handler captures this row's adapter, so
        // positions index this row's own products.
        val inAdapter = FootprintInAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        inAdapter.setList(item.productLookLogInfoList)
        recyclerView.adapter = inAdapter
        inAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_content -> {
                    GoodsDetailActivity.start(view.context, inAdapter.getItem(position).productId)
                }

                R.id.tv_share -> {
                    "即将上线".anyToast()
                }

                // The item is read before removeAt, because after removal this position would
                // point at the next product or past the end of the list.
                R.id.deleteText -> {
                    delete(inAdapter.getItem(position))
                    inAdapter.removeAt(position)
                }
            }
        }
    }

    private fun delete(data: FootprintDetailBean) {
        mOnDeletedClickListener?.invoke(data)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDeletedClickListener(listener: (FootprintDetailBean) -> Unit) {
        mOnDeletedClickListener = listener
    }
}
