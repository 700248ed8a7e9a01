/*
 * Each search term string goes unchanged into tv_name of item_search, so history and hot terms
 * share one row layout.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

/**
 * 搜索历史 / 热门搜索词
 */
class SearchAdapter : BaseRecyclerAdapter<String>(R.layout.item_search) {

    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
