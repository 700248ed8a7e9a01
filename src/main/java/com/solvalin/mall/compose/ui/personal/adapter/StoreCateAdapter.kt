/*
 * Shows one store category name per row in the reason-info layout. selectStoreCate is a public
 * slot for a chosen category that convert never reads.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class StoreCateAdapter : BaseRecyclerAdapter<String>(R.layout.item_reason_info) {
    var selectStoreCate: String? = null
    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }

}
