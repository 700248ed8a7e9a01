/*
 * Holds four nullable string totals, and each must be passed because none has a default.
 */
package com.solvalin.mall.http.resp

data class TeamUserItemInfo(
    var consumeBalance: String?,
    var sumBalance: String?,
    var sumEquity: String?,
    var sumUser: String?
)
