/*
 * Shows dividend-eligibility entries of two kinds in one list. Type 0 rows are single members
 * labelled not qualified, and type 1 rows are qualified groups with a nested member list. An item
 * must match both the itemType and the class to be bound; a mismatch binds nothing. Each group
 * bind creates a fresh DividendEligibilityItemAdapter for the nested list. isShow decides whether
 * that list and the divider are visible and which label and arrow tvInfo shows.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadAvatar
import com.solvalin.mall.R
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.BonusQualificationBean
import com.solvalin.mall.http.resp.BonusQualificationBeanItem

/**
 * 分红资格
 */
class DividendEligibilityAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Type 0 maps to the single layout and type 1 to the group layout. tvInfo, whose label
     * reflects the expand state, is registered for child clicks.
     */
    init {
        addItemType(0, R.layout.item_redpacket_single)
        addItemType(1, R.layout.item_redpacket_group)
        addChildClickViewIds(R.id.tvInfo)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item.itemType == 0 && item is BonusQualificationBeanItem) {
            showSingleView(holder, item)
        } else if (item.itemType == 1 && item is BonusQualificationBean) {
            showGroupView(holder, item)
        }
    }

    private fun showSingleView(holder: BaseViewHolder, single: BonusQualificationBeanItem) {
        holder.getView<ImageView>(R.id.shapeAvatar).loadAvatar(
            single.memberAvatar
        )
        holder.getView<ImageView>(R.id.ivLevel).load(single.memberAgentPic)
        holder.setText(R.id.tvName, single.memberName)
        holder.setText(R.id.tvTime, single.createTime)
        holder.setText(R.id.tvState, "未达标")
    }

    private fun showGroupView(holder: BaseViewHolder, group: BonusQualificationBean) {
        holder.setText(R.id.tvNo, "分红资格编号：${group.bonusQualificationsNo}")
        holder.setText(R.id.tvTime, group.bonusQualificationsTime)
        holder.setText(R.id.tvState, "已达标")

        val rcvItem = holder.getView<RecyclerView>(R.id.rcvItem)
        val info = holder.getView<TextView>(R.id.tvInfo)

        // isShow is read here but never changed. The expanded and collapsed looks differ in label,
        // arrow, divider and nested list visibility.
        if (group.isShow) {
            info.text = "收起"
            holder.setGone(R.id.viewDivider, false)
            rcvItem.visibility = View.VISIBLE
            info.setDrawables(0, 0, R.mipmap.ic_arrow_top_c7c7c7, 0)
        } else {
            info.text = "查看详情"
            holder.setGone(R.id.viewDivider, true)
            rcvItem.visibility = View.GONE
            info.setDrawables(0, 0, R.mipmap.ic_arrow_down_c7c7c7, 0)

        }

        // A new inner adapter is built on every bind, even when collapsed, so the nested rows
        // always match group.dataList as it was at bind time.
        val adapter = DividendEligibilityItemAdapter()
        adapter.setList(group.dataList)
        rcvItem.adapter = adapter

    }

}
