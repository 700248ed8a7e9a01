/*
 * Holds one page of recommended integral goods, together with pagination data and a status code,
 * and its equality and hash both cover exactly these three fields.
 */
package com.solvalin.mall.http.resp

data class IntegralGoodsRecommendBean(
    var list: List<IntegralGoodsRecommendItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntegralGoodsRecommendBean) return false

        if (list != other.list) return false
        if (pagination != other.pagination) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + (pagination?.hashCode() ?: 0)
        // status is an Int, so its own value goes in directly, and null counts as 0; with list and
        // pagination null and status 5, the result goes 0, 0, 5.
        result = 31 * result + (status ?: 0)
        return result
    }
}
