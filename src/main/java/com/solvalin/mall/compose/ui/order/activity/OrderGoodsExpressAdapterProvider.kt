/*
 * Function object that builds a fresh OrderGoodsExpressAdapter on every invoke, usable wherever a
 * () -> OrderGoodsExpressAdapter initializer is expected.
 */
package com.solvalin.mall.compose.ui.order.activity

import com.solvalin.mall.compose.ui.order.adapter.OrderGoodsExpressAdapter

/** Adapter初始化器 */
internal object OrderGoodsExpressAdapterProvider : () -> OrderGoodsExpressAdapter {
    override fun invoke(): OrderGoodsExpressAdapter {
        return OrderGoodsExpressAdapter()
    }
}
