/*
 * Fills a paged map of draw records, always asking for the caller's own prizes.
 */
package com.solvalin.mall.compose.vm.repository

internal class DrawRecordListRequest(
    private val drawId: String?,
    private val pageNum: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // A null drawId is sent as the text "null".
        map["drawId"] = "$drawId"
        map["pageNum"] = pageNum
        map["isMyPrize"] = true
        map["pageSize"] = 20
    }
}
