/*
 * Binds home "DaPei" goods cards, sizing each card to a third of the screen width left after a
 * 44dp margin, then filling in the image, name and styled price.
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

class HomeDaPeiAdapter : BaseRecyclerAdapter<HomeItemInfo>(R.layout.item_home_dapei) {
    override fun convert(holder: BaseRcViewHolder, item: HomeItemInfo) {
        // The width is set on the existing layout params at every bind. For example, a 1080px
        // screen at density 3 gives (1080 − 132) / 3 = 316px, and the integer division drops any
        // remainder.
        holder.itemView.apply {
            var param = layoutParams
            param.width =
                (DensityUtil.getRealScreenWidth(context) - DensityUtil.dip2px(context,44f)) / 3
        }

        holder.getView<ImageView>(R.id.shape_image).loadImage(item.mainImage)
        holder.setText(R.id.tv_name, item.goodsName)
        // stripTrailing2 runs only when goodsPrice is not null. Otherwise the template renders
        // "¥null".
        holder.setText(R.id.tv_price, "¥${item.goodsPrice?.stripTrailing2()}".getPriceSpannable1(13, 18, 14))
    }
}
