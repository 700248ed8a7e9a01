/*
 * A model for one recommended integral goods entry that implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type adapter can choose its layout from itemType. Its
 * equals and hashCode both cover the same thirteen fields, which keeps them consistent with each
 * other.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IntegralGoodsRecommendItem(
    var cashPrice: String? = null,
    var defaultProductId: Long? = null,
    var goodsBrief: String? = null,
    var goodsImage: String? = null,
    var goodsName: String? = null,
    var integralGoodsId: Long? = null,
    var integralPrice: String? = null,
    var marketPrice: String? = null,
    var sendCoin: Any? = null,
    var shoppingValue: String? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var deliverFlag: Int? = null,
) : MultiItemEntity {
    /**
     * Every instance reports type 2, so a multi-type adapter puts all of these entries under one
     * view type.
     */
    override val itemType: Int get() {
        return 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntegralGoodsRecommendItem) return false

        if (cashPrice != other.cashPrice) return false
        if (defaultProductId != other.defaultProductId) return false
        if (goodsBrief != other.goodsBrief) return false
        if (goodsImage != other.goodsImage) return false
        if (goodsName != other.goodsName) return false
        if (integralGoodsId != other.integralGoodsId) return false
        if (integralPrice != other.integralPrice) return false
        if (marketPrice != other.marketPrice) return false
        // sendCoin is typed Any?, so this check falls back on the runtime object's own equals.
        if (sendCoin != other.sendCoin) return false
        if (shoppingValue != other.shoppingValue) return false
        if (storeId != other.storeId) return false
        if (storeName != other.storeName) return false
        if (deliverFlag != other.deliverFlag) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null adding 0; if only
        // storeId is set to 3, the result goes 3, then 93, then 2883.
        var result = cashPrice?.hashCode() ?: 0
        result = 31 * result + (defaultProductId?.hashCode() ?: 0)
        result = 31 * result + (goodsBrief?.hashCode() ?: 0)
        result = 31 * result + (goodsImage?.hashCode() ?: 0)
        result = 31 * result + (goodsName?.hashCode() ?: 0)
        result = 31 * result + (integralGoodsId?.hashCode() ?: 0)
        result = 31 * result + (integralPrice?.hashCode() ?: 0)
        result = 31 * result + (marketPrice?.hashCode() ?: 0)
        result = 31 * result + (sendCoin?.hashCode() ?: 0)
        result = 31 * result + (shoppingValue?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (storeName?.hashCode() ?: 0)
        // Int multiplication wraps on overflow, which only changes the hash value and leaves it
        // consistent with equals.
        result = 31 * result + (deliverFlag?.hashCode() ?: 0)
        return result
    }
}
