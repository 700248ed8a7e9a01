/*
 * Runs a one-second countdown that writes each remaining value into the activity's
 * tvSnapUpLimitTime, then sets a closing text and reloads goods detail. start suspends until the
 * countdown ends.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.http.resp.SnapUpGoodsInfoBean
import com.solvalin.mall.utils.TimeUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SnapUpCountdown(
    val time: Long,
    val activity: GoodsDetailActivity,
    val tips: Ref.ObjectRef<String>,
    val startTime: Long,
    val item: SnapUpGoodsInfoBean?,
    val collectorTips: Ref.ObjectRef<String>
) {
    suspend fun start() {
        flow {
            // Emits time down to 0 with a delay before each value, so time 3 gives 3, 2, 1, 0 over
            // about four seconds, and a negative time emits nothing.
            var i = time
            while (i >= 0) {
                delay(1000)
                emit(i)
                i--
            }
        }.onStart {
            activity.tvSnapUpLimitTime?.setText(tips.element + " " + TimeUtils.formatDuring(startTime))
        }.onCompletion {
            // Only a completion without a cause, or with a cause lacking a message, shows the end
            // text and reloads: state 1 uses getSecKillGoodsDetail, others loadGoodsDetail2.
            if (null == it?.message) {
                activity.tvSnapUpLimitTime?.setText("已结束")

                if (item!!.state != 1) {
                    activity.viewModel.loadGoodsDetail2(item.productId.toString())
                } else {
                    activity.getSecKillGoodsDetail(item.productId, activity.viewModel.defaultProduct.value?.promotionId)
                }
            }
        }.catch {
        }.collect {
            activity.tvSnapUpLimitTime?.setText(collectorTips.element + " " + TimeUtils.formatDuring(it))
        }
    }
}
