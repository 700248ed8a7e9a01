/*
 * Debounces a tap and opens the sales rank screen for the rank held by the view model.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick27(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime ) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            return
        }
        // Kotlin's nullable toString turns a missing rankBean or rankId into the text "null", and
        // start receives that text.
        SalesRankActivity.start(activity, activity.viewModel.rankBean.value?.rankId.toString())
    }
}
