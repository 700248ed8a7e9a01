package com.solvalin.mall.http.resp

/**
 * description 发货商品实体
 */
data class SendProductBean (
        val productId: Long,
        val num: Int,
        val goodsImage: String,
        val goodsName: String
)
