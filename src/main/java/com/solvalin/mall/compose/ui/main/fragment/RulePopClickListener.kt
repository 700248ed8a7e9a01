/*
 * On a debounced tap, calls the fragment's showRulePop with target and the text of
 * fragment.tvCity. No login check is made.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import kotlin.jvm.internal.Ref

internal class RulePopClickListener(
    private val target: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: PersonFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce: handle at once for a new view, otherwise only after spaceTime has passed
        if (target.hashCode() != hash.element) {
            hash.element = target.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // If tvCity is null, the safe call yields null and toString() passes the literal text
            // "null".
            fragment.showRulePop(target, fragment.tvCity?.text.toString())
            return
        }
        if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) return
        lastClickTime.element = System.currentTimeMillis()
        fragment.showRulePop(target, fragment.tvCity?.text.toString())
    }
}
