/*
 * Writes accountId, pic and productId into a parameter map, and each key is set even when its
 * value is null.
 */
package com.solvalin.mall.compose.vm.repository

class PointsMallWithdrawalsRequest(
    private val accountId: String?,
    private val pic: String?,
    private val productId: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["accountId"] = accountId
        map["pic"] = pic
        map["productId"] = productId

    }
}
