/*
 * Payment state as an Int flag, with display text and a rejection reason; no field has a default.
 */
package com.solvalin.mall.http.resp

data class RealNameReturnMoneyBean(var isPay:Int,var isPayShow:String,var checkRejectReason:String)
