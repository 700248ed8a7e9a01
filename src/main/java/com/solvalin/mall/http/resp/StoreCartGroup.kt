/*
 * Carries one store's block of the cart list response and serves as an entry of a multi-item list
 * whose item type is fixed at 0. Equality and hashing use storeId alone, so two groups for the
 * same store count as equal even when their totals, flags or promotion lists differ.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *购物车列表返回
 */
data class StoreCartGroup(
    var manageChecked: Boolean? = null,//是否全选(编辑时)
    var checkedAll: Boolean? = null,//是否全选
    var hasCoupon: Boolean? = null,//是否有优惠券
    var lackAll: Boolean? = null,//是否全部商品缺货或下架
    var promotionCartGroupList: List<PromotionCartGroup>? = null, //购物车分组列表
    var storeId: String? = null,//商家id
    var storeName: String? = null,//商家名称
    var totalAmount: Double? = null,//总金额
    var totalDiscount: Double? = null,//优惠总金额(包括活动和优惠券优惠汇总,展示中展开按钮可点击时,未选中时不展示)
    var isSxbStore: Int? = null, //1:是商学部，0不是
    ) : MultiItemEntity {
    override val itemType: Int get() {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoreCartGroup

        if (storeId != other.storeId) return false

        return true
    }

    /**
     * The nullable hashCode extension returns 0 for a null storeId, which matches equals, where
     * two null ids compare equal.
     */
    override fun hashCode(): Int {
        return storeId.hashCode()
    }

    override fun toString(): String {
        return "StoreCartGroup(manageChecked=$manageChecked, checkedAll=$checkedAll, hasCoupon=$hasCoupon, lackAll=$lackAll, promotionCartGroupList=$promotionCartGroupList, storeId=$storeId, storeName=$storeName, totalAmount=$totalAmount, totalDiscount=$totalDiscount, isSxbStore=$isSxbStore)"
    }

}
