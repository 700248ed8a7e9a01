/*
 * Opens the store home page for the shop in the loaded goods detail, throttled by the shared hash
 * and timestamp. Unlike most listeners here, the navigation call is written inside both accepted
 * branches rather than after the check.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import kotlin.jvm.internal.Ref

/** 进入店铺主页 */
internal class StoreEntryClickListener(
    private val clickDelay: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val activity: GoodsDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickDelay.hashCode() != hash.element) {
            hash.element = clickDelay.hashCode()
            lastClickTime.element = System.currentTimeMillis()

            // The run block is skipped when detail data is missing, so such a click only updates
            // the hash and timer.
            activity.viewModel.goodsDetail2.value?.data?.run {
                StoreMainPageActivity.start(activity, storeInf.storeId)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            lastClickTime.element = System.currentTimeMillis()

            activity.viewModel.goodsDetail2.value?.data?.run {
                StoreMainPageActivity.start(activity, storeInf.storeId)
            }
        }
    }
}
