/*
 * Holds one shipment record: courier name, code and id, tracking number, time, order references
 * and store remark.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Implements Serializable, so instances can pass through Java object serialization, and every
 * field is a nullable var.
 */
data class ExpressNoItem(var deliverNum: String?,
                         var id: String?,
                         var logisticsCmp: String?,
                         var logisticsCmpCode: String?,
                         var logisticsCmpId: Int?,
                         var logisticsNo: String?,
                         var logisticsTime: String?,
                         var orderProductId: Int?,
                         var orderSn: String?,
                         var storeRemark: String?) : Serializable
