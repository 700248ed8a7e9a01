/*
 * Holds nullable account figures for a user, mostly strings, while sumStock, sumStock1 and
 * bonusQualifications are Double? numbers.
 */
package com.solvalin.mall.http.resp

data class UserAccountInfoBean(
    var balanceAvailable: String? = null,
    var integral: String? = null,
    var shoppingValue: String? = null,
    var memberSellerRule: String? = null,
    var sumStock: Double? = null,
    var sumStock1: Double? = null,
    var bonusQualifications: Double? = null,
    var equity: String? = null,
    var balance: String? = null
) {
    /**
     * Lists all nine properties in declaration order and prints any null value as the text null.
     */
    override fun toString(): String {
        return "UserAccountInfoBean(balanceAvailable=$balanceAvailable, integral=$integral, shoppingValue=$shoppingValue, memberSellerRule=$memberSellerRule, sumStock=$sumStock, sumStock1=$sumStock1, bonusQualifications=$bonusQualifications, equity=$equity, balance=$balance)"
    }
}
