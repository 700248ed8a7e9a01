/*
 * Renders category title chips and highlights the one whose adapter position equals currentIndex,
 * with a red border style; every other chip gets the white style.
 */
package com.solvalin.mall.compose.ui.main.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.CategoryItemBean

class CategoryTitleAdapter : BaseRecyclerAdapter<CategoryItemBean>(R.layout.item_category_title) {

    /**
     * Highlighting is only worked out in convert, so after changing this the caller must notify
     * both the old and the new positions. The default 0 highlights the first title.
     */
    public var currentIndex:Int = 0;

    override fun convert(holder: BaseRcViewHolder, item: CategoryItemBean) {
        holder.setText(R.id.tvCateName,item.categoryName);
        // Both branches set the color and the background, so a recycled holder never keeps the
        // highlight from an earlier position.
        if(holder.bindingAdapterPosition == currentIndex){
            holder.setTextColorRes(R.id.tvCateName,R.color.color_F20E1B)
            holder.setBackgroundResource(R.id.tvCateName,R.drawable.shape_fff4f4_border_f20e1b_18dp)
        }else{
            holder.setTextColorRes(R.id.tvCateName,R.color.color_333333)
            holder.setBackgroundResource(R.id.tvCateName,R.drawable.shape_white_20dp)
        }
    }

}
