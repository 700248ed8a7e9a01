/*
 * Holds one history entry: its creation time, a member id typed as Any, and the grabbed amount as
 * a string.
 */
package com.solvalin.mall.http.resp

data class GrabRedPacketHistoryBeanItem(
    var createTime: String?,
    var memberId: Any?,
    var robAmount: String?
)
