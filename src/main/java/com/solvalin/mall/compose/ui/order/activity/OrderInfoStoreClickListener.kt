/*
 * Opens the store main page for the store of the first child order when the view is clicked, using
 * the same spaceTime throttle as the other order info listeners. It does nothing when the order
 * bean or its childOrdersVOS is null, or when that list is empty.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.view.View
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import kotlin.jvm.internal.Ref

class OrderInfoStoreClickListener(
    val clickView: View,
    val hash: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val spaceTime: Long,
    val activity: OrderInfoActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            // The click is recorded before the data checks, so a click that finds no order still
            // starts the throttle window.
            lastClickTime.element = System.currentTimeMillis()
            // If the bean is null, or childOrdersVOS is null so the inner let yields null, the
            // elvis return exits. Only the storeId of element 0 is used.
            activity.viewModel.orderInfoBean.value?.let {
                it.childOrdersVOS?.let {
                    if (it.isNotEmpty()) {
                        StoreMainPageActivity.start(activity, it[0].storeId)
                    } else {
                        return
                    }
                }
            }?:return
        } else {
            if (System.currentTimeMillis() - lastClickTime.element <= spaceTime) {
                return
            }
            lastClickTime.element = System.currentTimeMillis()
            // Applies the same checks as the first-click branch, so an accepted repeat click opens
            // the same store page.
            activity.viewModel.orderInfoBean.value?.let {
                it.childOrdersVOS?.let {
                    if (it.isNotEmpty()) {
                        StoreMainPageActivity.start(activity, it[0].storeId)
                    }else return
                }
            }?:return
        }

    }
}
