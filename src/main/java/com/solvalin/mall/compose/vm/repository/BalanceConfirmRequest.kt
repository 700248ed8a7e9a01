/*
 * Builds the parameter map for confirming an order. Required fields are always written, nullable
 * ones only when they are set, and a fixed order source is added on every call. Number is sent
 * here as a string.
 */
package com.solvalin.mall.compose.vm.repository

internal class BalanceConfirmRequest(
    private val orderSn: String,
    private val integral: String,
    private val isAloneBuy: Boolean,
    private val source: Int,
    private val productId: String?,
    private val spellTeamId: String?,
    private val isCart: Boolean,
    private val number: String,
    private val addressId: Int,
    private val promotionId:Int?,
    private val promotionType: Int?,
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
        spellTeamId?.let { t -> it["spellTeamId"] = t }
        it["isCart"] = isCart
        it["number"] = number
        // Zero means no address was chosen, so the key is left out. For example, an addressId of 0
        // sends no addressId key, and 12 sends 12.
        if (addressId != 0) {
            it["addressId"] = addressId
        }
        // This origin value is a constant and does not depend on any argument.
        it["orderFrom"] = 3
        promotionId?.also { t -> it["promotionId"] = t }
        promotionType?.also { t -> it["promotionType"] = t }
        platformCouponCode?.also { t -> it["platformCouponCode"] = t }
        storeInfoList?.also { t -> it["storeInfoList"] = t }
    }

}
