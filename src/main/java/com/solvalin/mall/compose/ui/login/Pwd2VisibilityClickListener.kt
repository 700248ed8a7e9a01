/*
 * Toggles the confirm pay-password field between hidden and shown on each click. Clicks on the
 * same view within spaceTime milliseconds of the last accepted one are ignored, and the hash and
 * time refs hold that throttle state.
 */
package com.solvalin.mall.compose.ui.login

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 确认支付密码展示和隐藏 监听事件
 */
class Pwd2VisibilityClickListener(private val targetView: View, private val lastHash: Ref.IntRef, private val lastClickTime: Ref.LongRef, private val spaceTime: Long,private val owner: RegisterSetPwdActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A different stored hash starts a new window, so this click always goes through.
        if (targetView.hashCode() != lastHash.element) {
            lastHash.element = targetView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
        }
        owner.hidePwd(
            owner.payPwd2Hide, owner.viewBinding.etPayPwd2, owner.viewBinding.etPayPwd2Hide
        )
        // The flag is flipped after hidePwd, so hidePwd receives the state from before this click.
        owner.payPwd2Hide = !owner.payPwd2Hide
    }

}
