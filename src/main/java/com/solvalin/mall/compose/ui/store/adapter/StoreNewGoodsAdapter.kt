/*
 * Section adapter whose items are StoreNewGoodsHeader rows or StoreNewGoodsBean rows. Header rows
 * show a new-arrivals title. Content rows hold a two-column grid of that bean's goodsVOList. Items
 * of any other SectionEntity type bind nothing. Tapping a grid cell opens GoodsDetailActivity for
 * that goods' productId.
 */
package com.solvalin.mall.compose.ui.store.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.http.resp.StoreNewGoodsBean
import com.solvalin.mall.http.resp.StoreNewGoodsHeader

class StoreNewGoodsAdapter :
    BaseSectionQuickAdapter<SectionEntity,BaseRcViewHolder>(
        R.layout.item_new_goods_header,
        R.layout.item_new_goods_content
    ) {

    override fun convertHeader(helper: BaseRcViewHolder, item: SectionEntity) {
        if (item is StoreNewGoodsHeader) {
            // The header text is the item title followed by the fixed 新品上新 suffix.
            helper.setText(R.id.tv_header, "${item.title}新品上新")
        }
    }

    override fun convert(holder: BaseRcViewHolder, item: SectionEntity) {
        if (item is StoreNewGoodsBean) {
            val recyclerView = holder.getView<RecyclerView>(R.id.rcv_item)
            // Each bind creates a fresh two-span GridLayoutManager and item adapter, so a recycled
            // row never shows the previous section's goods.
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            val adapter = StoreNewGoodsItemAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)
                // Cells whose productId is null do nothing when tapped.
                bean.productId?.let { GoodsDetailActivity.start(adapter.context, it) }
            }
            adapter.setList(item.goodsVOList)
            recyclerView.adapter = adapter
        }
    }
}
