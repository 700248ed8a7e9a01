/*
 * Kotlin extensions that start permission requests and report the outcome, plus a DialogX helper
 * used when a permission is permanently denied. The activity and fragment variants delegate to
 * PermissionUtils with a full callback. The Context variant goes through XXPermissions directly,
 * runs onGranted only when every permission is granted, and on a do-not-ask-again denial shows
 * tips in showMessageDialog, whose confirm button opens the system permission settings.
 */
package com.sysavan.library.core.manager.permission

import android.content.Context
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView

fun FragmentActivity.requestPermission(vararg permissions: String, fullCallback: PermissionUtils.FullCallback) {
    // An empty vararg returns before PermissionUtils is reached, so fullCallback is never called.
    if (permissions.isEmpty()) return
    PermissionUtils.permission(*permissions)
        .callback(fullCallback)
        .request(this)
}

/**
 * 检查一个或多个权限是否开启
 */
fun Fragment.permissionIsAllow(vararg permissions: String): Boolean {
    // No permissions gives false rather than a vacuous true.
    if (permissions.isEmpty()) return false
    return PermissionUtils.isGranted(requireContext(), *permissions)
}

/**
 * 申请一个或多个权限
 */
fun Fragment.requestPermission(vararg permissions: String, fullCallback: PermissionUtils.FullCallback) {
    // Unlike the activity variant, an empty permission list is not checked here and goes straight
    // to PermissionUtils.
    PermissionUtils.permission(*permissions)
        .callback(fullCallback)
        .request(this)
}

fun Context.requestPermission(permissions: Array<String>, tips: String, onGranted: () -> Unit) {
    XXPermissions.with(this)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                permissions.forEach {
                    Log.d("test", "onGranted:$it")
                }
                // A partial grant only logs; onGranted waits until allGranted is true.
                if (!allGranted) return
                onGranted.invoke()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                permissions.forEach {
                    Log.d("test", "onDenied:$it")
                }
                // Ordinary denials end silently; only a permanent denial prompts the user with
                // tips.
                if (doNotAskAgain) {
                    showMessageDialog(message = tips) {
                        if (it) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@requestPermission, permissions)
                        }
                    }
                }
            }
        })

}

fun showMessageDialog(title: String = "提示", message: String? = null, view: View? = null, confirmBtn: String = "确定", cancelBtn: String = "取消", listener: ((Boolean) -> Unit)? = null): MessageDialog {
    val dialog = MessageDialog.build()
    dialog.setTitle(title)
    dialog.setMessage(message)
    // Each button reports true (confirm) or false (cancel) to listener and returns false to
    // DialogX.
    dialog.setOkButton(confirmBtn) { _, _ ->
        listener?.invoke(true)
        false
    }.setCancelButton(cancelBtn) { _, _ ->
        listener?.invoke(false)
        false
    }
    if (view != null) {
        dialog.setCustomView(object : OnBindView<MessageDialog>(view) {
            override fun onBind(dialog: MessageDialog, v: View) {
                // 自定义视图已通过构造方法传入，无需额外绑定
            }
        })
    }
    dialog.show()
    return dialog
}
