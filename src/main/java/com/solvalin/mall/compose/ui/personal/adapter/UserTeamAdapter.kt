/*
 * Binds team-member rows with avatar, level badge, name, ID, a phone number that can be masked,
 * registration time and a detail panel of totals that can be opened and closed. A full bind fills
 * every view. A bind with a payload redraws only the phone line or only the detail panel, so
 * changing item.pwdIsShow or item.detailIsShow and notifying with a payload updates one part of
 * the row instead of the whole row.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.CenterRightTextView
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.UserTeamItem

class UserTeamAdapter :
    BaseRecyclerAdapter<UserTeamItem>(R.layout.item_team_user) {
    init {
        // Registers the eye icon and the detail toggle as child-click views, so taps on them are
        // reported separately from taps on the row.
        addChildClickViewIds(R.id.ivShow, R.id.tvDetail)
    }

    override fun convert(
        holder: BaseRcViewHolder,
        item: UserTeamItem,
        payloads: List<Any>
    ) {
        // With no payload the base class does the bind; the phone and detail branches below run
        // only for payload notifications.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // Only the first payload is checked: 1 redraws the phone line and eye icon, and any
            // other value redraws the detail panel and its toggle.
            if (payloads[0] == 1) {
                // 电话显隐
                holder.setText(R.id.tvUserTel,
                    " | 电话：${if (item.pwdIsShow) item.phone else item.phone?.replaceRange(3..6, "****")}")
                holder.setImageResource(R.id.ivShow,
                    if (item.pwdIsShow) R.mipmap.ic_show_info else R.mipmap.ic_hide_info)
            } else {
                // 详情显隐
                holder.setGone(R.id.clDetail, !item.detailIsShow)
                // The toggle label, arrow and totals are refreshed together with the panel's
                // visibility, so they always match item.detailIsShow.
                setTvDetailInfo(holder, item)
            }
        }
    }

    /**
     * 设置详情
     */
    private fun setTvDetailInfo(holder: BaseRcViewHolder, item: UserTeamItem) {
        (holder.getView<CenterRightTextView>(R.id.tvDetail)).apply {
            text = if (item.detailIsShow) "收起详情" else "展开详情"
            setDrawables(drawableRightRes = if (item.detailIsShow) R.mipmap.ic_detail_arrow_up else R.mipmap.ic_detail_arrow_down)
        }

        // All four totals come from item.detailInfo, so each field gets null when detailInfo is
        // missing.
        holder.setText(R.id.tvTotalAmount, item.detailInfo?.consumeBalance)
        holder.setText(R.id.tvAllEquityValue, item.detailInfo?.sumEquity)
        holder.setText(R.id.tvAllIntegral, item.detailInfo?.sumBalance)
        holder.setText(R.id.tvAllTeamCount, item.detailInfo?.sumUser)
    }

    override fun convert(holder: BaseRcViewHolder, item: UserTeamItem) {
        holder.getView<ImageView>(R.id.shapeAvatar).loadAvatar(item.memberAvatar)
        holder.getView<ImageView>(R.id.ivUserLevel).load(item.memberAgentPic)
        holder.setText(R.id.tvUserName, item.memberName)
        holder.setText(R.id.tvUserID, "用户ID：${item.memberId}")
        // When hidden, indices 3 through 6 are replaced by four asterisks, so 12345678901 shows as
        // 123****8901.
        holder.setText(R.id.tvUserTel,
            " | 电话：${if (item.pwdIsShow) item.phone else item.phone?.replaceRange(3..6, "****")}")

        holder.setImageResource(R.id.ivShow,
            if (item.pwdIsShow) R.mipmap.ic_show_info else R.mipmap.ic_hide_info)

        holder.setText(R.id.tvSingInTime, "注册时间：${item.createTime}")

        // 详情显隐
        holder.setGone(R.id.clDetail, !item.detailIsShow)
        // Reuses the same helper as the detail payload, so a full bind and a toggle-only bind draw
        // the panel the same way.
        setTvDetailInfo(holder, item)
    }
}
