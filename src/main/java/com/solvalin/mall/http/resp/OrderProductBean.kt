/*
 * Models one ordered product as Serializable nullable fields whose identity rests only on goodsId
 * and productId.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

data class OrderProductBean(
    var goodsId:Long? = null,
    var goodsName:String? = null,
    var integral:String? = null,
    var isGift:Int? = null,
    var moneyAmount:String? = null,
    var orderProductId:String? = null,
    var orderSn:String? = null,
    var productId:Long? = null,
    var productImage:String? = null,
    var productNum:Int? = null,
    var specValues:String? = null,
    var checked:Boolean? = null,
    var salesNum:Int? = null
):Serializable{
    /**
     * Matches on goodsId and productId alone, so beans that differ only in checked or productNum
     * are equal, and two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderProductBean

        if (goodsId != other.goodsId) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // Mirrors equals, treating null as 0: goodsId 1 and productId 2 give 31*1+2 = 33.
        var result = goodsId?.hashCode() ?: 0
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }
}
