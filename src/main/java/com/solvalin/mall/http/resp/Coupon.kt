/*
 * Holds one coupon from a response plus the checked and isShowDescription flags; equality ignores
 * everything but code and id.
 */
package com.solvalin.mall.http.resp

data class Coupon(
        var checked:Boolean?=null,
        var content:String?=null,
        var couponCode:String?=null,
        var couponId:Int?=null,
        var couponMemberId:Int?=null,
        var couponName:String?=null,
        var couponType:Int?=null,
        var description:String?=null,
        var discount:Any?=null,
        var useTime:String?=null,
        var value:String?=null, //优惠券面额
        var isShowDescription:Boolean = false
) {
    // Coupons are identified by code and id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields null here, so the method returns false.
        if (javaClass != other?.javaClass) return false

        other as Coupon

        if (couponCode != other.couponCode) return false
        if (couponId != other.couponId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null code or id hashes to 0 through Kotlin's nullable hashCode, so this stays
        // consistent with equals when both are null.
        var result = couponCode.hashCode()
        result = 31 * result + couponId.hashCode()
        return result
    }
}
