/*
 * Handles clicks on a home notice. When the notice has no url_type, it is shown through
 * DecoUtils.showNotice. Otherwise its url, info and url_type go to DecoUtils.dealDecoClick as a
 * Data object. Both branches sit behind the same debounce, built from the shared hashCode and time
 * holders.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeNoticeBean
import kotlin.jvm.internal.Ref

class DecoNoticeClickListener(
    private val clickView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val notice: HomeNoticeBean,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (clickView.hashCode() != hash.element) {
            hash.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // TextUtils.isEmpty is true for null as well as "", so both go to showNotice. The
            // timestamp is already updated, so showing the notice counts as an accepted click.
            if (TextUtils.isEmpty(notice.url_type)) {
                DecoUtils.showNotice(notice)
                return
            }
            val data = Data().apply {
                url = notice.url
                info = notice.info
                url_type = notice.url_type
            }
            DecoUtils.dealDecoClick(context, data)
        } else {
            // A click on the same view within spaceTime ms of the last accepted one does nothing:
            // it neither shows nor dispatches.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()
                if (TextUtils.isEmpty(notice.url_type)) {
                    DecoUtils.showNotice(notice)
                    return
                }
                val data = Data().apply {
                    url = notice.url
                    info = notice.info
                    url_type = notice.url_type
                }
                DecoUtils.dealDecoClick(context, data)
            }
        }
    }
}
