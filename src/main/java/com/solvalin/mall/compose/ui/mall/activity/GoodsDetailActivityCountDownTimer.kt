/*
 * Drives the ladder group countdown. Each tick writes the remaining time to tvLadderEndTime,
 * skipping the update when that view is null, and on finish the goods detail is reloaded for the
 * bean's product.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.os.CountDownTimer
import com.solvalin.mall.http.resp.LadderGroupDetailBean
import com.solvalin.mall.utils.TimeUtils

class GoodsDetailActivityCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: GoodsDetailActivity,
    private val bean: LadderGroupDetailBean
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Converts to whole seconds for formatDuring; for example, 90500 ms gives 90.
        var remaining = millisUntilFinished / 1000
        //倒计时
        activity.tvLadderEndTime?.text = "距结束 ${TimeUtils.formatDuring(remaining)}"
    }

    override fun onFinish() {
        //结束后重新加载商品详情
        activity.viewModel.loadGoodsDetail2(bean.productId.toString())
    }
}
