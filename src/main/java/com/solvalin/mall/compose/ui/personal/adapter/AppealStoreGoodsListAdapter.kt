/*
 * Lists a store's order groups, each row showing the store name, a checked or unchecked mark and a
 * nested list of the group's products. A row is marked checked when its orderSn equals the
 * adapter's orderSn, so callers set orderSn and then refresh to move the mark. A tap on any nested
 * product passes the whole group to the callback registered through setOnChildItemClick.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.AppealStoreGoodsListBean

class AppealStoreGoodsListAdapter : BaseRecyclerAdapter<AppealStoreGoodsListBean>(R.layout.item_appeal_store_list) {
    var orderSn: String? = null
    var storeId: String? = null
    var storeName: String? = null

    init {
        // Taps on the store name go to the child-click listener rather than the item-click
        // listener.
        addChildClickViewIds(R.id.tvStoreName)
    }

    override fun convert(holder: BaseRcViewHolder, item: AppealStoreGoodsListBean) {
        holder.setText(R.id.tvStoreName, item.storeName)
        holder.setImageResource(
            R.id.ivGoodsCheck,
            if (orderSn == item.orderSn) R.mipmap.ic_pay_checked else R.mipmap.ic_pay_uncheck
        )
        val rcvItem = holder.getView<RecyclerView>(R.id.rcvItem)
        // A new nested adapter is built on every bind, so nothing carries over from a recycled
        // row.
        val appealItemAdapter = AppealStoreGoodsItemAdapter()
        appealItemAdapter.setOnItemClickListener { _, _, _ ->
            onChildItemClick?.invoke(item)
        }
        appealItemAdapter.setList(item.orderProductListVOList)
        rcvItem.adapter = appealItemAdapter
    }

    /**
     * This stays null until setOnChildItemClick is called, and until then nested taps do nothing.
     */
    private var onChildItemClick: ((AppealStoreGoodsListBean) -> Unit)? = null

    fun setOnChildItemClick(onChildItemClick: ((AppealStoreGoodsListBean) -> Unit)? = null) {
        this.onChildItemClick = onChildItemClick
    }
}
