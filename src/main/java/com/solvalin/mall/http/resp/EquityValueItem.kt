/*
 * Holds one equity change entry, where every field is a nullable var, so any of them may be
 * missing.
 */
package com.solvalin.mall.http.resp

data class EquityValueItem(var changeValue: String?,var createTime: String?,var amount: String?,var fig: Int?
,var typeStr: String?,var status: Int?,var totalsEquity: String?,var releasedEquity: String?,var updateTime: String?)
