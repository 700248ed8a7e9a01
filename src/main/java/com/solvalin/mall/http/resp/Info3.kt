/*
 * Name and decoId pair, with decoId held as a String, unlike InfoX.
 */
package com.solvalin.mall.http.resp

data class Info3(
        var name: String? = null,
        var decoId: String? = null
)
