/*
 * Debounced checkout button. An accepted tap shows loading and calls orderCheck, passing nothing
 * from the view.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 结算按钮：对勾选的商品做下单校验
 */
class CartFragmentOrderCheckClickListener(
    private val delayedView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (delayedView.hashCode() != hash.element) {
            hash.element = delayedView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
        } else return
        // Both accepted branches fall through to here, while a tap inside the spaceTime window
        // returns before any request.
        fragment.viewModel.showLoadingUI(true)
        fragment.viewModel.orderCheck()
    }
}
