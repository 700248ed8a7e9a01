/*
 * Binds each ranking to a titled row that holds a three-column, non-scrolling grid of its goods.
 * The view-more control reports taps through the child-click listener. Each bind builds a new
 * RankListGoodsAdapter whose item clicks open GoodsDetailActivity directly.
 */
package com.solvalin.mall.compose.ui.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.http.resp.Rank

class RankListAdapter : BaseRecyclerAdapter<Rank>(R.layout.item_rank_list) {
    init {
        addChildClickViewIds(R.id.tv_view_more)
    }

    override fun convert(holder: BaseRcViewHolder, item: Rank) {
        holder.setText(R.id.tv_name, item.rankName)
        val rcv = holder.getView<RecyclerView>(R.id.rcv_item)
        rcv.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val mAdapter = RankListGoodsAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.start(mAdapter.context, mAdapter.getItem(position).productId)
        }
        mAdapter.setList(item.goodsList)
        rcv.adapter = mAdapter
    }
}
