/*
 * A scanner screen. start stores the caller's callback and launches it, and QRCodeView reports
 * back through the Delegate methods. Spotting runs between onStart and onStop. A decoded string
 * vibrates the device, reaches the callback once and closes the screen, while a null result
 * restarts spotting. A camera error requests permission and restarts spotting when it is granted.
 */
package com.sysavan.library.zxing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.sysavan.library.core.manager.permission.PermissionUtils
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.util.LogUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.zxing.databinding.ActivityZxingScanBinding

class ZxingScanActivity : CommonActivity<ActivityZxingScanBinding>(),
    QRCodeView.Delegate {

    companion object {

        /**
         * Kept in the companion, so only the latest start() callback survives; cleared after one
         * successful scan or when the screen finishes.
         */
        private var callback: ((String) -> Unit)? = null

        fun start(
            context: Context,
            barcodeStyle: Boolean = false,
            callback: (String) -> Unit
        ) {
            ZxingScanActivity.callback = callback
            val intent = Intent(context, ZxingScanActivity::class.java)
            // Android requires NEW_TASK when the starting context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("barcodeStyle", barcodeStyle)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // barcodeStyle defaults to false, so the QR style is kept unless start asked for barcodes.
        if (intent.getBooleanExtra("barcodeStyle", false))
            viewBinding.zxingView.changeToScanBarcodeStyle()
        viewBinding.zxingView.setDelegate(this)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        val view = viewBinding.ivFlashlight
        var hash = 0
        var lastClickTime = 0L
        // A click within 500 ms of the last accepted one is dropped: accepted at 1000, click at
        // 1300 dropped, click at 1600 accepted since 600 > 500.
        view.setOnClickListener {
            // ignore repeated clicks within 500ms
            if (view.hashCode() != hash) {
                hash = view.hashCode()
            } else if (System.currentTimeMillis() - lastClickTime <= 500L) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            // The selected state records whether the flashlight is on, so each accepted click
            // flips it and applies it to the camera.
            viewBinding.ivFlashlight.isSelected = !viewBinding.ivFlashlight.isSelected
            if (viewBinding.ivFlashlight.isSelected) {
                viewBinding.zxingView.openFlashlight()
            } else {
                viewBinding.zxingView.closeFlashlight()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        viewBinding.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        viewBinding.zxingView.stopCamera()

        super.onStop()
    }

    override fun onDestroy() {
        viewBinding.zxingView.onDestroy()
        // On a configuration change the activity is destroyed without finishing, so the callback
        // is kept for the recreated instance.
        if (isFinishing) {
            callback = null
        }

        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // Spotting stops first so no further results arrive while this one is handled.
        viewBinding.zxingView.stopSpot()

        result?.run {
            vibrate()
            callback?.invoke(this)
            // Cleared so the callback fires at most once per start.
            callback = null
            finish()
        } ?: run {
            anyToast("二维码识别错误")
            viewBinding.zxingView.startSpot()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

    override fun onScanQRCodeOpenCameraError() {
        PermissionUtils.permission("android.permission-group.CAMERA")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    viewBinding.zxingView.startSpot()
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    LogUtils.e(permissionsDenied)
                }
            })
            .request(this)
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }
}
