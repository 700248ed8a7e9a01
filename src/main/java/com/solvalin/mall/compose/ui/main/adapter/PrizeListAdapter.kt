/*
 * Lists prize records with a type icon, the prize name and the record time. Taps on tvView go to
 * the adapter's child-click listener.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.PrizeListBean

class PrizeListAdapter : BaseRecyclerAdapter<PrizeListBean>(R.layout.item_prize_layout) {
    init {
        addChildClickViewIds(R.id.tvView)


    }

    override fun convert(holder: BaseRcViewHolder, item: PrizeListBean) {
        // A prizeType of 1 gets the ic_prize_integral icon. Every other value gets the coupon
        // icon.
        holder.getView<ImageView>(R.id.ivTypeImg)
            .load(if (item.prizeType == 1) R.mipmap.ic_prize_integral else R.mipmap.ic_prize_coupon)
        holder.setText(R.id.tvTitle, item.prizeName)
        holder.setText(R.id.tvTime, item.recordTime)
    }

}
