/*
 * Shows stores with their logo, own-shop or settled label and follow and sold counts. Each store
 * row also holds a non-scrolling three-column grid of at most three of its goods. Tapping one of
 * those goods opens its detail page.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.http.resp.StoreListItem

class CategoryStoreAdapter : BaseRecyclerAdapter<StoreListItem>(R.layout.item_category_store_layout) {
    override fun convert(holder: BaseRcViewHolder, storeListItemBean: StoreListItem) {
        holder.getView<ShapeableImageView>(R.id.shape_image).loadAvatar(
            storeListItemBean.storeLogoUrl
        )
        // An isOwnShop value of 1 gives the self-run label, and any other value gives the settled
        // label.
        holder.setText(R.id.tv_store_name, storeListItemBean.storeName)
            .setText(R.id.tv_store_type, if (storeListItemBean.isOwnShop == 1) "自营" else "入驻")
            .setText(R.id.tv_store_detail, "关注:${storeListItemBean.followNumber}丨已售:${storeListItemBean.orderFinishedCount}")
        val recyclerView = holder.getView<RecyclerView>(R.id.rcv_item)
        // Vertical scrolling is turned off so the inner grid does not scroll inside the outer
        // list.
        val gridLayoutManager = object : GridLayoutManager(holder.itemView.context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.setLayoutManager(gridLayoutManager)
        // A new child adapter is built on every bind, so the click listener always reads the goods
        // of the store now shown.
        val adapter = StoreGoodsItemAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            GoodsDetailActivity.start(view.context,adapter.getItem(position).defaultProductId)
        }
        // The sublist keeps at most the first three goods. For example, 5 goods give subList(0, 3)
        // and 2 goods give subList(0, 2).
        adapter.setList(
            storeListItemBean.goodsListVOList.subList(
                0,
                if (storeListItemBean.goodsListVOList.size < 3) storeListItemBean.goodsListVOList.size else 3
            )
        )
        recyclerView.setAdapter(adapter)
    }
}
