/*
 * Debounces the send button and sends the input text as a text message when a click passes. The
 * text is read at click time, and it is not cleared here.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.view.View
import com.solvalin.mall.compose.ui.contact.ContactMsgService
import kotlin.jvm.internal.Ref

class SendMsgClickListener(
    private val clickTarget: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val contact: ContactServiceActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickTarget.hashCode() != hash.element) {
            hash.element = clickTarget.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // The send sits inside each branch, not after the if-else. A first click on a new
            // target sends at once, and a later click sends only after spaceTime has passed.
            val content = contact.viewBinding.etMsg.text.toString()
            contact.msgBinder?.sendMsg(content, ContactMsgService.MSG_TEXT)
        } else {
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                val content = contact.viewBinding.etMsg.text.toString()
                contact.msgBinder?.sendMsg(content, ContactMsgService.MSG_TEXT)
            }
        }
    }
}
