/*
 * Debounces clicks, then opens the activity's feedback dialog unless the stored flag shows a
 * rating was already given. Otherwise it shows a toast and stops.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.view.View
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.utils.TimeUtils
import kotlin.jvm.internal.Ref

class FeedbackPromptClickListener(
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
            // Strictly greater than: a click exactly spaceTime after the last one is still
            // dropped.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
            } else return
        }
        // The preference key includes TimeUtils.timeKey, so whether an earlier rating blocks the
        // dialog depends on that key matching the one saved at rating time.
        if (PreferencesUtils.getBoolean("feedback_${TimeUtils.timeKey}_score", false)) {
            "您24小时内已评价过该客服啦".anyToast()
            return
        }
        contact.showFeedBackDialog(false)
    }
}
