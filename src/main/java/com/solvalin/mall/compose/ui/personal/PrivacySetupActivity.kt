/*
 * Builds the privacy settings screen. initView wires the title bar: the back icon closes the
 * activity, and the camera, audio and album rows each open the system settings through
 * startAppSettings. The recommend switch sends 1 or 0 to FeedbackViewModel.updateRecommendSwitch.
 * initData starts the view model and sets the switch from the cached user info. Each click handler
 * keeps its own debounce state in local variables captured by its lambda.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.vm.FeedbackViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcPrivacySetupBinding
import com.solvalin.mall.ext.setSwitchColor
import com.solvalin.mall.ext.startAppSettings

/**
 * 隐私设置
 */
class PrivacySetupActivity : CommonActivity<AcPrivacySetupBinding>() {

    /**
     * Starts the screen with a plain explicit intent that carries no extras or flags.
     */
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PrivacySetupActivity::class.java))
        }
}

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        // Each click handler ignores repeated clicks within 500 ms
        val ivBack = viewBinding.ivBack
        // The view's hash is stored on the first click, so that first click always goes through.
        // Later clicks are throttled by time, for example a click at 0 ms passes, one at 300 ms is
        // dropped and one at 600 ms passes and resets the timer.
        var backHash = 0
        var backLastClickTime = 0L
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != backHash) {
                backHash = ivBack.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                // Only clicks more than 500 ms after the last accepted one get through, and
                // rejected clicks do not move backLastClickTime forward.
                if (System.currentTimeMillis() - backLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                backLastClickTime = System.currentTimeMillis()
            }
            finish()
        }
        viewBinding.scShearPlateSwitch.setSwitchColor()
        viewBinding.scRecommendSwitch.setSwitchColor()
        val llCamera = viewBinding.llCamera
        var cameraHash = 0
        var cameraLastClickTime = 0L
        llCamera.setOnClickListener {
            if (llCamera.hashCode() != cameraHash) {
                cameraHash = llCamera.hashCode()
                cameraLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - cameraLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                cameraLastClickTime = System.currentTimeMillis()
            }
            startAppSettings()
        }
        val llAudio = viewBinding.llAudio
        var audioHash = 0
        var audioLastClickTime = 0L
        llAudio.setOnClickListener {
            if (llAudio.hashCode() != audioHash) {
                audioHash = llAudio.hashCode()
                audioLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - audioLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                audioLastClickTime = System.currentTimeMillis()
            }
            startAppSettings()
        }
        val llAlbum = viewBinding.llAlbum
        var albumHash = 0
        var albumLastClickTime = 0L
        llAlbum.setOnClickListener {
            if (llAlbum.hashCode() != albumHash) {
                albumHash = llAlbum.hashCode()
                albumLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - albumLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                albumLastClickTime = System.currentTimeMillis()
            }
            startAppSettings()
        }
        // Sends the switch state as an integer, 1 when checked and 0 otherwise.
        viewBinding.scRecommendSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.updateRecommendSwitch(if (isChecked) 1 else 0)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
        // The safe call yields null before userInfoLiveData has a value, and then the switch keeps
        // its layout default.
        val memberTemplateBean =
            ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean
        memberTemplateBean?.apply {
            // A null recommendSwitch counts as 0, so only an exact 1 turns the switch on.
            viewBinding.scRecommendSwitch.isChecked =
                (memberTemplateBean.recommendSwitch ?: 0) == 1
        }
    }
    /**
     * The view model is created lazily on first access and lives in this activity's
     * viewModelStore, so initView's listener and initData share one instance.
     */
    private val viewModel by ViewModelLazy(
        FeedbackViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
}
