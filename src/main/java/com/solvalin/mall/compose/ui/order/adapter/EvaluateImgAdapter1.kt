/*
 * Base-adapter version of the evaluation photo grid: at most five tiles, with an empty path drawn
 * as the add-photo icon and a delete icon shown only on real photos, whose taps are reported as
 * child clicks.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R

class EvaluateImgAdapter1 : BaseRecyclerAdapter<String>(R.layout.item_evaluate_img) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun getDefItemCount(): Int {
        return if (data.size > 4) 5 else data.size
    }

    override fun convert(holder: BaseRcViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_img).loadImage(
            if (TextUtils.isEmpty(item)) R.mipmap.ic_add_img else item
        )
        holder.setVisible(R.id.iv_delete, !TextUtils.isEmpty(item))
    }
}
