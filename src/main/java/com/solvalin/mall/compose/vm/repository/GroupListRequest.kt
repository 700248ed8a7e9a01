/*
 * Fills a request map with group-list parameters, sending every value except the page size as a
 * string.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class GroupListRequest(private val goodsId: String?, private val spellId: Int?, private val pageNum: Int?) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        // Both ids are always written; a null id becomes the text "null" through Kotlin's nullable
        // toString.
        it["goodsId"] = goodsId.toString()
        it["spellId"] = spellId.toString()
        // A null page number falls back to page 1, sent as "1".
        it["pageNum"] = (pageNum?:1).toString()
        it["pageSize"] = 20
    }
}
