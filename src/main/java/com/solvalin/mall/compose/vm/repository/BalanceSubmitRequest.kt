/*
 * Builds the parameter map for submitting an order. It uses the same keys as the confirm request,
 * but number is sent as an integer. Nullable fields are added only when they are set, and a fixed
 * order source is always written.
 */
package com.solvalin.mall.compose.vm.repository

internal class BalanceSubmitRequest(
    private val orderSn: String,
    private val integral: String,
    private val isAloneBuy: Boolean,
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
) :
    (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
        it["orderSn"] = orderSn
        it["integral"] = integral
        it["isAloneBuy"] = isAloneBuy
        it["source"] = source
        productId?.let { t -> it["productId"] = t }
        promotionId?.also { t -> it["promotionId"] = t }
        promotionType?.also { t -> it["promotionType"] = t }
        spellTeamId?.let { t -> it["spellTeamId"] = t }
        it["isCart"] = isCart
        it["number"] = number
        // Zero stands for no address, so the key is left out and only a nonzero id is sent. For
        // example, 0 sends nothing and 7 sends 7.
        if (addressId != 0) {
            it["addressId"] = addressId
        }
        // This value is fixed and is written whatever the arguments are.
        it["orderFrom"] = 3
        platformCouponCode?.also { t -> it["platformCouponCode"] = t }
        storeInfoList?.also { t -> it["storeInfoList"] = t }
    }

}
