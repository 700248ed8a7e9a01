/*
 * Shows category rows whose checked flag marks selection: a checked item shows view_tag on a
 * color_F8F8F8 background, while an unchecked one hides the tag on a white background.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.HomePageCateBean

/**
 * A null list starts the adapter with an empty ArrayList.
 */
class MainCategoryAdapter(guideData: MutableList<HomePageCateBean>? = null) :
    BaseRecyclerAdapter<HomePageCateBean>(R.layout.item_main_category_layout, guideData ?: ArrayList()) {
    override fun convert(holder: BaseRcViewHolder, item: HomePageCateBean) {
        holder.setText(R.id.tv_title, item.categoryName)
        holder.setGone(R.id.view_tag, !item.checked)
        holder.setBackgroundColor(
            R.id.rl_root,
            if (item.checked) ContextCompat.getColor(
                context,
                R.color.color_F8F8F8
            ) else Color.WHITE
        )
    }
}
