/*
 * One step on a shipment's route, with time, station and remark, each nullable and null by
 * default.
 */
package com.solvalin.mall.http.resp

data class ExpressInfoItem(
    var acceptTime: String?=null,
    var remark: String?=null,
    var acceptStation: String?=null
)
