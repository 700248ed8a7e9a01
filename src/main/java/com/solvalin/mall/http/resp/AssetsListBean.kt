/*
 * Mutable entry fields, each with a default so any can be omitted; only amount accepts null.
 */
package com.solvalin.mall.http.resp

data class AssetsListBean(
    var amount: String? = "",
    var opType: Int = 0,
    var des: String = "",
    var createTime:String="",
    var frozenStatus: Int = 0,
) {
}
