/*
 * Creates a new LadderGroupLevelAdapter on each invocation and returns it without any setup.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.solvalin.mall.compose.ui.mall.adapter.LadderGroupLevelAdapter

/** 阶梯拼团 adapter */
internal object LadderGroupLevelAdapterFactory : Function0<LadderGroupLevelAdapter> {
    override fun invoke(): LadderGroupLevelAdapter {
        return LadderGroupLevelAdapter()
    }
}
