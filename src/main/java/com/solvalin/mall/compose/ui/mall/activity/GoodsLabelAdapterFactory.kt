/*
 * Returns a new GoodsLabelAdapter1 on each call, with no extra setup applied.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.main.adapter.GoodsLabelAdapter1

/** 产品标签 adapter */
internal object GoodsLabelAdapterFactory : Function0<GoodsLabelAdapter1> {
    override fun invoke() = GoodsLabelAdapter1()
}
