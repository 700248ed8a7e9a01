/*
 * Fills a paged list query map, sending index as pageNum with a page size of 20, and adds the
 * optional ids only when non-null.
 */
package com.solvalin.mall.compose.vm.repository

class SecKillGoodsListRequest(
    private val secKillId: String?,
    private val labelId: Int?,
    private val stageId: Int?,
    private val index: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        // The map key is spelled seckillId, in a different case from the property.
        secKillId?.let { map["seckillId"] = it }
        labelId?.let { map["labelId"] = it }
        stageId?.let { map["stageId"] = it }
        map["pageNum"] = index
        map["pageSize"] = 20
    }
}
