/*
 * Builds a ReasonInfoAdapter whose item clicks store the tapped item as currentReasonVo, the
 * single selection that the cancel-order confirm listener requires.
 */
package com.solvalin.mall.compose.ui.order.activity

import com.solvalin.mall.compose.ui.order.adapter.ReasonInfoAdapter

/** Adapter初始化器 */
internal object ReasonInfoAdapterProvider : () -> ReasonInfoAdapter {
    override fun invoke(): ReasonInfoAdapter {
        val adapter = ReasonInfoAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val reasonVo = adapter.getItem(position)

            adapter.run {
                currentReasonVo = reasonVo
                // Full refresh, so the previously selected row is redrawn as well as the new one.
                notifyDataSetChanged()
            }

        }
        return adapter
    }
}
