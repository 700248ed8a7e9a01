package com.solvalin.mall.http.resp

import com.solvalin.mall.compose.ui.order.adapter.OrderPayResultAdapter

import java.io.Serializable

/**
 * Serializable record of a red packet purchase: result rows, payment state, amount, method, face
 * value and time.
 */
class BuyRedPacketBean: Serializable {
    /**
     * Stays null until result rows are assigned.
     */
    var list: MutableList<OrderPayResultAdapter.OrderPayResultBean>?=null
    var payState = 0//支付状态
    var payMoney: String = ""//支付金额
    var payMethod: String = ""//付款方式
    var redPackValue: String = ""//红包面值
    var createTime: String = ""
}
