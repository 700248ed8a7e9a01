/*
 * Handles the share dialog's action button with the same per-view click throttle, then chooses an
 * action by the label of tvShareCreate. When it shows the fixed poster label, the listener turns
 * on loading, asks the view model for a poster for the default product and leaves the dialog open.
 * Otherwise it saves an image of clMain and dismisses the dialog.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class ShareDialogCreatePosterClick(private val targetView: View,
                                   private val hash: Ref.IntRef,
                                   private val lastClickTime: Ref.LongRef,
                                   private val spaceTime: Long,
                                   private val activity: GoodsDetailActivity,
                                   private val dialog:Dialog)  : View.OnClickListener {
    override fun onClick(v: View?) {
        if (targetView.hashCode() != hash.element) {
            //和上一次点击的控件不一致，则重新计时
            hash.element = targetView.hashCode()
            lastClickTime.element = System.currentTimeMillis()

            // If tvShareCreate is null, the text is null and toString gives "null", so the label
            // check fails and the save-and-dismiss path runs instead.
            if (activity.tvShareCreate?.text.toString() == "生成海报") {
                activity.viewModel.showLoadingUI(true)
                activity.viewModel.sharePosters(activity.viewModel.defaultProduct.value?.productId)
                return
            }
        } else {
            val currentTime = System.currentTimeMillis()
            //禁止快速点击
            if (currentTime - lastClickTime.element <= spaceTime) {
                // A throttled click does neither action, so the dialog stays open.
                return
            }
            lastClickTime.element = currentTime
            if (activity.tvShareCreate?.text.toString() == "生成海报") {
                activity.viewModel.showLoadingUI(true)
                activity.viewModel.sharePosters(activity.viewModel.defaultProduct.value?.productId)
                return
            }
        }
        activity.saveShareImage(activity.clMain);
        dialog.dismiss();

    }

}
