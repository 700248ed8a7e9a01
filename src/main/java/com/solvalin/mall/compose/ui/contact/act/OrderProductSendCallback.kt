/*
 * Dialog callback that sends the chosen order product as a goods message through the activity's
 * binder, then closes the dialog.
 */
package com.solvalin.mall.compose.ui.contact.act

import com.solvalin.mall.compose.ui.contact.ContactMsgService
import com.solvalin.mall.http.resp.OrderProductListVO

class OrderProductSendCallback(
    private val contact: ContactServiceActivity,
    private val fragment: OrderFootprintDialogFragment
) :
    (OrderProductListVO) -> Unit {

    override fun invoke(it: OrderProductListVO) {
        // A null binder skips the send, but the dialog still closes.
        contact.msgBinder?.sendMsg(it, ContactMsgService.MSG_GOODS)
        fragment.dismiss()
    }
}
