/*
 * Dismisses the bottom dialog unless the same view was clicked again within time ms. hash and last
 * are shared refs, so a different view always passes. For example, with time 500 a repeat at +200
 * ms is dropped.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

class LogisticsDelayedDismissListener(private val target: View, private val hash: Ref.IntRef, private val last: Ref.LongRef, private val time: Long, private val bottomDialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (target.hashCode() != hash.element) { //  根据 View 的 hash来判断是否是同一个View
            hash.element = target.hashCode()
            last.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - last.element <= time) {  //根据两次间的时间间隔
            return
        } else {
            last.element = System.currentTimeMillis()
        }
        bottomDialog.dismiss()
    }
}
