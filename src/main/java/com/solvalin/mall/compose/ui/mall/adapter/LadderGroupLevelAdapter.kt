/*
 * Renders each ladder pricing rule with its price, group size, level number and title, and
 * highlights the rule whose ladderLevel equals the adapter's current level. The current level and
 * the divider width are adapter-wide state read on every bind. Their setters only store the value,
 * so the caller must refresh the list for new rows to show it.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Rule

class LadderGroupLevelAdapter :
    BaseRecyclerAdapter<Rule>(R.layout.item_ladder_group_level) {
    /**
     * A null value is read as level 0 during binding.
     */
    internal var currentLadderLevel: Int? = 0
    /**
     * Width in pixels given to every row's divider; null is read as 0.
     */
    internal var dividerWidth: Int? = 0
    override fun convert(holder: BaseRcViewHolder, item: Rule) {
        holder.setText(R.id.tvPrice, "¥${item.ladderPrice}")
        holder.setText(R.id.tvGroupCount, "满${item.joinGroupNum}人成团")
        holder.setText(R.id.tvLadderLevel, item.ladderLevel.toString())
        holder.setText(R.id.tvLadderLevelTitle, "阶梯${item.ladderLevel}")
        val tvLadderDivider = holder.getView<View>(R.id.tvLadderDivider)
        // The divider's existing layout params are changed in place, so every bound row gets the
        // same width.
        val layoutParams = tvLadderDivider.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = dividerWidth ?: 0
        // Both sides fall back to 0, so an item with a null level is highlighted when the current
        // level is 0 or null; with current 2, only the level 2 row is highlighted.
        val ladderLevel = item.ladderLevel ?: 0
        val currentLadder = currentLadderLevel ?: 0
        // Each branch sets all five styles, so a recycled row never keeps the colours of its
        // previous level.
        if (ladderLevel == currentLadder) {
            holder.setTextColorRes(R.id.tvPrice, R.color.color_FF3015)
            holder.setTextColorRes(R.id.tvGroupCount, R.color.color_333333)
            holder.setBackgroundColor(
                R.id.tvLadderDivider,
                ContextCompat.getColor(context, R.color.color_FFB52B)
            )
            holder.setBackgroundResource(R.id.tvLadderLevel, R.drawable.shape_ladder_level_2)
            holder.setTextColorRes(R.id.tvLadderLevelTitle, R.color.color_FFB52B)
        } else {
            holder.setTextColorRes(R.id.tvPrice, R.color.color_999999)
            holder.setTextColorRes(R.id.tvGroupCount, R.color.color_999999)
            holder.setBackgroundColor(
                R.id.tvLadderDivider,
                ContextCompat.getColor(context, R.color.color_EEEEEE)
            )
            holder.setBackgroundResource(R.id.tvLadderLevel, R.drawable.shape_ladder_level_1)
            holder.setTextColorRes(R.id.tvLadderLevelTitle, R.color.color_999999)
        }
    }

    fun getCurrentLadderLevel(): Int? = currentLadderLevel

    fun setCurrentLadderLevel(currentLadderLevel: Int?) {
        // Only stores the value; rows already on screen keep their old highlight until rebound.
        this.currentLadderLevel = currentLadderLevel
    }

    fun getDividerWidth(): Int? = dividerWidth

    fun setDividerWidth(dividerWidth: Int?) {
        this.dividerWidth = dividerWidth
    }
}
