/*
 * Stores the vendor id from the service on the UI thread, then reports the activity's unread
 * marker as read.
 */
package com.solvalin.mall.compose.ui.contact.act

import com.solvalin.mall.compose.ui.contact.ContactMsgService

class ServiceBoundVendorCallback(
    private val contact: ContactServiceActivity,
    private val binder: ContactMsgService.MsgBinder
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        contact.runOnUiThread {
            contact.vendorId = it
            binder.sendRead(contact.unreadMsg.toString())
        }
    }
}
