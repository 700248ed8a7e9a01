/*
 * Fills a parameter map for a paged goods query. Sort, page number and page size are always
 * written. Each filter (category, price bounds, brand, attributes, store, inner label, goods ids,
 * keyword) is added only when it is non-null, so an absent filter leaves no key at all. Sort and
 * the paging fields are stored as strings here, not as Ints.
 */
package com.solvalin.mall.compose.vm.repository

internal class GoodsListParams(
    private val sort: Int,
    private val categoryIds: String?,
    private val lowPrice: String?,
    private val highPrice: String?,
    private val brandIds: String?,
    private val attributeInfo: String?,
    private val storeId: String?,
    private val storeInnerLabelId: String?,
    private val goodsIds: String?,
    private val current: Int?,
    private val keyword: String?
) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        // Sort goes in as its string form, so 3 becomes "3".
        map.put("sort", "$sort")

        if (categoryIds != null) {
            map.put("categoryIds", categoryIds)
        }
        if (lowPrice != null) {
            map.put("lowPrice", lowPrice)
        }
        if (highPrice != null) {
            map.put("highPrice", highPrice)
        }
        if (brandIds != null) {
            map.put("brandIds", brandIds)
        }

        if (attributeInfo != null) {
            map.put("attributeInfo", attributeInfo)
        }
        if (storeId != null) {
            map.put("storeId", storeId)
        }

        if (storeInnerLabelId != null) {
            map.put("storeInnerLabelId", storeInnerLabelId)
        }

        if (goodsIds != null) {
            map.put("goodsIds", goodsIds)
        }

        // The page number is written even when current is null, and the template then yields the
        // text "null". The page size is the fixed string "20".
        map.put("pageNum", "$current")
        map.put("pageSize", "20")

        if (keyword != null) {
            map.put("keyword", keyword)
        }
    }
}
