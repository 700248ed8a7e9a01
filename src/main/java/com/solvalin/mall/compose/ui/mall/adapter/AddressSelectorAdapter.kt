/*
 * Lists regions by name and marks the one that matches currentItem with a check icon and a grey
 * background.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.RegionListBean

class AddressSelectorAdapter : BaseRecyclerAdapter<RegionListBean>(R.layout.item_address_selector) {

    var currentItem : RegionListBean? = null

    override fun convert(holder: BaseRcViewHolder, item: RegionListBean) {
        holder.setText(R.id.tv_name,item.regionName)
        // Selection is matched by regionName, not by identity, so every row sharing the selected
        // name is marked.
        holder.setGone(R.id.iv_select,item.regionName != currentItem?.regionName)
        holder.setBackgroundResource(R.id.rl_root,if (item.regionName == currentItem?.regionName) R.color.color_F8F8F8 else R.color.white)
    }
}
