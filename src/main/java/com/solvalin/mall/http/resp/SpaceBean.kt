/*
 * itemType always returns 1, so multi-type adapters route this item to type 1.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 列表与推荐商品之间的分隔头部
 */
class SpaceBean : MultiItemEntity {
    var id: Int = 0
    override val itemType: Int get() {
        return 1
    }
}
