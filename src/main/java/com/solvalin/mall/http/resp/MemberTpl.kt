/*
 * Holds one template record; every property is nullable and defaults to null.
 */
package com.solvalin.mall.http.resp

data class MemberTpl(
    var isReceive: Int? = null,
    var tplCode: String? = null,
    var tplName: String? = null,
    var tplTypeCode: String? = null
)
