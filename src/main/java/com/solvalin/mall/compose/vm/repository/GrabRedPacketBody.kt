/*
 * Writes orderSn under the orderSn key of a request map that the caller supplies.
 */
package com.solvalin.mall.compose.vm.repository

internal class GrabRedPacketBody(private val orderSn:String) : (HashMap<String,Any>)-> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["orderSn"] = orderSn
    }
}
