/*
 * Opens MsgCenterActivity through the fragment's own start(Class) method when a debounced tap
 * finds isLoginTo() true.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.compose.ui.main.activity.MsgCenterActivity
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

internal class InitViewMsgCenterClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: PersonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce: handle at once for a new view, otherwise only after spaceTime has passed
        if (target.hashCode() != hash.element) {
            // hash and lastClickTime are Ref boxes passed in, so these writes go to storage that
            // the creator, and any other listener given the same boxes, also reads.
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
            fragment.start(MsgCenterActivity::class.java)
            return
        }
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        if (!ConfigLoader.dataStoreConfig.isLoginTo()) return
        // Reached only when spaceTime has strictly elapsed and the login check has passed.
        fragment.start(MsgCenterActivity::class.java)
    }
}
