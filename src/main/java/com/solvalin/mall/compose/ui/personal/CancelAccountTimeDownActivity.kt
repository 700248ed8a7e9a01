/*
 * Shows a pending account-deletion screen: the caller passes a rules text through start, the
 * screen displays it, and it runs a countdown to the removal end time read from the cached user
 * info. The timer lives in removeAccountTimeDown so that a restart or onDestroy can cancel it. The
 * back button finishes with RESULT_OK. The revoke button asks for confirmation before calling
 * cancelRemoveRecord on the view model.
 */
package com.solvalin.mall.compose.ui.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcCancelAccountTimedownBinding
import com.solvalin.mall.utils.TimeUtils

class CancelAccountTimeDownActivity : CommonActivity<AcCancelAccountTimedownBinding>() {
    companion object {
        /**
         * A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which Android requires for starting
         * an activity outside an activity task; a null rules still launches the screen.
         */
        fun start(context: Context, rules: String?) {
            val intent = Intent(context, CancelAccountTimeDownActivity::class.java)
            val isActivity = context is Activity
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("rules", rules)
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily, on first use in initView, when the launching intent is available.
     */
    private val rules: String? by lazy {
        intent.getStringExtra("rules")
    }
    private val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private var removeAccountTimeDown: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        // Debounce: the first click records the view's hash and proceeds, and later clicks within
        // 500 ms of the last accepted one are dropped without updating the time; for clicks at 0,
        // 300 and 700 ms, only the 300 ms click is ignored.
        var backHash = 0
        var backLastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != backHash) {
                backHash = ivBack.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                backLastClickTime = System.currentTimeMillis()
            }
            // Lets the launching screen know the user left through the back button.
            setResult(Activity.RESULT_OK)
            finish()
        }

        // 展示文案
        rules?.let {
            viewBinding.tvContent.text = it
        }
        // 开始倒计时
        val memberDetailBean = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean
        memberDetailBean?.removeEndTime?.let {
            startTimeDown(it)
        }
        val tvCancelCancelAccount = viewBinding.tvCancelCancelAccount
        var cancelHash = 0
        var cancelLastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        tvCancelCancelAccount.setOnClickListener {
            if (tvCancelCancelAccount.hashCode() != cancelHash) {
                cancelHash = tvCancelCancelAccount.hashCode()
                cancelLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - cancelLastClickTime <= 500L) {
                    return@setOnClickListener
                }
                cancelLastClickTime = System.currentTimeMillis()
            }
            showNoticeDialog("您是否确认撤销注销？") {
                // 撤销注销
                personViewModel.cancelRemoveRecord()
            }
        }
    }

    private fun startTimeDown(endTime: String) {
        // Cancels any earlier timer so that two timers never write the same label.
        removeAccountTimeDown?.cancel()
        val time = TimeUtils.getTimeDifferenceMs(endTime)
        removeAccountTimeDown = object : CountDownTimer(time, 1) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates to whole seconds, so 90 500 ms remaining is passed as
                // 90.
                viewBinding.tvCancelTimeDown.text =
                    "注销倒计时：${TimeUtils.formatDuring2(((millisUntilFinished) / 1000))}"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                viewBinding.tvCancelTimeDown.text = "注销倒计时：0s"
            }
        }.apply { start() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks do not touch views after the activity is destroyed.
        removeAccountTimeDown?.cancel()
    }
}
