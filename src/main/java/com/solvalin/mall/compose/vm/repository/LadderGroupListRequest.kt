/*
 * Writes the label id as text, the page number and a fixed page size of 20 into a request
 * parameter map.
 */
package com.solvalin.mall.compose.vm.repository

class LadderGroupListRequest(
    private val labelId: Int?,
    private val pageNum: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["labelId"] = labelId.toString()
        map["pageNum"] = pageNum
        map["pageSize"] = 20
    }
}
