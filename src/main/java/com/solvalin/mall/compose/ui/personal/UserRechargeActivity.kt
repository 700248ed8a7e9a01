/*
 * Screen for submitting a recharge request with an amount and a remark. initView wires the input
 * listeners, the apply button and navigation to the recharge list. initData fills in the member
 * name and observes the view model's applyRecharge result. Tapping apply validates both fields and
 * calls viewModel.applyRecharge, and a true result closes the screen.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.UserWalletViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcUserRechargeBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.setPoint

class UserRechargeActivity :
    CommonActivity<AcUserRechargeBinding>() {


    /**
     * Created lazily on first access and scoped to this activity's ViewModelStore, so the same
     * instance serves the click handler and the observer in initData.
     */
    val viewModel: UserWalletViewModel by ViewModelLazy(
        UserWalletViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory }
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this@UserRechargeActivity, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the remark's length against the 50-character cap set by the LengthFilter
                // below; for example, 12 characters displays "12/50".
                viewBinding.tvCount.text = "${s.toString().length}/50"
            }

        })
        viewBinding.etAmount.setPoint(2)
        viewBinding.tvApply.clickDelay {
            val amount = viewBinding.etAmount.text.toString()
            // An empty amount is not submitted, and the field's hint text is shown as a toast
            // instead.
            if (!TextUtils.isEmpty(amount)) {
                val remark = viewBinding.etRemark.text.toString()
                // Remarks shorter than 10 characters are rejected here, so with the length filter
                // an accepted remark has 10 to 50 characters.
                if (remark.length < 10) {
                    "充值说明请输入10字以上".anyToast()
                    return@clickDelay
                }
                // The outcome is not returned here; it arrives through the applyRecharge LiveData
                // observed in initData.
                viewModel.applyRecharge(
                    amount, remark
                )
            } else {
                viewBinding.etAmount.hint.toString().anyToast()
            }
        }
        viewBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Whitespace-only input gets the empty-state background, but the click handler
                // checks the untrimmed text, so such input still passes its empty check.
                if (TextUtils.isEmpty(p0.toString().trim())) {
                    viewBinding.tvApply.setBackgroundResource(R.drawable.shape_60fc5d46_to_60ffcb47_27dp)
                } else {
                    viewBinding.tvApply.setBackgroundResource(R.drawable.shape_ff9d79_to_fe7878_27dp)
                }
            }

        })
        viewBinding.tvRecordList.clickDelay {
            start(UserRechargeListActivity::class.java)
        }
        // Assigning the array replaces any existing filters on the remark field rather than adding
        // to them.
        viewBinding.etRemark.filters = arrayOf(
            EditTextFilter(), InputFilter.LengthFilter(50)
        )

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Read once; if there is no user info or member detail, the name keeps its layout default.
        val user = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        user?.memberDetailBean?.let {
            viewBinding.tvUserName.text = it.memberName
        }
        viewModel.onCreate(this)
        viewModel.applyRecharge.observe(this, {
            // A false emission is ignored, leaving the form open for another attempt.
            if (it) {
                "提交成功".anyToast()
                finish()
            }
        })
    }
}
