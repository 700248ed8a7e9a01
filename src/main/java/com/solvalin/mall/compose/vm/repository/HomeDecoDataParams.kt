/*
 * Fills a paged parameter map with decoId, type and the optional json fields, with the page size
 * fixed at 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class HomeDecoDataParams(
    private val decoId: String?,
    private val type: String?,
    private val jsonType: String?,
    private val jsonTitle: String?,
    private val index: Int
) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        // A null decoId is replaced by the Int 1, so this entry may hold either a String or an
        // Int.
        map.put("decoId", decoId ?: 1)
        map.put("type", type)
        if (jsonType != null) {
            map.put("jsonType", jsonType)
        }
        if (jsonTitle != null) {
            map.put("jsonTitle", jsonTitle)
        }
        map.put("pageNum", "$index")
        map.put("pageSize", 20)
    }
}
