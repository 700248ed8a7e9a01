/*
 * Binds one review record per row: product image, goods name, apply and review times, failure
 * reason, and the amount and fee with a ¥ prefix. A status label and colour are then picked from
 * state. The review-time and failure-reason rows are hidden when their source field is empty, so a
 * record without a finishTime shows no review time. tvDetail is registered as a clickable child in
 * init.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.CashLogItem

/**
 * description: 审核记录Adapter
 */
class CheckHistoryListAdapter :
    BaseRecyclerAdapter<CashLogItem>(R.layout.item_check_history_list) {
    init {
        addChildClickViewIds(
            R.id.tvDetail
        )
    }


    override fun convert(holder: BaseRcViewHolder, item: CashLogItem) {
        holder.getView<ImageView>(R.id.shapeImage).loadImage(
            item.productPic
        )
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tvRequestTime, "申请时间：${item.applyTime}")
        holder.setText(R.id.tvCheckTime, "审核时间：${item.finishTime}")
        holder.setText(R.id.tvCheckReply, "失败原因：${item.failReason}")
        holder.setText(R.id.tvCashAmount, "兑换金额：¥${item.cashAmount}")
        holder.setText(R.id.tvCashFee,"兑换手续费：¥${item.serviceFee}")

        // The text is written above before this check, so the prefix strings are set even on rows
        // that end up hidden. A null field would read "null" inside the template, but isEmpty
        // counts null as empty, so that row is hidden.
        holder.setGone(R.id.tvCheckTime,TextUtils.isEmpty(item.finishTime))
        holder.setGone(R.id.tvCheckReply,TextUtils.isEmpty(item.failReason))

        // State 1 is pending in orange and 2 is success in green. State 3 and every other value
        // fall through to the same failed label and red colour.
        when (item.state) {
            1 -> { //审核中
                holder.setText(R.id.tvCheckState, "待审核")
                holder.setTextColorRes(R.id.tvCheckState, R.color.color_FC8749)
            }
            2 -> { //审核成功
                holder.setText(R.id.tvCheckState, "审核成功")
                holder.setTextColorRes(R.id.tvCheckState, R.color.color_26C557)
            }
            3 -> { //审核失败
                holder.setText(R.id.tvCheckState, "审核失败")
                holder.setTextColorRes(R.id.tvCheckState, R.color.color_FF3015)
            }
            else -> {
                holder.setText(R.id.tvCheckState, "审核失败")
                holder.setTextColorRes(R.id.tvCheckState, R.color.color_FF3015)
            }
        }
    }

}
