/*
 * Handles a denied permission result. Only when the denial is reported as permanent does it open
 * the app's system settings page; otherwise it does nothing.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.sysavan.library.core.util.ActivityUtils

/** 保存分享图片时权限被拒回调 */
internal class ShareImageDeniedHandler(private val activity: GoodsDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(isAlways: Boolean) {
        if (isAlways) {
            activity.startActivity(ActivityUtils.getAppDetailSettingIntent())
        }
    }
}
