/*
 * Pairs a key with its captcha; the default values allow construction without arguments.
 */
package com.solvalin.mall.http.resp

data class CodeImageBean(
    var key: String = "",
    var captcha: String = ""
)
