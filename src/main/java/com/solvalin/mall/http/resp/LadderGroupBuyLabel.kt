/*
 * Label pairing an integer id with a name, both nullable.
 */
package com.solvalin.mall.http.resp

data class LadderGroupBuyLabel(
    var labelId: Int? = null,
    var labelName: String? = null
)
