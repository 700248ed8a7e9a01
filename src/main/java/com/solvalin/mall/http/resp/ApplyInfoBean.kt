package com.solvalin.mall.http.resp

/**
 * 申请售后参数组装
 */
data class ApplyInfoBean(
    var integralCanDeduct: String? = null,
    var integralCanReturn: String? = null,
    var moneyCanReturn: String? = null,
    var number: Int? = null,
    var orderProduct: ApplyInfoOrderProduct? = null
)
