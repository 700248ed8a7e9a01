package com.solvalin.mall.http.resp

/**
 * 限时购 接口返回
 */
data class Info4(
        var seckillName: String? = null,
        var seckillId: String? = null
)
