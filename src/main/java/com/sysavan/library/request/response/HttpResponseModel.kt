/*
 * Generic wrapper for server responses that treats a status of 200 in either state or code as
 * success.
 */
package com.sysavan.library.request.response

/**
 * 请求返回值，根据自己服务端定义统一基类
 */
data class HttpResponseModel<T> constructor(
    var data: T? = null,
    var content: T? = null,
    var state: Int? = 0,
    var code: Int? = 0,
    var msg: String? = "",
    var timestamp: Long? = 0,
    var geocodes: List<T>? = null
) {
    /**
     * Builds a failed response from an exception, using toString when its message is null.
     */
    constructor(e: Exception) : this(msg = e.message ?: e.toString())

    val success: Boolean
        get() {
            return state == 200 || code == 200
        }
}
