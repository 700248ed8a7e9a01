/*
 * Pairs a name with resId; the defaults allow a no-argument constructor.
 */
package com.solvalin.mall.http.resp

data class CommonServiceBean constructor(
        var name: String="",
        var resId: Int=0
)
