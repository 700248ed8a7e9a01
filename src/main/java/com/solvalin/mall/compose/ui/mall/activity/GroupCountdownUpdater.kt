/*
 * Pushes each countdown tick into the group list dialog and mirrors the selected group's remaining
 * time in the activity's countdown text.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.utils.TimeUtils

/** 拼团倒计时 */
internal class GroupCountdownUpdater(private val activity: GoodsDetailActivity) : Function2<Int, Long, Unit> {
    override fun invoke(position: Int, mills: Long) {
        // The millis value is passed as a RecyclerView payload, so the row can be rebound with
        // just the new time.
        activity.dialogGroupListAdapter.notifyItemChanged(position, mills)

        if (position == activity.groupOrderIndex) {
            activity.tvCountDownTime?.text = TimeUtils.formatDuring1(mills / 1000)
        }
    }
}
