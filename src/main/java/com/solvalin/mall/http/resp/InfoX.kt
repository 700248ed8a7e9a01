/*
 * Name and decoId pair, with decoId held as a nullable Int that defaults to null.
 */
package com.solvalin.mall.http.resp

data class InfoX(
        var decoId: Int? = null,
        var name: String? = null
)
