/*
 * Wraps a nullable num string and a nullable AssetsListBean list, which callers must pass.
 */
package com.solvalin.mall.http.resp

data class AssetsListData(
    var num: String? = "",
    var list: List<AssetsListBean>?
) {
}
