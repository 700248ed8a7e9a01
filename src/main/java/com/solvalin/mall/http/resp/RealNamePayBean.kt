/*
 * Payment order details for a real-name step; every field has a default, and the class is
 * Serializable.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

data class RealNamePayBean(var payment_order:String="",var money:Double=0.0,var payment_amount:String="",var isPay:Boolean=false):Serializable
