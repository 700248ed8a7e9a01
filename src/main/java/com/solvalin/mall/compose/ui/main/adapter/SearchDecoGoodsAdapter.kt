/*
 * Binds one decoration-goods search record into an item_home_more_type row. It fills the image,
 * the HTML-decoded name and a ¥-prefixed styled price. When tags are present, it also fills a
 * nested single-line label list. The add-to-cart icon is always set not visible here.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.SearchDecoGoodsBean

class SearchDecoGoodsAdapter : BaseRecyclerAdapter<SearchDecoGoodsBean>(R.layout.item_home_more_type) {
    override fun convert(holder: BaseRcViewHolder, item: SearchDecoGoodsBean) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)

        holder.setText(R.id.tv_name, Html.fromHtml(item.goodsName))
        holder.setText(R.id.tv_price, ("¥" + item.goodsPrice).getPriceSpannable1(12, 16, 14))
        // The label list is gone only when tags is null or empty. A value such as "new,hot" keeps
        // it shown, and the block below fills it.
        holder.setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
        holder.setVisible(R.id.iv_add_cart, false)
        item.tags?.run {
            val mRcLabel = holder.getView<RecyclerView>(R.id.rcvLabel)
            val labelLayoutManager = FlowSingleLineLayoutManager()
            mRcLabel.layoutManager = labelLayoutManager
            val labelAdapter = GoodsLabelAdapter()
            // Each comma-separated piece becomes one label, so "new,hot" yields two. A fresh
            // layout manager and label adapter are attached on every bind, replacing what a
            // recycled row held.
            labelAdapter.setList(this.split(","))
            mRcLabel.adapter = labelAdapter
        }
    }
}
