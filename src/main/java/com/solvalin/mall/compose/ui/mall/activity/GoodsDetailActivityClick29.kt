/*
 * Debounces a tap and opens the address dialog when goods detail data is loaded and ConfigLoader
 * reports a login; otherwise nothing happens.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.solvalin.mall.config.ConfigLoader
import kotlin.jvm.internal.Ref

class GoodsDetailActivityClick29(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        // Debounce state lives in the passed Refs and moves forward only when a tap is accepted.
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime ) {
            lastClickTime.element = System.currentTimeMillis()
        } else {
            return
        }
        val detailResponse = activity.viewModel.goodsDetail2.value
        // The data check runs first, so when no detail is loaded the login state is not consulted.
        if (detailResponse?.data == null || !ConfigLoader.dataStoreConfig.isLoginTo()) {
            return
        }
        activity.showAddressDialog()

    }
}
