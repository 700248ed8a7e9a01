/*
 * Forwards message state updates from the service to the activity, moving each onto the UI thread.
 */
package com.solvalin.mall.compose.ui.contact.act

class ServiceBoundStateCallback(
    private val contact: ContactServiceActivity
) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        contact.runOnUiThread {
            contact.onMessageStateChange(it)
        }
    }
}
