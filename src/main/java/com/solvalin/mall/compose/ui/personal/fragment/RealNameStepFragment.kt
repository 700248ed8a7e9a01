/*
 * Drives real-name verification step by step. The fee comes first: realNamePayLiveData either
 * reveals step 2 or opens RealNamePayActivity, whose callback checks the status again. Step 2 has
 * two forms, chosen by whether the phone was registered with the user's own ID; submit calls
 * submitRealName or vailCardNo. A successful response to either one requests a certify id and
 * starts face verification. A face result with code 1000 goes to submitAliveVerify. A true
 * aliveVerifyBean marks the cached user as verified, hides step 2 and loads the fee refund status,
 * which decides whether the refund option shows.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.ui.personal.RealNamePayActivity
import com.solvalin.mall.compose.vm.RealNameViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FtRealNameStepBinding
import com.solvalin.mall.utils.Activity2FragmentCallBack
import kotlinx.coroutines.launch

/**
 * 实名认证：缴纳认证费 → 三要素认证（手机号非本人时校验银行卡）→ 人脸认证 → 结果，认证后可申请退还认证费
 */
class RealNameStepFragment : CommonFragment<FtRealNameStepBinding>() {

    private val viewModel: RealNameViewModel by viewModel()

    //手机号是否本人身份证办理
    private var isSelf = true

    /**
     * The two step-2 forms; showStep2 keeps only one of them visible.
     */
    private val yes get() = viewBinding.layoutStep2Yes
    private val no get() = viewBinding.layoutStep2No

    override fun initView() {
        // Null when no user info is cached, which leaves both phone fields empty.
        val phone = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberDetailBean?.memberMobile
        yes.tvPhone.text = phone
        no.tvPhone.text = phone
        viewBinding.tvRealNamePay.setOnClickListener { viewModel.getRealNamePayStatus() }
        viewBinding.tvSelfYes.setOnClickListener { showStep2(true) }
        viewBinding.tvSelfNo.setOnClickListener { showStep2(false) }
        viewBinding.tvSubmit.setOnClickListener {
            // A false result means no request was sent, and it is reported as incomplete input.
            val started = if (isSelf) viewModel.submitRealName(yes.etName, yes.etCard)
            else viewModel.vailCardNo(no.etAccountName, no.etAccountCard, no.etSelfCard)
            if (!started) "请填写完整的认证信息".anyToast()
        }
        viewBinding.layoutReturnMoney.root.setOnClickListener {
            viewModel.showRealNameReturnMoneyPop(requireActivity())
        }
    }

    private fun showStep2(self: Boolean) {
        // isSelf also decides which call submit makes and which fields faceName and faceCard read.
        isSelf = self
        yes.root.visibility = if (self) View.VISIBLE else View.GONE
        no.root.visibility = if (self) View.GONE else View.VISIBLE
    }

    //人脸认证的姓名和身份证号
    private fun faceName() = (if (isSelf) yes.etName else no.etSelfName).text.toString().trim()
    /**
     * For a phone that is not the user's own, the face check uses the self-name and self-card
     * fields, not the account holder fields.
     */
    private fun faceCard() = (if (isSelf) yes.etCard else no.etSelfCard).text.toString().trim()

    override fun onDataObserver() {
        viewModel.realNamePayLiveData.observe(this) {
            if (it.isPay) {
                viewBinding.tvRealNamePay.visibility = View.GONE
                viewBinding.llStep2.visibility = View.VISIBLE
            } else {
                RealNamePayActivity.start(this, it, object : Activity2FragmentCallBack {
                    override fun setValue(value: Boolean) {
                        if (value) viewModel.getRealNamePayStatus()
                    }
                })
            }
        }
        viewModel.responseLiveData.observe(this) {
            // Only successful responses move the flow on.
            if (!it.second) return@observe
            when (it.first) {
                "vailCardNo", "submitSelfRealName" -> {
                    // Both step-2 paths lead into face verification, using the name and card from
                    // the form that was submitted.
                    showLoadingUI(true)
                    viewModel.getCertifyId(ZIMFacade.getMetaInfos(requireContext()), faceName(), faceCard())
                }
                "submitRealNameReturnMoney" -> {
                    // After a refund request, the refund status is reloaded so the option and the
                    // result text update.
                    viewModel.showLoadingUI(false)
                    viewModel.getRealNameReturnMoneyStatus()
                }
            }
        }
        viewModel.realNameError.observe(this) { it.anyToast() }
        viewModel.certInfo.observe(this) { model ->
            val certifyId = model.data ?: return@observe
            // Code 1000 is the only response treated as a passed face check; any other code only
            // shows a toast.
            ZIMFacadeBuilder.create(requireContext()).verify(certifyId, true) { response ->
                if (response.code == 1000) {
                    showLoadingUI(true)
                    viewModel.submitAliveVerify(faceName(), faceCard(), certifyId)
                } else {
                    "人脸认证失败".anyToast()
                }
                true
            }
        }
        viewModel.aliveVerifyBean.observe(this) { bean ->
            if (bean?.result != true) {
                (bean?.msg ?: "人脸认证失败").anyToast()
                return@observe
            }
            // The name is read before the coroutine starts, and updateUser stores it together with
            // realStatus 1 in the cached user.
            val name = faceName()
            lifecycleScope.launch {
                ConfigLoader.dataStoreConfig.updateUser {
                    memberTemplateBean?.realStatus = 1
                    memberDetailBean?.memberTrueName = name
                }
            }
            viewBinding.llStep2.visibility = View.GONE
            viewBinding.tvResult.text = bean.msg
            // The server message written to tvResult just above is replaced when the refund status
            // observer runs.
            viewModel.getRealNameReturnMoneyStatus()
        }
        viewModel.realNameReturnMoneyBean.observe(this) {
            //isPay 1：已缴费，可申请退还
            viewBinding.layoutReturnMoney.root.visibility = if (it.isPay == 1) View.VISIBLE else View.GONE
            // The isPayShow text is appended after the fixed already-verified prefix.
            viewBinding.tvResult.text = "已实名认证，${it.isPayShow}"
        }
    }
}
