/*
 * Wraps one page of cash account items together with its pagination and a status code, and
 * compares, hashes and prints by all three properties.
 */
package com.solvalin.mall.http.resp

data class CashAccountBean(
    var list: List<CashAccountItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashAccountBean) return false

        if (list != other.list) return false
        if (pagination != other.pagination) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + (pagination?.hashCode() ?: 0)
        // A null status adds 0 to the hash, the same as status 0, although the two still compare
        // unequal.
        result = 31 * result + (status ?: 0)
        return result
    }

    override fun toString(): String {
        return "CashAccountBean(list=$list, pagination=$pagination, status=$status)"
    }
}
