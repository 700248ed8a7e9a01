/*
 * Lists open group-buy teams with the leader's avatar and name, the number of missing members and
 * a live countdown. The first full bind of an item starts a per-second CountDownTimer. Each tick
 * finds the item's row, requests a partial redraw carrying the remaining milliseconds and calls
 * the optional onTimeTick callback. The payload overload turns that payload into seconds and
 * updates only the time text. onDestroy cancels every timer this adapter started.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.os.CountDownTimer
import android.widget.ImageView

import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getSpannable3
import com.solvalin.mall.http.resp.GroupListBean
import com.solvalin.mall.utils.TimeUtils

class DialogGroupListAdapter :
    BaseRecyclerAdapter<GroupListBean>(R.layout.item_dialog_group_list){

    /**
     * Receives the row position and the remaining milliseconds on each tick.
     */
    private var onTimeTick: ((Int, Long) -> Any)? = null

    private val countDownTimers = ArrayList<CountDownTimer>()

    override fun convert(holder: BaseRcViewHolder, item: GroupListBean) {
        item.memberList?.let {
            val groupsMember = it[0]
            holder.getView<ImageView>(R.id.shapeAvatar).loadAvatar(groupsMember.memberAvatar)

            holder.setText(R.id.tvName, groupsMember.memberName)
        }

        // isSelf must be exactly true to show the "my group" label. Null or false shows the join
        // label.
        holder.setText(R.id.tvGroupInfo,if (item.isSelf == true){
            "我的团"
        } else{
            "去参团"
        })

        // A null missingNum is shown as 1.
        val s = "还差${item.missingNum ?: 1}人"
        // The number begins at index 2, after the two-character prefix, and its digit length goes
        // with it. For example, missingNum 12 gives start 2 and length 2.
        holder.setText(
            R.id.tvCurrentNum, s.getSpannable3(
                2, "${item.missingNum ?: 1}".length,
                context.getColor(R.color.color_F2142E),
                context.getColor(R.color.color_333333)
            )
        )

        item.distanceEndTime?.let {
            holder.setText(R.id.tvLimitTime,TimeUtils.formatDuring1(it))
            // The flag is set before the timer starts, so later binds of the same item do not
            // start another timer.
            if(item.isTimeCount == false){
                item.isTimeCount = true
                countTimeDown(it, item)
            }
        }
    }

    override fun convert(holder: BaseRcViewHolder, item: GroupListBean, payloads: List<Any>) {
        // Payload is the remaining time in milliseconds from the countdown timer
        if(payloads.isNotEmpty()){
            // Milliseconds are converted back to seconds and stored on the item. For example,
            // 65000 becomes 65.
            item.distanceEndTime = "${payloads[0]}".toLong() / 1000
            item.distanceEndTime?.let {
                holder.setText(R.id.tvLimitTime,TimeUtils.formatDuring1(it))
            }
        } else{
            super.convert(holder, item, payloads)
        }
    }

    fun setOnTimeTick(onTick: ((Int, Long) -> Any)? = null) {
        onTimeTick = onTick
    }

    private fun countTimeDown(time: Long, item: GroupListBean) {
        // distanceEndTime is in seconds, so it is multiplied by 1000, and the timer ticks once a
        // second.
        val timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The item's row is looked up on each tick; a timer whose item has left the list
                // stops.
                val position = data.indexOfFirst { it === item }
                if (position < 0) {
                    cancel()
                    return
                }
                // Passing the millis as a payload sends the update to the payload overload of
                // convert, which rewrites only the time text.
                notifyItemChanged(position, millisUntilFinished)
                onTimeTick?.invoke(position, millisUntilFinished)
            }

            override fun onFinish() {
            }
        }
        timer.start()
        // Kept so that onDestroy can cancel it.
        countDownTimers.add(timer)
    }

    fun onDestroy() {
        for (countDownTimer in countDownTimers) {
            countDownTimer.cancel()
        }
    }
}
