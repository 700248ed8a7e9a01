/*
 * Binds OtherCateBean.Goods rows to image, name and a ¥-prefixed price styled by
 * getPriceSpannable1 with 13, 18, 14, the same arguments HomeDaPeiAdapter2 uses. It is a plain
 * list adapter, separate from the provider-based HomeMoreTypeAdapter that handles the same Goods
 * type.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.http.resp.OtherCateBean

class HomeMoreTypeContentAdapter :
    BaseRecyclerAdapter<OtherCateBean.Goods>(layoutResId = R.layout.item_home_more_type) {
    override fun convert(holder: BaseRcViewHolder, item: OtherCateBean.Goods) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        holder.setText(R.id.tv_price, "¥${item.goodsPrice}".getPriceSpannable1(13, 18, 14))
    }
}
