/*
 * Binds each navigation menu entry to a row showing its image, loaded from item.img, and its name.
 * It keeps no state and registers no clicks.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Data

class NavMenuAdapter : BaseRecyclerAdapter<Data>(R.layout.item_nav_menu) {
    override fun convert(holder: BaseRcViewHolder, item: Data) {
        holder.getView<ImageView>(R.id.iv_menu).loadImage(item.img)
        holder.setText(R.id.tv_name, item.name)
    }
}
