/*
 * Lets the user move balance to another member identified by mobile number. initData loads the
 * balance and observes the view model's LiveData, while initView wires up the inputs. Editing the
 * target mobile clears the looked-up user, and losing focus on that field starts a getMobile
 * lookup whose result fills in the avatar and ID. Submit checks the fields in a fixed order, needs
 * that lookup result, and opens a confirm dialog that calls memberTransfer. A successful code
 * request starts a countdown on the code button, and onDestroy cancels it.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sysavan.library.core.ext.loadAvatar
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCustomDialog
import com.solvalin.mall.compose.vm.UserWalletViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcUserTransferBinding
import com.solvalin.mall.ext.setPoint
import com.solvalin.mall.ext.startTimeCount
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.UserNameByMobileBean

class UserTransferActivity : CommonActivity<AcUserTransferBinding>() {

    /**
     * Built from this activity's view model store and default factory, and shared by every handler
     * below and by the confirm dialog.
     */
    val viewModel: UserWalletViewModel by ViewModelLazy(
        UserWalletViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Null until the first successful code request; kept so a new request can cancel the running
     * countdown and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        viewBinding.ivBack.clickDelay {
            finish()
        }

        viewBinding.tvRecordList.clickDelay {
            start(UserTransferListActivity::class.java)
        }
        viewBinding.tvAll.clickDelay {
            // Fills the amount with the whole available balance and puts the cursor at the end;
            // does nothing before the balance has loaded, and a null balanceAvailable gives empty
            // text.
            viewModel.memberBalanceBean.value?.let {
                viewBinding.etAmount.setText(it.balanceAvailable ?: "")
                viewBinding.etAmount.setSelection(viewBinding.etAmount.length())
            }
        }
        viewBinding.tvGetCode.clickDelay {
            // The code is requested for the user's own mobile from the config; if that user info
            // is missing, a toast is shown instead.
            val memberTemplateBean = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean
            memberTemplateBean?.let {
                viewModel.memberTransferCode(it.memberMobile)
                // Makes the let block non-null whatever memberTransferCode returns, so the elvis
                // branch runs only when memberTemplateBean is null.
                Unit
            } ?: let {
                "数据异常，请稍后再试".anyToast()
            }
        }

        viewBinding.etAmount.setPoint(2)
        viewBinding.tvSubmit.clickDelay {
            // Checks run in order (mobile, looked-up user, amount, code, password), and the first
            // failure shows a toast and stops; the remark is optional. For an empty mobile, code
            // or password, the toast text is that field's hint.
            val phone = viewBinding.etTargetMobile.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                viewBinding.etTargetMobile.hint.toString().anyToast()
                return@clickDelay
            }
            // Any edit to the mobile clears this value, so it is non-null only after a lookup for
            // the text as it now stands.
            if (viewModel.userNameByMobileBean.value == null) {
                "请输入正确的信息".anyToast()
                return@clickDelay
            }
            val amount = viewBinding.etAmount.text.toString().trim()
            if (TextUtils.isEmpty(amount)) {
                "请输入转账金额".anyToast()
                return@clickDelay
            }

            val remark = viewBinding.etRemark.text.toString().trim()
            val code = viewBinding.tvCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                viewBinding.tvCode.hint.toString().anyToast()
                return@clickDelay
            }
            val pwd = viewBinding.tvPwd.text.toString().trim()
            if (TextUtils.isEmpty(pwd)) {
                viewBinding.tvPwd.hint.toString().anyToast()
                return@clickDelay
            }
            // Read again, so if the value was cleared between the check and here, no dialog opens.
            viewModel.userNameByMobileBean.value?.let {
                showTransferConfirmDialog(phone, it, amount, code, pwd, remark)
            }
        }
        viewBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The unit label is grey while the amount is empty and darker once anything is
                // typed.
                val colorRes = if (TextUtils.isEmpty(s.toString().trim())) {
                    R.color.color_999999
                } else {
                    R.color.color_333333
                }
                viewBinding.tvUnit.setTextColor(ContextCompat.getColor(this@UserTransferActivity, colorRes))
            }
        })
        viewBinding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the character count against the cap set by the LengthFilter further down;
                // for example, "abc" shows "3/50".
                viewBinding.tvCount.text = "${s.toString().length}/50"
            }
        })
        viewBinding.etTargetMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString().trim()
                // Only the button background changes; the button stays clickable, and submit does
                // its own checks.
                val res = if (TextUtils.isEmpty(phone)) {
                    R.drawable.shape_60fc5d46_to_60ffcb47_27dp
                } else {
                    R.drawable.shape_fc5d46_to_ff2b47_25dp
                }
                viewBinding.tvSubmit.setBackgroundResource(res)
                // postValue delivers the null later on the main thread, and the observer in
                // initData then clears the avatar and ID so a stale recipient can't be used.
                viewModel.userNameByMobileBean.postValue(null)
            }
        })
        viewBinding.etTargetMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.userNameByMobileBean.postValue(null)
            }
        })
        // The lookup runs only when the field loses focus with non-empty text; tapping
        // llPersonInfo clears focus to start it.
        viewBinding.etTargetMobile.setOnFocusChangeListener { _, hasFocus ->
            val mobile = viewBinding.etTargetMobile.text.toString().trim()
            if (!hasFocus && !TextUtils.isEmpty(mobile)) {
                viewModel.getMobile(mobile)
            }
        }
        viewBinding.llPersonInfo.clickDelay {
            viewBinding.etTargetMobile.clearFocus()
        }
        // LengthFilter caps the remark at 50 characters, which matches the counter above.
        viewBinding.etRemark.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(50))
    }

    fun showTransferConfirmDialog(
        targetPhone: String,
        userInfo: UserNameByMobileBean,
        amount: String,
        code: String,
        pwd: String,
        remark: String
    ) {
        // All values are taken at submit time, so edits made after the dialog opens don't change
        // what is sent. Confirm passes the recipient's memberId, not the typed phone alone, and
        // doesn't dismiss the dialog itself.
        showCustomDialog(R.layout.dialog_user_transfer, 0.89f) { dialog, view ->
            view.findViewById<View>(R.id.ivClose).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tvConfirm).clickDelay {
                this.viewModel.memberTransfer(targetPhone, userInfo.memberId, amount, code, pwd, remark)
            }
            view.findViewById<TextView>(R.id.tvAmount).setText(amount.stripTrailing2())
            view.findViewById<TextView>(R.id.tvUserPhone).setText(targetPhone)
            view.findViewById<TextView>(R.id.tvUserId).setText(userInfo.memberId)
            val shapeAvatar = view.findViewById<ShapeableImageView>(R.id.shapeAvatar)
            shapeAvatar.loadAvatar(userInfo.memberAvatar)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Enables the immersion bar's keyboard handling so the soft keyboard doesn't cover the
        // inputs.
        mImmersionBar?.keyboardEnable(true)?.init()
        viewModel.getMemberBalance()
        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.let {
            viewBinding.tvMyPhone.setText(it.memberMobile)
        }
        viewModel.onCreate(this)
        viewModel.memberBalanceBean.observe(this) {
            it?.let {
                // A null balance is shown as "0.00" after stripTrailing2, behind a ¥ prefix.
                viewBinding.tvBalance.setText("¥" + (it.balanceAvailable ?: "0.00").stripTrailing2())
            }
        }
        viewModel.userNameByMobileBean.observe(this) {
            it?.let {
                viewBinding.shapeAvatar.loadAvatar(it.memberAvatar)
                viewBinding.tvUserId.setText(it.memberId)
            } ?: let {
                // Resource id 0 clears the image, so the preview empties whenever the lookup
                // result is reset.
                viewBinding.shapeAvatar.setImageResource(0)
                viewBinding.tvUserId.setText("")
            }
        }
        viewModel.getCodeState.observe(this) {
            // Only true starts a countdown. The old timer is cancelled first so two timers never
            // update the button together; 60000 ms at 1000 ms gives 60 ticks.
            if (it == true) {
                "验证码已经发送到您的手机".anyToast()
                countDownTimer?.cancel()
                countDownTimer = viewBinding.tvGetCode.startTimeCount(60000, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it won't tick on views of a destroyed activity.
        countDownTimer?.cancel()
    }
}

/**
 * Sets a click listener that ignores repeated clicks arriving within [spaceTime] milliseconds
 * of the previous accepted click.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    // These are local to each clickDelay call and captured by the listener, so each view keeps its
    // own throttle state.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // Inside this lambda, this is the receiver View, so the hash only differs on the first
        // click, which records the time and runs the block. After that, with spaceTime 500 and a
        // first click at t=1000, a click at t=1300 is dropped (300 ≤ 500) and one at t=1600 runs.
        // A dropped click leaves lastClickTime at 1000, and a click exactly 500 ms later is also
        // dropped.
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
        }
        block()
    }
}
