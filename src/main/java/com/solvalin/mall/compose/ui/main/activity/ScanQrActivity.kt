/*
 * Runs a camera QR scanner and routes each decoded result by its query parameters. The scanner
 * view reports back through the Delegate callbacks. A successful scan halts spotting, then either
 * opens registration with an invitation code, or fetches order details for an order number and
 * opens the confirmation screen, or shows a toast and resumes spotting after a short timer. The
 * camera starts in onStart and stops in onStop. A camera-open failure leads to a permission
 * request, and the return from the settings page is checked in onActivityResult.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.TextUtils
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.sysavan.library.core.manager.permission.PermissionDescription
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.util.anyToast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.login.RegisterActivity
import com.solvalin.mall.compose.ui.order.activity.OrderConfirmHXActivity
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcScanQrBinding

class ScanQrActivity : CommonActivity<AcScanQrBinding>(), QRCodeView.Delegate {
    /**
     * Holds the latest restart timer so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val mallRepository: MallRepository by lazy { MallRepository() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this,viewBinding.flTitle)
        viewBinding.zxingView.setDelegate(this)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        // Taps on the same view within 500 ms are ignored
        val flashView = viewBinding.ivFlashSwitch
        // The hash starts at 0, so the first tap only records its time and goes through. A later
        // tap within 500 ms of the last accepted one returns early. For taps at 1000, 1300 and
        // 1700 ms, the second is dropped (300 ≤ 500) and the third is accepted (700 > 500).
        var flashHash = 0
        var flashLastClickTime = 0L
        flashView.setOnClickListener {
            if (flashView.hashCode() != flashHash) {
                flashHash = flashView.hashCode()
                flashLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - flashLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                flashLastClickTime = System.currentTimeMillis()
            }
            // The icon's selected state is the only record of whether the flash is on, so it is
            // flipped first and then decides which flashlight call runs.
            viewBinding.ivFlashSwitch.isSelected = !viewBinding.ivFlashSwitch.isSelected
            if (viewBinding.ivFlashSwitch.isSelected) {
                viewBinding.zxingView.openFlashlight()
            } else {
                viewBinding.zxingView.closeFlashlight()
            }
        }
        // Same 500 ms debounce as the flash switch, with its own captured hash and time.
        val backView = viewBinding.ivBack
        var backHash = 0
        var backLastClickTime = 0L
        backView.setOnClickListener {
            if (backView.hashCode() != backHash) {
                backHash = backView.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                backLastClickTime = System.currentTimeMillis()
            }
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Restarts camera and scanning each time the activity becomes visible, pairing with
        // stopCamera in onStop.
        viewBinding.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        viewBinding.zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        viewBinding.zxingView.onDestroy()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // Spotting stops first so no further results arrive while this one is handled; the
        // not-found paths call delay to resume it.
        viewBinding.zxingView.stopSpot()
        if (result != null) {
            vibrate()
            try {
                // An opaque URI such as "tel:123" makes getQueryParameter throw
                // UnsupportedOperationException, which lands in the catch below.
                val invite = Uri.parse(result).getQueryParameter("invitationCode")
                val orderSn = Uri.parse(result).getQueryParameter("orderSn")
                // The invitation code wins when both parameters are present. When already logged
                // in, only a toast shows, and the flow still reaches finish below.
                if(!TextUtils.isEmpty(invite)){
                    if(!ConfigLoader.dataStoreConfig.isLogin()){
                        RegisterActivity.start(this,invite)
                    }else{
                        "注册功能请退出登录后再使用".anyToast()
                    }
                }else if(!TextUtils.isEmpty(orderSn)){
                    // On a false result this returns without finishing or restarting spotting.
                    if(!ConfigLoader.dataStoreConfig.isLoginTo()){
                        return
                    }
                    getOrderHexiaoDetail(orderSn)
                    return
                }else{
                    "二维码不存在".anyToast()
                    delay()
                    return
                }
                // Reached only from the invitation branch; the other branches return earlier.
                finish()
            } catch (e: Exception) {
                "二维码不存在".anyToast()
                delay()
            }

        } else {
            "二维码不存在".anyToast()
            delay()
        }
    }

    private fun delay() {
        // Total 1500 ms with 1000 ms ticks. onTick does nothing, and onFinish resumes spotting,
        // leaving the toast visible before the next scan.
        countDownTimer = object : CountDownTimer(1500, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                viewBinding.zxingView.startSpot()
            }
        }
        countDownTimer?.start()
    }

    override fun onScanQRCodeOpenCameraError() {
        val content = "为了能使用扫一扫功能，建议开启相机权限"
        val cancelFinish = true
        XXPermissions.with(this)
            .description(PermissionDescription("摄像头权限申请", getString(R.string.scan_qr_permission_tips)))
            .permission(arrayOf(Permission.CAMERA))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Spotting restarts only when every requested permission was granted.
                    if (!allGranted) {
                        return
                    }
                    viewBinding.zxingView.startSpot()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Cancelling closes the screen, since cancelFinish is fixed at true.
                    // Confirming opens the permission settings page with request code 101.
                    showNoticeDialog(content, null, "开启", {
                        if (cancelFinish) {
                            finish()
                        }
                    }, {
                        XXPermissions.startPermissionActivity(this@ScanQrActivity, permissions, 101)
                    })
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from that settings page closes the screen unless the camera permission is now
        // granted.
        if (101 == requestCode) {
            if (!XXPermissions.isGrantedPermissions(this, arrayOf(Permission.CAMERA))) {
                finish()
            }
        }
    }

    /**
     * A 200 ms vibration confirms any non-null scan result.
     */
    private fun vibrate() {
        (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(200)
    }

    private fun getOrderHexiaoDetail(orderSn:String){
        // Runs in a coroutine with the loading UI around the repository call. When the result
        // carries no data, no screen opens, but the activity still finishes.
        launch {
            showLoadingUI(true)
            val result = mallRepository.scanQRCodeHexiaoDetail(orderSn)
            showLoadingUI(false)
            result.data?.let {
                OrderConfirmHXActivity.start(this@ScanQrActivity,it)
            }
            finish()
        }
    }

}
