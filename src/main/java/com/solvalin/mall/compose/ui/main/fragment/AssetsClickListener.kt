/*
 * Opens the assets screen from the person fragment on click, dropping repeat clicks that arrive
 * within spaceTime milliseconds of the last accepted one. The hash of the last clicked view and
 * the click time live in Ref holders supplied by the caller. Listeners given the same holders
 * therefore throttle together, and a click on a different view always goes through.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

class AssetsClickListener(private val target: View,
                          private val hash: Ref.IntRef,
                          private val lastClickTime: Ref.LongRef,
                          private val spaceTime: Long, private val fragment: PersonFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (target.hashCode() != hash.element) {
            // 与上次点击的不是一个View
            hash.element = target.hashCode()
            // The time is recorded before the login check, so a click made while logged out still
            // starts a new spaceTime window.
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                val bean = fragment.personViewModel.userAccountInfoBean.value
                AssetsActivity.start(fragment.requireContext(),0)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            // 两次点击间隔超过spaceTime
            lastClickTime.element = System.currentTimeMillis()
            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                val bean = fragment.personViewModel.userAccountInfoBean.value
                AssetsActivity.start(fragment.requireContext(),0)
            }
        }
    }
}
