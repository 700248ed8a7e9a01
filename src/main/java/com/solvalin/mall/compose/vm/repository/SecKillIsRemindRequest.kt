/*
 * Writes stageProductId into a parameter map only when it is non-null, and otherwise leaves the
 * map unchanged.
 */
package com.solvalin.mall.compose.vm.repository

class SecKillIsRemindRequest(
    private val stageProductId: Int?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        stageProductId?.let { map["stageProductId"] = it }
    }
}
