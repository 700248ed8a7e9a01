/*
 * Binds each spec group as a title plus a flow-laid-out list of its values, shown by a new
 * GoodsSkuItemAdapter built on each bind. skuIds maps a group's adapter position to its selected
 * value id, and the child adapter uses that id for highlighting. A click reports the group
 * position and the clicked SpecValue to itemClick, so the caller updates skuIds and refreshes to
 * show the new choice.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.FlowLayoutManager
import com.solvalin.mall.http.resp.Spec
import com.solvalin.mall.http.resp.SpecValue

/**
 * @description sku 父容器 适配器
 */
class GoodsSkuAdapter : BaseRecyclerAdapter<Spec>(R.layout.item_goods_sku) {

    private var itemClick: ((position: Int, specValue: SpecValue) -> Any)? = null
    var skuIds: MutableMap<Int, String> = mutableMapOf()

    override fun convert(holder: BaseRcViewHolder, item: Spec) {
        holder.setText(R.id.tv_name, item.specName)
        val rcvList = holder.getView<RecyclerView>(R.id.rcv_list)
        rcvList.layoutManager = FlowLayoutManager()
        val itemAdapter = GoodsSkuItemAdapter()
        itemAdapter.setOnItemClickListener { _, _, position ->
            // 点击
            itemClick?.invoke(holder.bindingAdapterPosition, itemAdapter.getItem(position))
        }
        // 选中的Id
        itemAdapter.itemSkuIds = skuIds[holder.bindingAdapterPosition]
        itemAdapter.setList(item.specValueList)
        rcvList.adapter = itemAdapter

    }

    fun setItemClick(click: (position: Int, specValue: SpecValue) -> Any) {
        itemClick = click
    }
}
