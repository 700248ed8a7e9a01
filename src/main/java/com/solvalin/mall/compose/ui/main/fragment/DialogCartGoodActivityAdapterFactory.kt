/*
 * Builds a new promotion-choice adapter on each call. Tapping a row stores that row's
 * promotionType on the adapter and redraws every row against the new selection.
 */
package com.solvalin.mall.compose.ui.main.fragment

import com.solvalin.mall.compose.ui.main.adapter.DialogCartGoodActivityAdapter

internal object DialogCartGoodActivityAdapterFactory : () -> DialogCartGoodActivityAdapter {
    override fun invoke(): DialogCartGoodActivityAdapter {
        return DialogCartGoodActivityAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                promotionType = getItem(position).promotionType
                notifyDataSetChanged()
            }
        }
    }
}
