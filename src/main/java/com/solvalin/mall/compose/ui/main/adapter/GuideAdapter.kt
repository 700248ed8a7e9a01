/*
 * Shows guide pages, setting each item, a drawable resource id, as the image, with the data copied
 * into a mutable list.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class GuideAdapter(guideData: List<Int>) : BaseRecyclerAdapter<Int>(
    R.layout.guide_page_layout,
    guideData.toMutableList()
) {
    override fun convert(holder: BaseRcViewHolder, item: Int) {
        holder.setImageResource(R.id.imageView, item)
    }

}
