/*
 * Debounced button for manage mode that sends the ids of the carts checked in manage mode to
 * moveToCollection on the view model, showing loading first.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.text.TextUtils
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 移入收藏按钮（管理模式）：把勾选的商品移入收藏
 */
class CartFragmentMoveToCollectionClickListener(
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
            val cartIds = fragment.manageModeCheckedCarts
            // With nothing checked, the tap ends here without showing loading, though the debounce
            // time is already updated.
            if (TextUtils.isEmpty(cartIds)) return
            // Loading is shown through the fragment itself here, whereas the check-all and
            // checkout listeners call showLoadingUI on the view model.
            fragment.showLoadingUI(true)
            fragment.viewModel.moveToCollection(cartIds)
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
            val cartIds = fragment.manageModeCheckedCarts
            if (TextUtils.isEmpty(cartIds)) return
            fragment.showLoadingUI(true)
            fragment.viewModel.moveToCollection(cartIds)
        }
    }
}
