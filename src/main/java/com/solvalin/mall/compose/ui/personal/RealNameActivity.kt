/*
 * Collects a user's real name, ID card number, SMS code and two ID card photos, then submits them
 * through personViewModel.realName. Each picked photo is shown locally and uploaded with
 * OssUploadUtils. The returned URL is stored in that ImageView's tag, and the commit handler reads
 * the tag back, so a card counts only after its upload callback has run. The phone field is filled
 * from observed user info, and a true verifyCode emission starts a countdown on the get-code
 * button, which onDestroy cancels.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcRealNameBinding
import com.solvalin.mall.ext.openGalleryAndPermissionCheck
import com.solvalin.mall.ext.startTimeCount
import com.solvalin.mall.utils.OssUploadUtils
import com.solvalin.mall.utils.UploadBean

class RealNameActivity : CommonActivity<AcRealNameBinding>() {

    val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Holds the running countdown so a repeated send or onDestroy can cancel it; null until the
     * first code is sent.
     */
    private var countDownTimer: CountDownTimer? = null




    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this@RealNameActivity,viewBinding.rlTitle)
        // Runs during setup, so the client is prepared before any pickPhoto upload.
        OssUploadUtils.initOssClient()

        viewBinding.ivBack.clickDelay {
            finish()
        }

        // The field is filled only when the user info carries a mobile number; otherwise it stays
        // empty and the get-code click shows an error toast.
        ConfigLoader.dataStoreConfig.userInfoLiveData.observe(this){
            it?.memberTemplateBean?.memberMobile?.let { m ->
                viewBinding.tvMobileTel.setText(m)
            }
        }

        viewBinding.tvGetCode.clickDelay {
            val phone = viewBinding.tvMobileTel.getText().toString().trim()
            if (TextUtils.isEmpty(phone)) {
                "数据错误，请稍后再试".anyToast()
                return@clickDelay
            }
            // The result comes back through verifyCode, observed in initData.
            personViewModel.SMSAuthCode(phone, "realName")
        }
        viewBinding.tvCommit.clickDelay {
            val res = viewBinding.etRealName.getText().toString().trim()
            if (TextUtils.isEmpty(res)) {
                viewBinding.etRealName.getHint().toString().anyToast()
                return@clickDelay
            }
            val idCard = viewBinding.etIdCard.getText().toString().trim()
            if (TextUtils.isEmpty(idCard)) {
                viewBinding.etIdCard.getHint().toString().anyToast()
                return@clickDelay
            }
            val code = viewBinding.etCode.getText().toString().trim()
            if (TextUtils.isEmpty(code)) {
                viewBinding.etCode.getHint().toString().anyToast()
                return@clickDelay
            }

            // The tags hold the uploaded image URLs set after a successful upload
            val front: String? = if (viewBinding.ivCardFront.getTag() is String) viewBinding.ivCardFront.getTag() as String? else null
            // isEmpty treats a null tag like an empty one, so a card whose upload is still pending
            // or has failed blocks the submit.
            if (TextUtils.isEmpty(front)) {
                "请上传身份证人像面".anyToast()
                return@clickDelay
            }
            val behind: String? = if (viewBinding.ivCardBehind.getTag() is String) viewBinding.ivCardBehind.getTag() as String? else null
            if (TextUtils.isEmpty(behind)) {
                "请上传身份证国徽面".anyToast()
                return@clickDelay
            }
            // Both values were checked as non-empty above, so the !! operators act on non-null
            // strings.
            personViewModel.realName(res,idCard,code,front!!,behind!!)

        }

        // Caps the name at 20 characters, the ID card at 18 and the code at 6.
        viewBinding.etRealName.setFilters(arrayOf(EditTextFilter(), InputFilter.LengthFilter(20)))
        viewBinding.etIdCard.setFilters(arrayOf(EditTextFilter(), InputFilter.LengthFilter(18)))
        viewBinding.etCode.setFilters(arrayOf(EditTextFilter(), InputFilter.LengthFilter(6)))

        viewBinding.ivCardFront.clickDelay {
            pickPhoto(viewBinding.ivCardFront, viewBinding.tvCardFront)
        }
        viewBinding.ivCardBehind.clickDelay {
            pickPhoto(viewBinding.ivCardBehind, viewBinding.tvCardBehind)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        personViewModel.onCreate(this)
        // Only a true emission acts; false is ignored.
        personViewModel.verifyCode.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                "验证码已经发送到您的手机".anyToast()
                // Cancelling first keeps two timers from updating the same button at once.
                if (countDownTimer != null) countDownTimer!!.cancel()
                // Runs for 60000 ms with a tick every 1000 ms, so 60 one-second steps.
                countDownTimer = viewBinding.tvGetCode.startTimeCount(60000, 1000)
            }
        }
    }

    fun pickPhoto(imageView: ImageView, tv: TextView) {
        openGalleryAndPermissionCheck(1, isCompress = true) {
            it.firstOrNull()?.let {
                loadCard(it.availablePath,imageView,tv)
                // Clears any URL from an earlier upload, so it cannot be submitted with the new
                // preview. The success callback sets the new URL; on failure the tag stays null.
                imageView.tag = null
                showLoadingUI(true)
                OssUploadUtils.upload(UploadBean(it.availablePath, "", "", 0), { uploadBean ->
                    showLoadingUI(false)
                    imageView.tag = uploadBean.url
                }, { uploadBean ->
                    showLoadingUI(false)
                    "图片上传失败，请稍后再试".anyToast()
                }, "privacy")
            }

        }
    }

    /**
     * Shows the local image as a preview and hides the prompt text beside it.
     */
    private fun loadCard(url: String, imageView: ImageView, tv: TextView) {
        imageView.load(url, isCircle = false)
        tv.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep ticking after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    // Runs the action on click, ignoring repeated clicks within spaceTime milliseconds
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        // These variables are captured separately for each call, so every view gets its own
        // throttle state.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            // The first click only records the time and runs. For example, clicks at 1000, 1300
            // and 1600 ms: 1300 is ignored (300 ≤ 500) and leaves the time at 1000, while 1600
            // runs (600 > 500).
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }


}
