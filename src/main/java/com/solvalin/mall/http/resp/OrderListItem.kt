/*
 * Carries one order from an order-list response so that a multi-type adapter from
 * BaseRecyclerViewAdapterHelper can display it. Almost every property is nullable and defaults to
 * null, so an object can still be built from a partial payload.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only isHexiaoOrder and hexiaoState are non-null; both default to 0 in the constructor. Every
 * other property may be null.
 */
data class OrderListItem (
    var createTime: String ?= null,
    var deliverTime: String ?= null,
    var depositRemainTime: Int ?= null,
    var evaluateState: Int ?= null,
    var evaluateStateValue: String ?= null,
    var expressFee: String ?= null,
    var goodsNum: Int ?= null,
    var isFreeShipping: Int ?= null,
    var isRefundDeposit: Boolean ?= null,
    var isVirtualGoods: Int ?= null,
    var orderAmount: String ?= null,
    var orderId: Int ?= null,
    var orderProductListVOList: MutableList<OrderProductListVO> ?= null,
    var orderSn: String ?= null,
    var orderState: Int ?= null,
    var orderStateValue: String ?= null,
    var orderSubState: Int ?= null,
    var orderType: Int ?= null,
    var orderTypeValue: String ?= null,
    var parentSn: String ?= null,
    var paySn: String ?= null,
    var paymentCode: String ?= null,
    var paymentName: String ?= null,
    var receiverAddress: String ?= null,
    var receiverMobile: String ?= null,
    var receiverName: String ?= null,
    var remainEndTime: Int ?= null,
    var remainStartTime: String ?= null,
    var robOrder: Int ?= null,
    var storeId: String ?= null,
    var storeLogo: String ?= null,
    var storeName: String ?= null,
    var totalMoney: String ?= null,
    var isSxbOrder: Int ?= null,
    var deliverFlag: Int ?= null,
    var isHexiaoOrder: Int = 0,
    //产品核销状态
    var hexiaoState: Int = 0
) : MultiItemEntity{
    /**
     * Declared in the class body rather than the constructor, so equals, hashCode, copy and
     * toString ignore it. It stays 0 until assigned.
     */
    var position: Int = 0

    /**
     * Returns 0 for every instance, so the adapter gives every order the same view type.
     */
    override val itemType: Int get() {
        return 0
    }
}
