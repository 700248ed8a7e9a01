/*
 * Binds order-ranking rows: name and ID on two lines, order count, amount, area, and a rank shown
 * either as a badge image or as a number. Area names longer than three characters are cut short.
 * Tapping a cut-short name shows the full name in a tooltip, and repeat taps are limited.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadSimpleImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MemberOrderRankListBean
import it.sephiroth.android.library.xtooltip.Tooltip

class VectorAdapter : BaseRecyclerAdapter<MemberOrderRankListBean>(R.layout.item_vector) {
    override fun convert(holder: BaseRcViewHolder, item: MemberOrderRankListBean) {
        holder.setText(R.id.tv_name, "${item.memberName}\n${item.memberId}")
        holder.setText(R.id.tv_count, item.orderCount)
        holder.setText(R.id.tv_money, item.orderAmount)
        val tv_area = holder.getView<TextView>(R.id.tv_area)
        // A five-character area name such as ABCDE shows as ABC..., and the full name is kept for
        // the tooltip.
        if (item.areaName.length > 3) {
            val substring = item.areaName.substring(0, 3)
            holder.setText(R.id.tv_area, "${substring}...")
            // 防抖点击：500ms 内的重复点击忽略
            var hash = 0
            var lastClickTime = 0L
            tv_area.setOnClickListener {
                // On the first tap hash is still 0, so the view's hash and the time are recorded
                // and the tip is shown. Later taps within 500 ms of the last accepted tap return
                // early.
                if (tv_area.hashCode() != hash) {
                    hash = tv_area.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    lastClickTime = System.currentTimeMillis()
                }
                showTip(tv_area, item.areaName)
            }
        } else {
            holder.setText(R.id.tv_area, item.areaName)
            // Removes any listener left from a row that was bound earlier with a long name, so a
            // recycled view with a short name shows no tooltip.
            tv_area.setOnClickListener(null)
        }
        // An empty or null avatar URL falls back to showing rowNum as text. Otherwise the image is
        // shown and the number is hidden.
        if (TextUtils.isEmpty(item.rankTopAvatar)) {
            holder.setGone(R.id.iv_rank,true)
            holder.setGone(R.id.tv_rank,false)
            holder.setText(R.id.tv_rank, "${item.rowNum}")
        } else {
            holder.setGone(R.id.iv_rank,false)
            holder.setGone(R.id.tv_rank,true)
            holder.getView<ImageView>(R.id.iv_rank).loadSimpleImage(item.rankTopAvatar)
        }

    }

    private fun showTip(view: View, text: String) {
        view.context.run {
            val tooltip = Tooltip.Builder(this)
                .anchor(view, 0, 0, true)
                .text(text)
                .styleId(R.style.tip_style)
                .arrow(true)
                .showDuration(1000)
                .fadeDuration(500)
                .overlay(false)
                .create()
            // The tooltip is anchored to the tapped view and placed above it, and it ends after
            // the 1000 ms show duration set on the builder.
            tooltip
                .show(view, Tooltip.Gravity.TOP, true)
        }
    }
}
