/*
 * Handles messages pushed from the bound service on the UI thread. It appends the message to the
 * list and scrolls to the end.
 */
package com.solvalin.mall.compose.ui.contact.act

import com.solvalin.mall.compose.ui.contact.ContactMsgService
import com.solvalin.mall.http.resp.MsgLogBean

class ServiceBoundMessageCallback(
    private val contact: ContactServiceActivity,
    private val binder: ContactMsgService.MsgBinder
) : (MsgLogBean?, Boolean) -> Unit {

    override fun invoke(it: MsgLogBean?, z: Boolean) {
        // The callback may run off the main thread, and the adapter and views must be touched on
        // it.
        contact.runOnUiThread {
            it?.also { item ->
                contact.msgAdapter.addData(item)
                // When the flag is true the input box is cleared. Otherwise the message's id, if
                // present, is reported read through the binder.
                if (z) {
                    contact.viewBinding.etMsg.setText("")
                } else {
                    item.msgId?.apply { binder.sendRead(this) }
                }
                contact.scrollToLast(contact.msgAdapter.itemCount)
            }
        }
    }
}
