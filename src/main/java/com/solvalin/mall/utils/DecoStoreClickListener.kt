/*
 * Opens the store's main page when the header store view is clicked, behind the shared-Ref
 * debounce. The store id is read from storeData.data, passed through toIntDefault, and turned back
 * into a String for StoreMainPageActivity.start.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.view.View
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.ext.toIntDefault
import com.solvalin.mall.http.resp.HomeHeaderStoreBean
import kotlin.jvm.internal.Ref

class DecoStoreClickListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val context: Context,
    private val storeData: HomeHeaderStoreBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // If data or storeId is null, the safe-call chain yields null. toString() on that null
            // gives the string "null", which is what start then receives.
            StoreMainPageActivity.start(
                context,
                storeData.data?.storeId?.toIntDefault()
                    .toString()
            )
        } else {
            // Repeat taps on the same view within spaceTime ms are ignored and do not extend the
            // window.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                StoreMainPageActivity.start(
                    context,
                    storeData.data?.storeId?.toIntDefault()
                        .toString()
                )
            }
        }
    }
}
