/*
 * Holds the whole cart summary: item groups per store, a mutable list of invalid items, check
 * flags, and the amount and discount totals. Equality, hashing and printing cover all eight
 * properties.
 */
package com.solvalin.mall.http.resp

data class CartListBean(
    var availableCartNum: Int? = null,
    var checkedAll: Boolean? = null,
    var invalidList: MutableList<Invalid>? = null,
    var lackAll: Boolean? = null,
    val storeCartGroupList: List<StoreCartGroup>? = null,
    var totalAmount: Double? = null,
    var totalCheck: Int? = null,
    var totalDiscount: Double? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartListBean) return false

        if (availableCartNum != other.availableCartNum) return false
        if (checkedAll != other.checkedAll) return false
        // invalidList is mutable, so changing its contents after this bean is stored in a hash set
        // or map key changes both equality and hash.
        if (invalidList != other.invalidList) return false
        if (lackAll != other.lackAll) return false
        if (storeCartGroupList != other.storeCartGroupList) return false
        // Doubles are compared as boxed objects, not by IEEE 754 rules.
        if (totalAmount as Any? != other.totalAmount) return false
        if (totalCheck != other.totalCheck) return false
        if (totalDiscount as Any? != other.totalDiscount) return false

        return true
    }

    override fun hashCode(): Int {
        // Int fields add their own value and any null adds 0. With only totalCheck = 1 set, the
        // result stays 0 until totalCheck gives 1, then totalDiscount makes it 31 * 1 + 0 = 31.
        var result = availableCartNum ?: 0
        result = 31 * result + (checkedAll?.hashCode() ?: 0)
        result = 31 * result + (invalidList?.hashCode() ?: 0)
        result = 31 * result + (lackAll?.hashCode() ?: 0)
        result = 31 * result + (storeCartGroupList?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (totalCheck ?: 0)
        result = 31 * result + (totalDiscount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all properties in declaration order, with the nested lists printed through their
        // own toString.
        return "CartListBean(availableCartNum=$availableCartNum, checkedAll=$checkedAll, invalidList=$invalidList, lackAll=$lackAll, storeCartGroupList=$storeCartGroupList, totalAmount=$totalAmount, totalCheck=$totalCheck, totalDiscount=$totalDiscount)"
    }
}
