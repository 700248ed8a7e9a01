/*
 * Holds one cash account's bank and identity details; every field defaults to null, so an instance
 * can be built empty.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Serializable, so instances can be passed on in serialized form.
 */
data class CashAccountItem(
    //账户编号
    var accountCode: String? = null,
    //账户id
    var accountId: String? = null,
    //账户名称
    var accountName: String? = null,
    //账户账号
    var accountNumber: String? = null,
    //开户行名称
    var bankName: String? = null,
    //身份证
    var idCard: String? = null,
    //此前最后选择
    var isLast: Int? = null
) : Serializable
