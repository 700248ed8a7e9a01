/*
 * Drives a group-buy countdown on GoodsDetailActivity: a flow emits the remaining seconds, each
 * value rewrites tvGroupLimitTime, and completion without an error message marks the deal ended
 * and reloads the goods detail.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.annotation.SuppressLint

import com.solvalin.mall.http.resp.GroupGoodsDetail
import com.solvalin.mall.utils.TimeUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@SuppressLint("SetTextI18n")
suspend fun GoodsDetailActivity.countdownGroupLimit(limitTime: Long, groupGoodsDetail: GroupGoodsDetail) {
    flow {
        // The range includes both ends and the delay comes before each emit, so limitTime 3 yields
        // 3, 2, 1, 0 about one second apart, the first after one second.
        for (i in limitTime downTo 0) {
            delay(1000)
            emit(i)
        }
    }.onStart {
        tvGroupLimitTime?.text = "距结束 ${TimeUtils.formatDuring(limitTime)}"
    }.onCompletion {
        //结束
        if (it?.message == null) {
            tvGroupLimitTime?.text = "已结束"
            //重新加载商品详情
            viewModel.loadGoodsDetail2(groupGoodsDetail.productId.toString())
        }
    }.catch {
    }
        .collect {
            tvGroupLimitTime?.text = "距结束 ${TimeUtils.formatDuring(it)}"
        }
}
