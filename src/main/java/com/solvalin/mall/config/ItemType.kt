package com.solvalin.mall.config

/**
 * 列表项类型
 */
object ItemType {
    /** 商品详情：联系客服 */
    const val MALL_LABEL_CONTACT_SERVICE = 1
}
