/*
 * Builds the parameter map for commenting on an order: three integer ratings plus a list of
 * per-goods entries.
 */
package com.solvalin.mall.compose.vm.repository

internal class AddOrderCommentRequest(
    private val orderSn: String,
    private val description: Int,
    private val deliverSpeed: Int,
    private val serviceAttitude: Int,
    private val list: List<Map<String, Any>>
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
        it["description"] = description
        it["deliverSpeed"] = deliverSpeed
        it["serviceAttitude"] = serviceAttitude
        // The list goes in under a different key name, as the same reference that was passed in.
        it["goodsCommentInfoList"] = list
    }

}
