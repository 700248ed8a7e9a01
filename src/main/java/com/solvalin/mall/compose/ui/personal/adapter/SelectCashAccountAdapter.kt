/*
 * Binds strings to item_select_cash_account, but convert sets nothing, so rows show only the
 * layout's own content.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class SelectCashAccountAdapter : BaseRecyclerAdapter<String>(R.layout.item_select_cash_account) {
    override fun convert(holder: BaseRcViewHolder, item: String) {

    }
}
