/*
 * Wraps one page of common questions with its pagination, a status code and a helpdesk problem
 * text, compared by value.
 */
package com.solvalin.mall.http.resp

data class NormalQuestionBean(
    var list: List<NormalQuestionItem>? = null,
    var pagination: Pagination? = null,
    var status: Int? = null,
    var helpdeskProblem: String? = null
) {


    /**
     * All four fields must match, and list and pagination rely on their elements' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormalQuestionBean) return false

        if (list != other.list) return false
        if (pagination != other.pagination) return false
        if (status != other.status) return false
        if (helpdeskProblem != other.helpdeskProblem) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four field hashes in declaration order with multiplier 31, treating null as
        // 0.
        var result = list?.hashCode() ?: 0
        result = 31 * result + (pagination?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (helpdeskProblem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NormalQuestionBean(list=$list, pagination=$pagination, status=$status, helpdeskProblem=$helpdeskProblem)"
    }


}
