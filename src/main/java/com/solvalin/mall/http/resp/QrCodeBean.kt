/*
 * Mutable key/value pair of strings, where both fields are nullable.
 */
package com.solvalin.mall.http.resp

data class QrCodeBean(
    var key:String?,
    var value:String?
)
