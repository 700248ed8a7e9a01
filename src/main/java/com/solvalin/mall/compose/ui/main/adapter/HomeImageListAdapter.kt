/*
 * Lays Data images out three per row. Each image is a third of the screen width after a 40dp
 * allowance, and its height is scaled from the item's own height and width.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Data
import com.littlejerk.rvdivider.DividerHelper
import com.luck.picture.lib.utils.DensityUtil

class HomeImageListAdapter : BaseRecyclerAdapter<Data>(layoutResId = R.layout.item_home_image) {
    override fun convert(holder: BaseRcViewHolder, item: Data) {
        val shapeImageView = holder.getView<ImageView>(R.id.iv_image)
        val shapeParams = shapeImageView.layoutParams as LinearLayout.LayoutParams
        shapeParams.width =
            (DensityUtil.getRealScreenWidth(shapeImageView.context) - DividerHelper.dp2px(40F)) / 3
        val height =
            shapeImageView.layoutParams.width * item.height / parseWidth(item.width)
        shapeParams.height = height
        shapeImageView.loadImage(item.img)
    }

    private fun parseWidth(width: String): Int {
        // A width containing % counts as 1, so the height becomes the view width times
        // item.height; otherwise "400.0" parses to 400.
        return if (width.contains("%")) 1 else {
            width.toDouble().toInt()
        }
    }
}
