/*
 * Binds each filter attribute as a row that shows its name, shows an arrow only when it has more
 * than 8 values, and hosts a nested 4-column grid of those values. Clicks on a value go to the
 * single listener set through setItemChildClickListener, which receives the nested adapter, the
 * row position and the value position.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.Attribute

class GoodsFilterAdapter : BaseRecyclerAdapter<Attribute>(R.layout.item_item_filter_layout) {

    private var itemChildClick: ((adapter: GoodsFilterItemAdapter, parentPosition: Int, childPosition: Int) -> Unit)? =
        null

    override fun convert(holder: BaseRcViewHolder, item: Attribute) {
        holder.getView<TextView>(R.id.tv_name).text = item.attributeName
        // The threshold of 8 matches the collapsed item limit in GoodsFilterItemAdapter, so the
        // arrow appears only when some values are hidden.
        if (item.attributeValueList.size > 8) {
            holder.getView<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_arrow).visibility = View.GONE
        }
        val rcvCategory = holder.getView<RecyclerView>(R.id.rcv_category)
        val itemAnimator = rcvCategory.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rcvCategory.layoutManager = GridLayoutManager(rcvCategory.context, 4)
        // A new nested adapter is built on every bind and no selection ids are passed to it here,
        // so any highlighting must be applied afterwards through checkSelectList.
        val adapter = GoodsFilterItemAdapter().also {
            it.setList(item.attributeValueList)
        }
        rcvCategory.adapter = adapter
        // bindingAdapterPosition is read when the click happens, not at bind time, so the reported
        // row index stays current after the outer list shifts.
        adapter.setOnItemClickListener { _, _, position ->
            itemChildClick?.invoke(adapter, holder.bindingAdapterPosition, position)
        }

    }

    fun setItemChildClickListener(listener: ((adapter: GoodsFilterItemAdapter, parentPosition: Int, childPosition: Int) -> Unit)?) {
        this.itemChildClick = listener
    }
}
