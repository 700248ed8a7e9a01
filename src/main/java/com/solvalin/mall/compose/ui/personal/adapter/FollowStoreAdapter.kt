/*
 * Shows followed stores with their logo, name, own or settled type label and follower count. Each
 * row also has a non-scrolling three-column grid with up to three of the store's goods. Tapping a
 * goods cell opens GoodsDetailActivity with that goods' defaultProductId.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.http.resp.FollowStoreBean

class FollowStoreAdapter :
    BaseRecyclerAdapter<FollowStoreBean>(R.layout.item_follow_left) {

    override fun convert(holder: BaseRcViewHolder, item: FollowStoreBean) {
        holder.setText(R.id.tvStoreName, item.storeName)
        holder.getView<ShapeableImageView>(R.id.shapeImage).loadAvatar(item.storeLogo)
        holder.setText(R.id.tvStoreName, item.storeName)
        // Only isOwnStore 1 picks the first label; every other value, including null, picks the
        // second.
        holder.setText(R.id.tvStoreType, if (item.isOwnStore == 1) "自营" else "入驻")
        holder.setText(R.id.tvStoreDetail, "关注:${item.followNumber}")

        val rcvItem = holder.getView<RecyclerView>(R.id.rcvItem)
        // The grid is hidden when goodsList is null or empty.
        rcvItem.isVisible = !item.goodsList.isNullOrEmpty()
        // Vertical scrolling is turned off, so drags inside the grid are not taken as scrolls of
        // the grid itself.
        rcvItem.layoutManager = object : GridLayoutManager(holder.itemView.context, 3) {
            override fun canScrollVertically() = false
        }

        // A fresh adapter is built on each bind. The click listener reads from this adapter, so
        // positions always index the current store's goods.
        val findGoodsAdapter = FollowStoreGoodsItemAdapter()
        rcvItem.adapter = findGoodsAdapter

        findGoodsAdapter.setOnItemClickListener { _, view, position ->
            GoodsDetailActivity.start(view.context, findGoodsAdapter.getItem(position).defaultProductId)
        }
        // Keeps at most the first three goods: five items give subList(0, 3) and two give
        // subList(0, 2). A null list stays null and leaves the grid empty.
        val subList = item.goodsList?.subList(0, minOf(item.goodsList?.size ?: 0, 3))
        findGoodsAdapter.setList(subList)
    }
}
