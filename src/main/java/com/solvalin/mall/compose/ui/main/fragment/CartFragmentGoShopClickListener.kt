/*
 * Debounced button on the empty cart view whose action depends on its current label. The trimmed
 * text "去逛逛" opens CategoryChildActivity, and any other text opens LoginActivity.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import android.widget.TextView
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import kotlin.jvm.internal.Ref

/**
 * 空购物车按钮点击：去逛逛 / 去登录
 */
class CartFragmentGoShopClickListener(
    private val delayedView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val textView: TextView,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (delayedView.hashCode() != hash.element) {
            hash.element = delayedView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // Only this exact label, after trimming spaces, opens browsing. A changed or
            // translated label sends the user to login instead.
            if ("去逛逛" == textView.text.toString().trim()) {
                fragment.start(CategoryChildActivity::class.java)
            } else {
                // requireContext throws if the fragment is no longer attached when the tap
                // arrives.
                LoginActivity.start(fragment.requireContext())
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
            if ("去逛逛" == textView.text.toString().trim()) {
                fragment.start(CategoryChildActivity::class.java)
            } else {
                LoginActivity.start(fragment.requireContext())
            }
        }
    }
}
