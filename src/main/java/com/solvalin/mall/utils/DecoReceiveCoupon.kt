/*
 * Claims a coupon through the repository held by DecoUtils and shows a success toast only when the
 * response state is 200.
 */
package com.solvalin.mall.utils

import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.http.resp.Data

internal suspend fun receiveDecoCoupon(data: Data) {
    val repository = DecoUtils.mallRepository
    // This throws if info is null or not an Int, so the coupon id must be stored as an Int.
    val info = data.info as Int
    val response = repository.receiveCoupon(info)
    if (response.state == 200) {
        "领取成功".anyToast()
    }
}
