/*
 * Fills a request map for the first page of 20 entries, optionally filtered by an id.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class SecKillStageRequest(private val secKillId: String?) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        // The key is spelled "seckillId" and is omitted when the id is null.
        secKillId?.let { id ->
            it["seckillId"] = id
        }
        it["pageNum"] = 1
        it["pageSize"] = 20
    }
}
