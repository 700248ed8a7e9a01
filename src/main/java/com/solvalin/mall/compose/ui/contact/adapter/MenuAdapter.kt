/*
 * Fills each menu cell with its name and passes the menu's resId to setDrawables as the top
 * drawable, so a single TextView carries both the label and its icon.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import android.widget.TextView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.ContactServiceViewModel
import com.solvalin.mall.ext.setDrawables

class MenuAdapter : BaseRecyclerAdapter<ContactServiceViewModel.Menu>(R.layout.msg_menu) {
    override fun convert(holder: BaseRcViewHolder, item: ContactServiceViewModel.Menu) {
        holder.getView<TextView>(R.id.tv_menu).let {
            it.text = item.name
            it.setDrawables(top = item.resId)
        }
    }
}
