/*
 * Writes the receive flag as 1 or 0, plus the template code, into a request parameter map.
 */
package com.solvalin.mall.compose.vm.repository

class MsgIsReceiveRequest(
    private val isReceive: Boolean,
    private val tplCode: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["isReceive"] = if (isReceive) 1 else 0
        map["tplCode"] = tplCode
    }
}
