/*
 * Dialog callback that sends the chosen order as an order message through the activity's binder,
 * then dismisses the dialog.
 */
package com.solvalin.mall.compose.ui.contact.act

import com.solvalin.mall.compose.ui.contact.ContactMsgService
import com.solvalin.mall.http.resp.OrderListItem

class OrderItemSendCallback(
    private val contact: ContactServiceActivity,
    private val fragment: OrderFootprintDialogFragment
) :
    (OrderListItem) -> Unit {

    override fun invoke(it: OrderListItem) {
        // A null binder skips the send, yet the dismissal still runs.
        contact.msgBinder?.sendMsg(it, ContactMsgService.MSG_ORDER)
        fragment.dismiss()
    }
}
