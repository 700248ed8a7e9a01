/*
 * Lists a store's promotion groups, each row showing the promotion text and a nested
 * CartItemAdapter of its cart items. Item taps open goods detail, and child-view taps go to the
 * handler set through setOnItemChildClick with the store index, this row's position and the item
 * position.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.ext.matchSymbol
import com.solvalin.mall.http.resp.PromotionCartGroup

class CartActivityAdapter :
    BaseRecyclerAdapter<PromotionCartGroup>(R.layout.item_cart_activity) {

    private var onItemChildClick: ((CartItemAdapter, Int, Int, Int, Int) -> Unit)? = null

    /**
     * Passed through as the third callback argument.
     */
    var cartAdapterIndex: Int = 0 //记录父adapter的index
    var isSxbStore: Int? = 0
    var isManageMode: Boolean? = false

    override fun convert(holder: BaseRcViewHolder, item: PromotionCartGroup) {
        holder.setText(
            R.id.tvActivityName,
            item.promotionDes?.matchSymbol(context.getColor(R.color.color_FF363C))
        )
        // Hides the promotion header when promotionDes is null or empty; matchSymbol only runs on
        // non-null text.
        holder.setGone(R.id.llActivity, TextUtils.isEmpty(item.promotionDes))
        val rvGoods = holder.getView<RecyclerView>(R.id.rcvGoods)
        rvGoods.layoutManager = LinearLayoutManager(context)
        // A new adapter and layout manager are made on every bind, and isSxbStore and isManageMode
        // are copied at that moment, so a changed value only shows after the row is bound again.
        val cartItemAdapter = CartItemAdapter()
        cartItemAdapter.setOnItemClickListener { _, _, position ->
            GoodsDetailActivity.start(
                cartItemAdapter.context, cartItemAdapter.getItem(position).productId ?: 0L
            )
        }
        cartItemAdapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick?.invoke(
                cartItemAdapter,
                view.id,
                cartAdapterIndex,
                holder.bindingAdapterPosition,
                position
            )
        }
        cartItemAdapter.isSxbStore = isSxbStore
        cartItemAdapter.isManageMode = isManageMode
        cartItemAdapter.setList(item.cartList)
        rvGoods.adapter = cartItemAdapter
    }

    fun setOnItemChildClick(onClick: ((CartItemAdapter, Int, Int, Int, Int) -> Unit)?) {
        onItemChildClick = onClick
    }
}
