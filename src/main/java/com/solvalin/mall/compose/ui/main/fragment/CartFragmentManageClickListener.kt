/*
 * Debounced toggle between manage mode and normal mode. It decides from the current label of
 * tvManage, not from the view model's mode value.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 管理 / 完成切换（多次点击防抖）
 */
class CartFragmentManageClickListener(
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
            // The comparison is exact and untrimmed, so any label other than "管理" switches manage
            // mode off.
            if (fragment.viewBinding.tvManage.text.toString() == "管理") {
                // postValue delivers the change later on the main thread, so the label flips only
                // once an observer updates it. An accepted tap before then posts the same value
                // again.
                fragment.viewModel.isManageMode.postValue(true)
            } else {
                fragment.viewModel.isManageMode.postValue(false)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()
            if (fragment.viewBinding.tvManage.text.toString() == "管理") {
                fragment.viewModel.isManageMode.postValue(true)
            } else {
                fragment.viewModel.isManageMode.postValue(false)
            }
        }
    }
}
