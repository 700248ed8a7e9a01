/*
 * Holds one snap-up label as a nullable id and name pair.
 */
package com.solvalin.mall.http.resp

data class SnapUpLabelItem(
    var labelId: Int? = null,
    var labelName: String? = null
)
