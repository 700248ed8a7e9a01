/*
 * Shows footprint groups, each with its time label and a nested product list bound by a
 * ContactFootprintAdapter; clicks anywhere inside the nested lists reach one callback, which
 * receives the clicked product.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.FootprintBean
import com.solvalin.mall.http.resp.FootprintDetailBean

class ContactFootprintParentAdapter :
    BaseRecyclerAdapter<FootprintBean>(R.layout.item_contact_footprint_list) {

    private var onItemClick: ((FootprintDetailBean) -> Any?)? = null

    override fun convert(holder: BaseRcViewHolder, item: FootprintBean) {
        holder.setText(R.id.timeText, item.time)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new child adapter and layout manager are built on every bind; the listeners read
        // onItemClick only when a click happens, so a callback set after binding still applies.
        val adapter = ContactFootprintAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@ContactFootprintParentAdapter.onItemClick?.invoke(getItem(position))
            }
            // The child click covers the send-link view, so a row tap and a send-link tap both
            // pass the same product.
            setOnItemChildClickListener { _, _, position ->
                this@ContactFootprintParentAdapter.onItemClick?.invoke(getItem(position))
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setList(item.productLookLogInfoList)
        recyclerView.adapter = adapter
    }

    fun setOnFootprintItemClick(onClick: ((FootprintDetailBean) -> Any?)?) {
        this.onItemClick = onClick
    }
}
