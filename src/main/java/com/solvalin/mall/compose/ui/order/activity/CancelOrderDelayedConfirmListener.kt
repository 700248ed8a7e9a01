/*
 * Debounces the confirm button of the cancel-order dialog, then closes the dialog and asks the
 * activity to show its cancel-order dialog for parentSn. The shared hash and last refs hold the
 * click state, so listeners given the same refs debounce together.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.app.Dialog
import android.view.View

import com.sysavan.library.core.util.anyToast

import kotlin.jvm.internal.Ref

class CancelOrderDelayedConfirmListener(private val target: View, private val hash: Ref.IntRef, private val last: Ref.LongRef, private val time: Long,
                                        private val activity:OrderInfoActivity ,private val dialog: Dialog,private val parentSn: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (target.hashCode() != hash.element) { //  根据 View 的 hash来判断是否是同一个View
            hash.element = target.hashCode()
            last.element = System.currentTimeMillis()
            // The timestamp is set before this check, so a retry on the same view within time ms
            // is dropped even after the missing-reason toast.
            if (activity.reasonInfoAdapter.currentReasonVo == null) {
                "请选择取消原因".anyToast()
                return
            }
        } else if (System.currentTimeMillis() - last.element <= time) {  //根据两次间的时间间隔
            return
        } else {
            last.element = System.currentTimeMillis()
            if (activity.reasonInfoAdapter.currentReasonVo == null) {
                "请选择取消原因".anyToast()
                return
            }
        }
        dialog.dismiss()
        activity.showCancelOrderDialog(parentSn)
    }
}
