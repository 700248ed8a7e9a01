/*
 * Fills a paged recommend query map. queryType and the page number always go in, productId and
 * categoryId3 go in only when non-null, and the page size is fixed at 20.
 */
package com.solvalin.mall.compose.vm.repository

internal class RecommendListParams(
    private val queryType: String?,
    private val productId: String?,
    private val categoryId3: String?,
    private val pageNum: Int
) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {

        map.put("queryType", queryType)
        if (productId != null) {
            map.put("productId", productId)
        }
        if (categoryId3 != null) {
            map.put("categoryId3", categoryId3)
        }
        map.put("pageNum", pageNum)

        map.put("pageSize", 20)
    }
}
