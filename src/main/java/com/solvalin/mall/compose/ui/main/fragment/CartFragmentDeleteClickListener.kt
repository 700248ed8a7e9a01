/*
 * Debounced delete button for manage mode. An accepted tap reads the comma-separated ids of the
 * carts checked in manage mode and asks for confirmation, showing their count. It then hands the
 * ids to CartFragmentDeleteConfirmHandler, which deletes them only on confirm.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.text.TextUtils
import android.view.View
import com.solvalin.mall.compose.ui.base.dialog.showMessageDialog
import kotlin.jvm.internal.Ref

/**
 * 删除按钮（管理模式）：确认后删除勾选的商品
 */
class CartFragmentDeleteClickListener(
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
            // Null or empty ids end the tap here, so no dialog opens, but the debounce time has
            // already been updated.
            if (TextUtils.isEmpty(cartIds)) return
            // The count is the number of comma-separated parts; for example, "5,9,12" gives 3.
            val msg = "确定删除" + cartIds.split(",").size + "商品？"
            // The id string is captured now, so selection changes made while the dialog is open do
            // not reach the delete.
            showMessageDialog(message = msg) { confirm ->
                CartFragmentDeleteConfirmHandler(fragment, cartIds).invoke(confirm)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
            val cartIds = fragment.manageModeCheckedCarts
            if (TextUtils.isEmpty(cartIds)) return
            val msg = "确定删除" + cartIds.split(",").size + "商品？"
            showMessageDialog(message = msg) { confirm ->
                CartFragmentDeleteConfirmHandler(fragment, cartIds).invoke(confirm)
            }
        }
    }
}
