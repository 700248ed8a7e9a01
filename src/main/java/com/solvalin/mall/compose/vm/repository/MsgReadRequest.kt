/*
 * Puts a single receive id number into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

class MsgReadRequest(
    private val receiveIds: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["receiveIds"] = receiveIds
    }
}
