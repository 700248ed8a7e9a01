/*
 * Builds the parameter map for submitting an order from the values passed to the constructor.
 * isAloneBuy, integral, source, isCart, number and a fixed orderFrom of 3 are always written. The
 * optional ids, the coupon code and the per-store list are written only when non-null, so their
 * keys are absent rather than null.
 */
package com.solvalin.mall.compose.vm.repository

internal class MallSubmitOrderRequest(
    private val isAloneBuy: Boolean,
    private val integral: String,
    private val source: Int,
    private val productId: String?,
    private val promotionId: Int?,
    private val promotionType: Int?,
    private val spellTeamId: String?,
    private val isCart: Boolean,
    private val number: Int,
    private val addressId: Int,
    private val platformCouponCode: String?,
    private val storeInfoList: List<Map<String, Any?>>?
) : (HashMap<String, Any>) -> (Unit) {

    override fun invoke(it: HashMap<String, Any>) {

        it.put("isAloneBuy", isAloneBuy)
        it.put("integral", integral)
        it.put("source", source)
        productId?.let { id -> it.put("productId", id) }
        promotionId?.let { id -> it.put("promotionId", id) }
        promotionType?.let { id -> it.put("promotionType", id) }
        spellTeamId?.let { id -> it.put("spellTeamId", id) }
        it.put("isCart", isCart)
        it.put("number", number)
        // An addressId of 0 is treated as no address and leaves the key out; for example, 0 sends
        // no addressId while 15 sends 15.
        if (addressId != 0) {
            it.put("addressId", addressId)
        }
        it.put("orderFrom", 3)
        platformCouponCode?.let { code -> it.put("platformCouponCode", code) }
        storeInfoList?.let { list -> it.put("storeInfoList", list) }
    }
}
