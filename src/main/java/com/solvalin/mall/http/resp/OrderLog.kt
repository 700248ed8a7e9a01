package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * 订单日志字段
 */
data class OrderLog(
    var logContent: String? = null,
    var logId: Int? = null,
    var logRole: Int? = null,
    var logTime: String? = null,
    var logUserId: Int? = null,
    var logUserName: String? = null,
    var orderSn: String? = null,
    var orderStateLog: Int? = null,
) : Serializable
