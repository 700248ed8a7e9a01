/*
 * Writes the cart's promotion choice into a parameter map, with all four values stored as strings.
 */
package com.solvalin.mall.compose.vm.repository

internal class ChangePromotionRequest(
    private val cartId: String?,
    private val promotionDescription: String?,
    private val promotionId: Int?,
    private val promotionType: Int?
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // String templates turn each field into text, so a null field is sent as the text "null"
        // and no key is left out.
        map["cartId"] = "$cartId"
        map["promotionDescription"] = "$promotionDescription"
        map["promotionId"] = "$promotionId"
        map["promotionType"] = "$promotionType"
    }
}
