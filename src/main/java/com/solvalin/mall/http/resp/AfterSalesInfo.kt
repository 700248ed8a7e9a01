/*
 * Immutable holder for one after-sales request record: the applicant's reason and images, the
 * goods and order it concerns, buyer shipping details, store and platform audit results, and
 * integer codes such as goodsState, returnType and state, each paired with a display string.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Only refuseReason and returnLogList accept null; every other field is non-null. Because the
 * class implements java.io.Serializable, writing an instance succeeds only if ReturnLogList is
 * serializable too.
 */
class AfterSalesInfo(
    val afsDescription: String,
    val afsSn: String,
    val afsType: Int,
    val applyImageList: List<String>,
    val applyReasonContent: String,
    val applyTime: String,
    val buyerDeliverTime: String,
    val buyerExpressName: String,
    val buyerExpressNumber: String,
    val completeTime: String,
    val deadline: String,
    val goodsId: Long,
    val goodsName: String,
    val goodsState: Int,
    val goodsStateValue: String,
    val memberId: Int,
    val memberName: String,
    val orderProductId: String,
    val orderSn: String,
    val platformAudit: String,
    val platformPhone: String,
    val platformRemark: String,
    val productId: Long,
    val productImage: String,
    val productPrice: String,
    val productShowPrice: String,
    val refuseReason: String?,
    val returnId: Int,
    val returnLogList: List<ReturnLogList>?,
    val returnMethod: String,
    val returnMoneyAmount: String,
    val returnNum: Int,
    val returnType: Int,
    val returnTypeValue: String,
    val source: String,
    val isOwnShop: Int,
    val storeId: String,
    val sourceName: String,
    val specValues: String,
    val state: Int,
    val stateValue: String,
    val storeAddress: String,
    val storeAreaInfo: String,
    val storeAuditTime: String,
    val storeContactName: String,
    val storeLogo: String,
    val storeName: String,
    val storeRemark: String,
    val storeTelphone: String,
    val supplyChaiAuditCode: Int,
    val supplyChaiAuditName: String,
) : Serializable {

}
