/*
 * Callback for the order and footprint dialog: it sends the picked footprint as a footprint
 * message, then closes the dialog.
 */
package com.solvalin.mall.compose.ui.contact.act

import com.solvalin.mall.compose.ui.contact.ContactMsgService
import com.solvalin.mall.http.resp.FootprintDetailBean

class FootprintSendCallback(
    private val contact: ContactServiceActivity,
    private val fragment: OrderFootprintDialogFragment
) :
    (FootprintDetailBean) -> Unit {

    override fun invoke(it: FootprintDetailBean) {
        // With no bound msgBinder nothing is sent, but the dialog below still closes.
        contact.msgBinder?.sendMsg(it, ContactMsgService.MSG_FOOTPRINT)
        fragment.dismiss()
    }
}
