/*
 * Creates a fresh DialogGoodsDetailActivityAdapter on every invocation, so each caller gets its
 * own instance.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.mall.adapter.DialogGoodsDetailActivityAdapter

/** 弹窗 adapter */
internal object DialogGoodsDetailActivityAdapterFactory : Function0<DialogGoodsDetailActivityAdapter> {
    override fun invoke() = DialogGoodsDetailActivityAdapter()
}
