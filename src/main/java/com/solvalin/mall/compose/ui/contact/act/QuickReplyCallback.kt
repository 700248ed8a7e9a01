/*
 * Sends a tapped common question as a quick reply pair, turning a null content or reply into an
 * empty string first.
 */
package com.solvalin.mall.compose.ui.contact.act

import com.solvalin.mall.http.resp.NormalQuestionItem

class QuickReplyCallback(
    private val contact: ContactServiceActivity
) :
    (NormalQuestionItem) -> Unit {

    override fun invoke(it: NormalQuestionItem) {
        contact.msgBinder?.sendNormalReply(it.msgContent.orEmpty(), it.msgReply.orEmpty())
    }
}
