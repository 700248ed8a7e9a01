/*
 * Starts ACTION_CALL for a tel: URI; the ?: return inside the string template exits before any
 * Intent is built.
 */
package com.solvalin.mall.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object SysUtils {

    /**
     * 拨打客服电话（调用方已取得 CALL_PHONE 权限）；没有号码时不处理
     */
    fun contactService(context: Context, tel: Long?) {
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${tel ?: return}")))
    }
}
