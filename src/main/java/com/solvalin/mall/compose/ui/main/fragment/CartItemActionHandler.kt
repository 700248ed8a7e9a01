/*
 * Routes taps on child views of a cart row to the fragment by view id: quantity plus and minus,
 * the check box, and the promotion picker.
 */
package com.solvalin.mall.compose.ui.main.fragment

import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.CartItemAdapter
import com.solvalin.mall.http.resp.Cart

/**
 * item 子控件点击事件：+/- 数量、选中、凑单切换等。
 */
internal class CartItemActionHandler(
    private val fragment: CartFragment,
) : (CartItemAdapter, Int, Int, Int, Int) -> Unit {
    override fun invoke(adapter: CartItemAdapter, viewId: Int, viewType: Int, childPosition: Int, position: Int) {
        // The item is fetched before the id is matched, so ids not listed below still read it and
        // then do nothing.
        val cart: Cart = adapter.getItem(position)
        when (viewId) {
            R.id.iv_add -> fragment.addBuyNum(cart)
            R.id.iv_reduce -> fragment.reduceBuyNum(cart)
            R.id.iv_goods_check -> fragment.checkGoods(cart, viewType, childPosition)
            // No dialog opens when the cart's promotion list is null.
            R.id.tvActivitySelect -> cart.promotionList?.let {
                fragment.showGoodsActivitySelectDialog(it, cart)
            }
        }
    }
}
