/*
 * Puts each index string unchanged into tv_header of item_brand_index, with no formatting or click
 * handling in this adapter.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

/**
 * 品牌列表右侧的首字母索引
 */
class BrandIndexAdapter : BaseRecyclerAdapter<String>(R.layout.item_brand_index) {

    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.setText(R.id.tv_header, item)
    }
}
