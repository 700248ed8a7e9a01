/*
 * Copies the current member id to the clipboard through AppUtils on a debounced tap. Unlike the
 * other listeners it makes no login check and holds no fragment.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.sysavan.library.core.util.AppUtils
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class CopyMemberIdClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce: handle at once for a new view, otherwise only after spaceTime has passed
        if (target.hashCode() != hash.element) {
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // When userInfoLiveData has no value, the safe call gives null and toString() turns it
            // into the text "null", which is then what gets copied.
            AppUtils.copyToClipboard(ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberId.toString())
            return
        }
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        AppUtils.copyToClipboard(ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberId.toString())
    }
}
