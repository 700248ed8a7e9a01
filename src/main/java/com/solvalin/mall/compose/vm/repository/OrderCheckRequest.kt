/*
 * Acts as a function that fills a caller's map with order check parameters. Both flags and the
 * source are always written. Product, promotion, quantity, price and team fields are added only
 * when non-null, so a missing key stands in for null.
 */
package com.solvalin.mall.compose.vm.repository

class OrderCheckRequest(
    private val isCart: Boolean,
    private val isAloneBuy: Boolean,
    private val productId: String?,
    private val promotionId: Int?,
    private val promotionType: Int?,
    private val number: Int?,
    private val productPrice: String?,
    private val spellTeamId: String?,
    private val source: Int,
    private val addressId: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["isCart"] = isCart
        map["isAloneBuy"] = isAloneBuy
        if (productId != null) map["productId"] = productId
        promotionId?.let { map["promotionId"] = it }
        promotionType?.let { map["promotionType"] = it }
        number?.let { map["number"] = it }
        if (productPrice != null) map["productPrice"] = productPrice
        if (spellTeamId != null) map["spellTeamId"] = spellTeamId
        map["source"] = source
        // An addressId of 0 adds no key at all, while 15 adds addressId=15.
        if (addressId != 0) map["addressId"] = addressId
    }
}
