/*
 * Binds one flash-sale goods row and picks the action button's text, colour and background from
 * the item's state. State 1 shows a remind or cancel-remind toggle. State 2 shows the percent text
 * and progress bar, with either a buy button or a sold-out button. State 3 shows an ended button.
 * Taps on the action button go through the adapter's child-click mechanism, so the hosting screen
 * decides what each state's tap does.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.SnapUpGoodsItem

class SnapUpGoodsAdapter : BaseRecyclerAdapter<SnapUpGoodsItem>(R.layout.item_snap_up) {
    init {
        // Registers the action button so that taps on it are delivered to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.tv_process)
    }

    override fun convert(holder: BaseRcViewHolder, item: SnapUpGoodsItem) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.mainImage)
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tv_goods_price, ("¥" + item.seckillPrice).getPriceSpannable1(12, 18, 12))
        holder.setText(R.id.tv_mark_price, "¥${item.productPrice}")
        // Assigning paintFlags replaces all existing flags. Anti-aliasing is therefore set
        // together with the strike-through on the original price.
        val tvMarkPrice = holder.getView<TextView>(R.id.tv_mark_price)
        tvMarkPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // States other than 1, 2 and 3 touch neither the progress views nor the button. A recycled
        // row then keeps whatever the previous item set.
        when (item.state) {
            1 -> {
                holder.setGone(R.id.tv_percent, true)
                holder.setGone(R.id.progressBar, true)
                // isRemind is nullable, and only true counts as reminded. A null value gets the
                // same "提醒我" text, white colour and reminder background as false.
                holder.setText(
                    R.id.tv_process,
                    if (item.isRemind == true) "取消提醒" else "提醒我"
                )
                holder.setBackgroundResource(
                    R.id.tv_process,
                    if (item.isRemind == true) R.drawable.shape_snapup_cancel_reminder
                    else R.drawable.shape_snapup_reminder
                )
                holder.setTextColorRes(
                    R.id.tv_process,
                    if (item.isRemind == true) R.color.color_333333 else R.color.white
                )
            }

            2 -> {
                holder.setGone(R.id.tv_percent, false)
                holder.setGone(R.id.progressBar, false)
                holder.setText(R.id.tv_percent, item.secKillProgress)
                val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
                // Null stock or null bought quantity fall back to 0. For example, stock 50 with 20
                // bought fills the bar to 40%.
                progressBar.max = item.seckillStock ?: 0
                progressBar.progress = item.buyQuantity ?: 0

                // Only secKillStockState 1 offers buying. Every other value, including null, shows
                // the sold-out button.
                when (item.secKillStockState) {
                    1 -> {
                        holder.setText(R.id.tv_process, "去抢购")
                        holder.setTextColorRes(R.id.tv_process, R.color.white)
                        holder.setBackgroundResource(R.id.tv_process, R.drawable.shape_snapup_start)
                    }

                    else -> {
                        holder.setText(R.id.tv_process, "已抢完")
                        holder.setTextColorRes(R.id.tv_process, R.color.white)
                        holder.setBackgroundResource(R.id.tv_process, R.drawable.shape_snapup_empty)
                    }
                }
            }

            3 -> {
                holder.setGone(R.id.tv_percent, true)
                holder.setGone(R.id.progressBar, true)
                holder.setText(R.id.tv_process, "已结束")
                holder.setTextColorRes(R.id.tv_process, R.color.white)
                holder.setBackgroundResource(R.id.tv_process, R.drawable.shape_snapup_end)
            }
        }
    }

}
