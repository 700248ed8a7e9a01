/*
 * Debounces clicks, then toggles the activity's bottom panel container, forcing the activity to
 * page 1 whenever it opens the panel.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.view.View
import androidx.core.view.isVisible
import com.sysavan.library.core.util.KeyboardUtils
import kotlin.jvm.internal.Ref

class KeyboardToggleClickListener(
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
        } else {
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
            } else return
        }

        // The panel is hidden only when page 1 is the current page and the container is showing.
        // Any other state falls through to open it on page 1.
        if (contact.currentPosition == 1
            && contact.viewBinding.flContainer.isVisible
        ) {
            contact.viewBinding.flContainer.visibility = View.GONE
        } else {
            // The soft keyboard is hidden before the container is shown, so both are not on screen
            // at once.
            KeyboardUtils.hideSoftInput(contact)
            contact.viewBinding.flContainer.visibility = View.VISIBLE
            contact.setPosition(1)
        }
    }
}
