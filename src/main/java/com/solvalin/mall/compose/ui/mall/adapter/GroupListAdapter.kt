/*
 * Binds group-buy rows showing the first member's avatar and name, a self or join label, the
 * number of members still missing and a remaining-time text in seconds. The first full bind of an
 * item that has a distanceEndTime and an isTimeCount of false starts one CountDownTimer for it and
 * sets the flag, so rebinding the row starts no second timer. Each tick sends the remaining
 * milliseconds as a payload to the payload convert, which shows only the new time, and also passes
 * them to the optional onTimeTick callback. The owner must call onDestroy to stop the timers.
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

class GroupListAdapter :
    BaseRecyclerAdapter<GroupListBean>(R.layout.item_group_list) {
    /**
     * Every timer started by this adapter is kept here so onDestroy can reach it; entries are
     * never removed.
     */
    private val countDownTimers = mutableListOf<CountDownTimer>()
    private var onTimeTick: ((Int, Long) -> Any)? = null
    override fun convert(holder: BaseRcViewHolder, item: GroupListBean) {
        item.memberList?.let {
            val memberListBean = it[0]
            holder.getView<ImageView>(R.id.shapeAvatar)
                .loadAvatar(memberListBean.memberAvatar)
            holder.setText(R.id.tvName, memberListBean.memberName)
        }
        holder.setText(R.id.tvGroupInfo, if (item.isSelf == true) "我的团" else "去参团")
        // Start 2 is the index just past 还差, and the length is the digit count, e.g. missingNum 12
        // gives 还差12人 with start 2 and length 2; a null count shows as 1.
        holder.setText(
            R.id.tvCurrentNum,
            ("还差${item.missingNum ?: 1}人").getSpannable3(
                2,
                (item.missingNum ?: 1).toString().length,
                context.getColor(R.color.color_F2142E),
                context.getColor(R.color.color_333333)
            )
        )

        item.distanceEndTime?.let {
            holder.setText(R.id.tvLimitTime, TimeUtils.formatDuring1(it))
            // Only an explicit false starts a timer; a null flag leaves the row with a static
            // time.
            if (item.isTimeCount == false) {
                item.isTimeCount = true
                countTimeDown(it, item)
            }
        }
    }

    override fun convert(
        holder: BaseRcViewHolder,
        item: GroupListBean,
        payloads: List<Any>
    ) {
        // Integer division truncates, so a payload of 59999 ms stores 59 seconds in the item.
        if (payloads.isNotEmpty()) {
            // The payload is the remaining time in milliseconds from the countdown timer
            item.distanceEndTime = payloads[0].toString().toLong() / 1000
            item.distanceEndTime?.let {
                holder.setText(R.id.tvLimitTime, TimeUtils.formatDuring1(it))
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    fun setOnTimeTick(onTick: ((Int, Long) -> Any)? = null) {
        onTimeTick = onTick
    }

    private fun countTimeDown(distanceEndTime: Long, item: GroupListBean) {
        // The item's seconds become milliseconds with one tick per second, e.g. 120 seconds gives
        // 120000 ms.
        val timer = object : CountDownTimer(distanceEndTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The item's row is looked up on each tick, and a timer whose item has left the
                // list stops. The payload sends this row to the payload convert, which updates
                // only the time text.
                val position = data.indexOfFirst { it === item }
                if (position < 0) {
                    cancel()
                    return
                }
                notifyItemChanged(position, millisUntilFinished)
                onTimeTick?.invoke(position, millisUntilFinished)
            }

            override fun onFinish() {}
        }
        timer.start()
        countDownTimers.add(timer)
    }

    fun onDestroy() {
        // Cancelling stops future ticks; the list keeps the cancelled timers.
        countDownTimers.forEach { it.cancel() }
    }


}
