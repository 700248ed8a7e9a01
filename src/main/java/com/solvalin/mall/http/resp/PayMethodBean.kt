/*
 * One payment choice; every field defaults to an empty string.
 */
package com.solvalin.mall.http.resp

data class PayMethodBean(
    var payType: String = "",
    var payMethod: String = "",
    var payMethodName: String = ""
)
