/*
 * Groups one specification's id and name with the list of values it offers.
 */
package com.solvalin.mall.http.resp

data class Spec(
    val specId: Int,
    val specName: String,
    val specValueList: List<SpecValue>
)
