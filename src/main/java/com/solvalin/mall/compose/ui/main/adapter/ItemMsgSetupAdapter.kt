/*
 * Lists MemberTpl entries, each with a switch that shows isReceive and reports user toggles to
 * switchCheck. convert tints the switch track, then sets the checked state while no listener is
 * attached, and only then attaches a new one.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.content.res.ColorStateList
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MemberTpl

class ItemMsgSetupAdapter : BaseRecyclerAdapter<MemberTpl>(R.layout.item_msg_setup) {
    var switchCheck: ((MemberTpl, Boolean) -> Any)? = null
    override fun convert(holder: BaseRcViewHolder, item: MemberTpl) {
        holder.setText(R.id.tv_name, item.tplName)
        val switch = holder.getView<SwitchCompat>(R.id.sc_switch)
        setSwitchColor(switch)
        // Detaching first stops the programmatic isChecked below from calling switchCheck through
        // the listener left by the previous item in a recycled row.
        switch.setOnCheckedChangeListener(null)
        // Only isReceive equal to 1 turns the switch on.
        switch.isChecked = item.isReceive == 1
        switch.setOnCheckedChangeListener { _, isChecked ->
            switchCheck?.let { it(item, isChecked) }
        }
    }

    private fun setSwitchColor(v: SwitchCompat) {
        val colors = intArrayOf(R.color.color_FF363C, R.color.color_EEEEEE)
        // Order matters: a ColorStateList uses the first matching state set, and the empty set
        // matches every state, so it must come after state_checked.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(),
        )
        val colorList = ColorStateList(states, intArrayOf(context.getColor(colors[0]), context.getColor(colors[1])))
        DrawableCompat.setTintList(v.trackDrawable, colorList)
    }

    fun setOnSwitchCheck(onCheck: ((MemberTpl, Boolean) -> Any)?) {
        switchCheck = onCheck
    }
}
