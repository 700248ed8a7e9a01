/*
 * Receives countdown ticks per list position and shows the remaining time only when the tick
 * belongs to the group the activity has selected.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.utils.TimeUtils

/** 当前选中的拼团 */
internal class DialogGroupCountdownUpdater(private val activity: GoodsDetailActivity) : Function2<Int, Long, Unit> {
    override fun invoke(position: Int, mills: Long) {
        if (position == activity.groupOrderIndex) {
            // mills is in milliseconds; integer division by 1000 gives whole seconds, so 65500
            // becomes 65.
            activity.tvCountDownTime?.text = TimeUtils.formatDuring1(mills / 1000)
        }
    }
}
