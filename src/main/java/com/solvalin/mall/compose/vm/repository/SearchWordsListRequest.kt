/*
 * Puts keyWord into a request parameter map, even when it is null.
 */
package com.solvalin.mall.compose.vm.repository

class SearchWordsListRequest(
    private val keyWord: String?
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        map["keyWord"] = keyWord
    }
}
