/*
 * Acts as a function that fills a caller's map with order confirmation parameters. The flags,
 * source, integral, number and a fixed orderFrom are always written. Product, team, promotion,
 * coupon and store list entries appear only when non-null.
 */
package com.solvalin.mall.compose.vm.repository

class OrderConfirmRequest(
    private val isAloneBuy: Boolean,
    private val source: Int,
    private val integral: String?,
    private val productId: String?,
    private val spellTeamId: String?,
    private val isCart: Boolean,
    private val number: String?,
    private val addressId: Int,
    private val promotionId: Int?,
    private val promotionType: Int?,
    private val platformCouponCode: String?,
    private val storeInfoList: List<Map<String, Any?>>?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["isAloneBuy"] = isAloneBuy
        map["source"] = source
        // Written even when null, unlike productId and spellTeamId below.
        map["integral"] = integral
        if (productId != null) map["productId"] = productId
        if (spellTeamId != null) map["spellTeamId"] = spellTeamId
        map["isCart"] = isCart
        map["number"] = number
        // An addressId of 0 leaves the key out, so the map then carries no address.
        if (addressId != 0) map["addressId"] = addressId
        // Set to 3 on every call, whatever the constructor arguments are.
        map["orderFrom"] = 3
        promotionId?.let { map["promotionId"] = it }
        promotionType?.let { map["promotionType"] = it }
        if (platformCouponCode != null) map["platformCouponCode"] = platformCouponCode
        storeInfoList?.let { map["storeInfoList"] = it }
    }
}
