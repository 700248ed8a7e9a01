/*
 * Models one after-sales return record, with numeric fields defaulting to zero and text fields to
 * null, and presents it to a multi-type list adapter as a MultiItemEntity.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

class AfterSales(
    val productId: Long = 0,
    val specValues: String? = null,
    val orderSn: String? = null,
    val goodsId: Long = 0,
    val stateValue: String? = null,
    val memberName: String? = null,
    val source: String? = null,
    val storeId: Long = 0,
    val returnTypeValue: String? = null,
    val supplyChaiAuditName: String? = null,
    val afsSn: String? = null,
    val orderState: Int = 0,
    val supplyChaiAuditCode: String? = null,
    val returnMoneyAmount: String? = null,
    val productImage: String? = null,
    val returnNum: Int = 0,
    val returnId: Int = 0,
    val storeName: String? = null,
    val state: Int = 0,
    val sourceName: String? = null,
    val applyTime: String? = null,
    val goodsName: String? = null,
    val returnType: Int = 0,
    val memberId: Int = 0,
    val isSxb: Int = 0
): MultiItemEntity {
    /**
     * Not a constructor parameter, so every new instance starts it at zero and callers must set it
     * afterwards.
     */
    var position = 0
    /**
     * Always zero, so an adapter that picks layouts by item type treats every record as one view
     * type.
     */
    override val itemType: Int get() {
        return 0
    }
}
