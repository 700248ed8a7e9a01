package com.solvalin.mall.http.resp

/**
 * @Description:协议内容
 */
data class AgreementBean(
    var agreementCode: String? = "",
    var updateTime: String? = "",
    var contentTitle: String? = "",
    var title: String? = "",
    var content: String? = "",
)
