/*
 * Three nullable String fields, each defaulting to null; values are stored as strings and nothing
 * here parses them.
 */
package com.solvalin.mall.http.resp

data class MemberBalanceBean(
    var balanceAvailable: String? = null,
    var rechargeSum: String? = null,
    var serviceChargeRatio: String? = null
)
