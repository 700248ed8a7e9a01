package com.solvalin.mall.http.resp

/**
 * 抢红包请求结果
 *
 */
data class GrabRedPacketResult(var amount: String?, var boo: Boolean?, var errorMsg: String?)
