/*
 * A response model for one label with its nested children, goods list and display fields, whose
 * equality and hash depend on nothing but labelId.
 */
package com.solvalin.mall.http.resp

data class IntegralGoodsItem(
    var children: List<IntegralGoodsChildren>? = null,
    var data: Any? = null,
    var goodsList: List<IntegralGoods>? = null,
    var grade: Int? = null,
    var image: Any? = null,
    var labelId: String? = null,
    var labelName: String? = null,
    var parentLabelId: Int? = null,
    var sort: Int? = null
) {
    // Items are identified by their label id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IntegralGoodsItem

        if (labelId != other.labelId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null labelId hashes to 0, so two items that both lack a labelId are equal and also
        // share a hash, which keeps this consistent with the check at 22.
        return labelId?.hashCode() ?: 0
    }
}
