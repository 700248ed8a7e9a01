/*
 * Binds recommended goods to cards with an image, a name, a styled price, an optional
 * full-discount badge and an optional single-line row of tags. Each bind creates a new
 * GoodsLabelAdapter for that row's tags, so label data never carries over between recycled rows.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.isFullDiscount
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.RecommendItem

/**
 * @Description 支付结果页推荐适配器
 */

class PaySuccessRecommendAdapter :
    BaseRecyclerAdapter<RecommendItem>(R.layout.item_home_more_type) {
    override fun convert(holder: BaseRcViewHolder, item: RecommendItem) {
        recommendItemView(holder, item)
    }

    private fun recommendItemView(holder: BaseRcViewHolder, item: RecommendItem) {
        val shapeImage = holder.getView<ImageView>(R.id.shape_image)
        shapeImage.loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        // The price is passed through stripTrailing2 and prefixed with ¥, and then
        // getPriceSpannable1 styles it with the sizes 13, 18 and 14.
        holder.setText(
            R.id.tv_price, "¥${item.goodsPrice?.stripTrailing2()}".getPriceSpannable1(13, 18, 14)
        )
        holder.setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
        holder.setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
        // Shown only when activityList is non-null and isFullDiscount returns true. A null list
        // hides the icon.
        holder.setVisible(R.id.ivActivityIcon, item.activityList?.isFullDiscount() == true)
        if (item.tags != null) {
            val rcvLabel = holder.getView<RecyclerView>(R.id.rcvLabel)
            rcvLabel.layoutManager = FlowSingleLineLayoutManager()
            val mLabelAdapter = GoodsLabelAdapter()
            // Tags arrive as one comma-separated string, so "new,hot" gives two labels.
            mLabelAdapter.setList(item.tags?.split(","))
            rcvLabel.adapter = mLabelAdapter
        }

    }
}
