/*
 * Sub-category labels under a store category: each StoreCategoryChildren shows its innerLabelName
 * in tv_name of item_store_category_item.
 */
package com.solvalin.mall.compose.ui.store.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.StoreCategoryChildren

/**
 * 店铺分类下的子分类标签
 */
class StoreCategoryItemAdapter : BaseRecyclerAdapter<StoreCategoryChildren>(R.layout.item_store_category_item) {

    override fun convert(holder: BaseRcViewHolder, item: StoreCategoryChildren) {
        holder.setText(R.id.tv_name, item.innerLabelName)
    }
}
