/*
 * Acts on the result of a storage permission request made while sharing. When granted, it renders
 * the given view to an image and saves it to the gallery. When denied, it logs the refusal and
 * shows a dialog asking the user to enable file access.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.view.View
import com.sysavan.library.core.ext.saveImageToGallery
import com.sysavan.library.core.manager.permission.PermissionUtils
import com.sysavan.library.core.manager.permission.showMessageDialog
import com.sysavan.library.core.util.LogUtils
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.ext.snapshot

/**
 * @description 保存图片权限申请回调
 */
class ShareImagePermissionCallback(
    private val view: View,
    private val activity: GoodsDetailActivity
) : PermissionUtils.FullCallback {

    override fun onGranted(permissionsGranted: List<String>) {
        // 分享图片保存到相册
        view.snapshot().saveImageToGallery()
        "成功保存至相册".anyToast()
    }

    override fun onDenied(
        permissionsDeniedForever: List<String>,
        permissionsDenied: List<String>
    ) {
        // Only the permissionsDenied list is logged; permissionsDeniedForever is not used.
        LogUtils.e(permissionsDenied)
        showMessageDialog(
            message = "请开启文件读写权限",
            listener = PermissionSettingsDialogAction(activity)
        )
    }
}
