/*
 * Wraps DecoUtils.dealDecoClick as a (HomeImageBean) -> Unit function that forwards an image's
 * url, info and url_type. Unlike the listeners here, it has no debounce.
 */
package com.solvalin.mall.utils

import android.content.Context
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.HomeImageBean

internal class DecoImageClickAction(private val context: Context) : (HomeImageBean) -> Unit {

    override fun invoke(image: HomeImageBean) {
        val data = Data().apply {
            url = image.url
            info = image.info
            url_type = image.url_type
        }
        DecoUtils.dealDecoClick(context, data)
    }
}
