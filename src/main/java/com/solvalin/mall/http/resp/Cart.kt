/*
 * Holds one cart line item as the server returns it, with every field nullable so partial
 * responses still bind. Equality and hashing use only cartId, so a copy made by getCart with a
 * different promotionType still counts as the same entry in sets, maps and list lookups. toString
 * is written out by hand and differs from a generated one.
 */
package com.solvalin.mall.http.resp

data class Cart(
    var manageChecked: Boolean? = null,
    var buyNum: Int? = null,
    var cartId: String? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var isChecked: Int? = null,
    var memberId: Int? = null,
    var offPrice: Any? = null,
    var productId: Long? = null,
    var productImage: String? = null,
    var productPrice: String? = null,
    var productState: Int? = null,
    var productStock: Int? = null,
    var promotionDescription: String? = null,
    var promotionId: Int? = null,
    var promotionList: List<PromotionBean>? = null,
    var promotionType: Int? = null,
    var source: Any? = null,
    var specValueIds: String? = null,
    var specValues: String? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var supplyProductId: Any? = null,
    var updateTime: String? = null,
    var activity: Activity? = null
) {

    /**
     * 以所在活动分组的促销类型展示该商品
     */
    fun getCart(promotionType: Int): Cart = copy(promotionType = promotionType)

    // A cart entry is identified by its cartId alone.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects a null other, because null?.javaClass is null and
        // never equals Cart's class.
        if (javaClass != other?.javaClass) return false

        other as Cart

        // Two entries whose cartId are both null compare equal here, so all id-less entries
        // collapse into one inside a set or map.
        if (cartId != other.cartId) return false

        return true
    }

    override fun hashCode(): Int {
        // This must hash only cartId to stay consistent with equals. A null id hashes to 0, so
        // every id-less entry lands in the same bucket.
        return cartId?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Every constructor property is appended in declaration order except activity, so a logged
        // Cart never shows its activity.
        return StringBuilder().apply {
            append("Cart(manageChecked=")
            append(manageChecked)
            append(", buyNum=")
            append(buyNum)
            append(", cartId=")
            append(cartId)
            append(", goodsId=")
            append(goodsId)
            append(", goodsName=")
            append(goodsName)
            append(", isChecked=")
            append(isChecked)
            append(", memberId=")
            append(memberId)
            append(", offPrice=")
            append(offPrice)
            append(", productId=")
            append(productId)
            append(", productImage=")
            append(productImage)
            append(", productPrice=")
            append(productPrice)
            append(", productState=")
            append(productState)
            append(", productStock=")
            append(productStock)
            append(", promotionDescription=")
            append(promotionDescription)
            append(", promotionId=")
            append(promotionId)
            append(", promotionList=")
            append(promotionList)
            append(", promotionType=")
            append(promotionType)
            append(", source=")
            append(source)
            append(", specValueIds=")
            append(specValueIds)
            append(", specValues=")
            append(specValues)
            append(", storeId=")
            append(storeId)
            append(", storeName=")
            append(storeName)
            append(", supplyProductId=")
            append(supplyProductId)
            append(", updateTime=")
            append(updateTime)
            append(")")
        }.toString()
    }
}
