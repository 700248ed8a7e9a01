/*
 * Fills a paged goods query map in which the category, keyword and price bounds are optional
 * filters, each added only when it is non-null.
 */
package com.solvalin.mall.compose.vm.repository

internal class RedPackCouponGoodsListParams(
    private val categoryId: Int?,
    private val keyword: String?,
    private val minPrice: String?,
    private val maxPrice: String?,
    private val sort: Int,
    private val pageNum: Int
) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {

        if (categoryId != null) {
            map.put("categoryId", categoryId)
        }
        if (keyword != null) {
            map.put("keyword", keyword)
        }
        if (minPrice != null) {
            map.put("minPrice", minPrice)
        }
        if (maxPrice != null) {
            map.put("maxPrice", maxPrice)
        }
        // Sort, pageNum and the fixed page size of 20 are always written, as Ints rather than
        // strings.
        map.put("sort", sort)
        map.put("pageNum", pageNum)
        map.put("pageSize", 20)
    }
}
