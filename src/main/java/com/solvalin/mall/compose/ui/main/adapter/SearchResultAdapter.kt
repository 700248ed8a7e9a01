/*
 * Binds one search suggestion row: the suggested words and how many goods match them.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.SearchResult

class SearchResultAdapter : BaseRecyclerAdapter<SearchResult>(R.layout.item_search_result) {
    override fun convert(holder: BaseRcViewHolder, item: SearchResult) {
        holder.setText(R.id.tv_name, item.wordsContent)
        // The count gets a fixed suffix, so 12 shows as "12个商品".
        holder.setText(R.id.tv_num, item.searchGoodsNum.toString() + "个商品")
    }
}
