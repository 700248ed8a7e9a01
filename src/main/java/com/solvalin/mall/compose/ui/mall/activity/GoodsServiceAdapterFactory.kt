/*
 * Returns a freshly constructed GoodsServiceAdapter each time it is invoked, with no
 * configuration.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.mall.adapter.GoodsServiceAdapter

/** 商品服务 adapter */
internal object GoodsServiceAdapterFactory : Function0<GoodsServiceAdapter> {
    override fun invoke(): GoodsServiceAdapter {
        return GoodsServiceAdapter()
    }
}
