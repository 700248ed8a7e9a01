/*
 * Holds refund totals from a response; amounts are strings and every field is nullable.
 */
package com.solvalin.mall.http.resp

data class CountReturnMoneyBean(
        var containsFee: Boolean? = null,
        var maxReturnIntegral: String? = null,
        var maxReturnMoney: String? = null,
        var number: Int? = null,
        var returnExpressFee: String? = null
)
