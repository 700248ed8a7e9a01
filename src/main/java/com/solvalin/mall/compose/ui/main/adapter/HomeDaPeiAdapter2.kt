/*
 * Binds HomeItemInfo rows into a fixed three-column card layout: each bound row is resized to a
 * third of the screen width after a 44dp allowance, then shows the main image, the name and a ¥
 * price passed through getPriceSpannable1.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.HomeItemInfo
import com.luck.picture.lib.utils.DensityUtil

class HomeDaPeiAdapter2 : BaseRecyclerAdapter<HomeItemInfo>(layoutResId = R.layout.item_home_dapei2) {
    override fun convert(holder: BaseRcViewHolder, item: HomeItemInfo) {
        with(holder.itemView) {
            // Example: a 1080px screen at density 3 gives (1080 - 132) / 3 = 316px, and integer
            // division drops any remainder.
            layoutParams.width =
                (DensityUtil.getRealScreenWidth(context) - DensityUtil.dip2px(context, 44F)) / 3
        }
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.mainImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(
            R.id.tv_price,
            "¥${item.goodsPrice?.stripTrailing2()}".getPriceSpannable1(13, 18, 14)
        )
    }
}
