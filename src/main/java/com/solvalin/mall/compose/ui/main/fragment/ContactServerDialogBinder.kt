/*
 * Fills a dialog view with the check message and wires its contact-service button to open the
 * contact service screen, ignoring taps that come within 500 ms of the last accepted one.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import kotlin.jvm.internal.Ref

class ContactServerDialogBinder(private val checkMsg: String, private val fragment: PersonFragment) : (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        view.findViewById<TextView>(R.id.tvContent).text = checkMsg
        val tvContactService = view.findViewById<View>(R.id.tvContactService)
        // New holders are made on each invoke and start at 0, so the first tap on tvContactService
        // passes unless its hash is 0.
        val hash = Ref.IntRef()
        val lastClickTime = Ref.LongRef()
        tvContactService.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                if (tvContactService.hashCode() != hash.element) {
                    // 与上次点击的不是一个View
                    hash.element = tvContactService.hashCode()
                    lastClickTime.element = System.currentTimeMillis()
                } else if (System.currentTimeMillis() - lastClickTime.element > 500) {
                    // 两次点击间隔超过500毫秒
                    lastClickTime.element = System.currentTimeMillis()
                } else {
                    // Taps that are too close end here. For example, after a tap accepted at
                    // t=1000, a tap at 1400 is dropped and one at 1600 opens the screen.
                    return
                }
                ContactServiceActivity.start(fragment.requireContext(), null, 0, 1)
            }
        })
    }
}
