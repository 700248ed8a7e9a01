/*
 * Fills in the group-buy detail dialog once its view exists. It sets the leader name, the
 * missing-member count, the countdown text and the leader avatar, and it wires the close and join
 * buttons. It also makes sure the activity's countdown timer is cancelled when the dialog goes
 * away. The countdown TextView is stored on the activity, so other code there can update it while
 * the dialog is open.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadAvatar
import com.solvalin.mall.R
import com.solvalin.mall.ext.getSpannable3
import com.solvalin.mall.http.resp.GroupListBean
import com.solvalin.mall.utils.TimeUtils
import kotlin.jvm.internal.Ref

class GroupInfoDialogInitializer(
    private val item: GroupListBean,
    private val activity: GoodsDetailActivity
) : (Dialog, View) -> Unit {

    override fun invoke(dialog: Dialog, view: View) {
        val ivClose: View = view.findViewById(R.id.ivClose)
        // Each button gets its own pair of Ref holders, so clicks on the close button never
        // throttle the join button or the other way round.
        val targetHash = Ref.IntRef()
        val prevClickTime = Ref.LongRef()
        ivClose.setOnClickListener(
            GroupInfoCloseClickListener(
                target = ivClose,
                hash = targetHash,
                lastClickTime = prevClickTime,
                spaceTime = 500,
                dialog = dialog
            )
        )

        val tvGroupLeaderName: TextView = view.findViewById(R.id.tvGroupLeaderName)
        tvGroupLeaderName.text = "参与 ${item.leaderMemberName} 的拼团 "

        val tvGroupCount: TextView = view.findViewById(R.id.tvGroupCount)
        // The highlight starts at index 2, just after the two-character prefix, and spans the
        // digits of missingNum. For example, missingNum 12 gives length 2, which covers "12"; the
        // two colours are passed on to getSpannable3.
        val spannableString = "还差${item.missingNum}人".getSpannable3(2,
            item.missingNum?.toString()?.length ?: 1,
            activity.getColor(R.color.color_F2142E),
            activity.getColor(R.color.color_999999)
        )
        tvGroupCount.text = spannableString

        activity.tvCountDownTime = view.findViewById(R.id.tvCountDownTime)
        // The countdown text is set only when distanceEndTime is present; otherwise the layout's
        // text stays.
        item.distanceEndTime?.let {
            activity.tvCountDownTime?.text = TimeUtils.formatDuring1(it)
        }

        // The first entry in memberList supplies the leader avatar, and this is skipped when the
        // list is null or empty.
        if (!item.memberList.isNullOrEmpty()) {
            val shapeLeaderAvatar: ImageView = view.findViewById(R.id.shapeLeaderAvatar)
            shapeLeaderAvatar.loadAvatar(item.memberList!![0].memberAvatar)
        }

        val tvJoinGroup: TextView = view.findViewById(R.id.tvJoinGroup)
        // The join button is hidden only when isSelf is true; a null or false value shows it.
        tvJoinGroup.visibility = if (item.isSelf == true) View.GONE else View.VISIBLE
        val targetHash2 = Ref.IntRef()
        val prevClickTime2 = Ref.LongRef()
        tvJoinGroup.setOnClickListener(
            GroupInfoJoinClickListener(
                target = tvJoinGroup,
                hash = targetHash2,
                lastClickTime = prevClickTime2,
                spaceTime = 500,
                activity = activity
            )
        )

        // Dismissing in any way cancels the activity's group-info timer, if one exists.
        dialog.setOnDismissListener {
            activity.groupInfoTimeCount?.cancel()
        }
    }
}
