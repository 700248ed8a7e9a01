/*
 * Holds one points order as a set of fields, each nullable with a null default so an instance can
 * be built from any subset of them, and exposes it to a multi-type list adapter through
 * MultiItemEntity.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IntegralOrderItem(
    var cashAmount: String? = null,
    var createTime: String? = null,
    var expressCode: Any? = null,
    var expressId: Any? = null,
    var expressName: Any? = null,
    var expressNumber: String? = null,
    var integral: String? = null,
    var isGenerateFacesheet: Int? = null,
    var isVirtualGoods: Int? = null,
    var memberId: Int? = null,
    var memberName: String? = null,
    var orderId: Int? = null,
    var orderProductList: List<OrderProduct>? = null,
    var orderSn: String? = null,
    var orderState: Int? = null,
    var orderStateValue: String? = null,
    var paySn: String? = null,
    var paymentCode: String? = null,
    var paymentName: String? = null,
    var receiverAddress: String? = null,
    var receiverMobile: String? = null,
    var receiverName: String? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var deliverFlag:Int?=null
):MultiItemEntity{
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString; it starts at 0.
     */
    var position:Int=0
    /**
     * Every instance reports type 0, so all orders map to the same item type.
     */
    override val itemType: Int get() {
        return  0
    }

}
