/*
 * Backs the personal-page real-name verification flow. It queries the verification deposit, the
 * deposit refund status, the available payment methods and whether a payment password is needed.
 * It also pays the deposit through Alipay, submits identity and liveness checks, and collects a
 * refund reason in a dialog. Each network call runs inside launch and goes through
 * PersonRepository or CommonRepository, which are created lazily on first use. Results reach
 * observers in two ways: data is posted to the LiveData fields, and success flags are passed to
 * setResponse under string keys such as "submitRealNamePay".
 */
package com.solvalin.mall.compose.vm

import android.app.Activity
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.alipay.AlipayService
import com.sysavan.library.core.ui.activity.BaseActivity
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.LogUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.vm.repository.CommonRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.CheckFaceResultBean
import com.solvalin.mall.http.resp.PayMethodBean
import com.solvalin.mall.http.resp.RealNamePayBean
import com.solvalin.mall.http.resp.RealNameReturnMoneyBean

/**
 * 个人页实名认证VM
 */
class RealNameViewModel : BaseViewModel() {

    /**
     * 数据仓库
     */
    private val personRepository by lazy { PersonRepository() }
    private val commonRepository by lazy { CommonRepository() }

    /**
     * 实名认证保证金
     */
    private val _realNamePayBean by lazy { MutableLiveData<RealNamePayBean>() }
    /**
     * Exposes the deposit data read-only; only getRealNamePayStatus writes the backing field.
     */
    val realNamePayLiveData: LiveData<RealNamePayBean>
        get() = _realNamePayBean

    /**
     * 是否需要支付密码
     */
    val needCheckPwd by lazy { MutableLiveData<Boolean>() }

    /**
     * 支付方式
     */
    val payMethodData by lazy { MutableLiveData<List<PayMethodBean>>() }

    /**
     * 获取实名保证金退款状态
     */
    val realNameReturnMoneyBean by lazy { MutableLiveData<RealNameReturnMoneyBean>() }
    fun getRealNameReturnMoneyStatus() {
        launch {
            val model = personRepository.getRealNameReturnMoneyStatus()
            // A failed or empty response leaves the last posted refund status unchanged, while
            // setResponse still reports the failure.
            if (model.success && model.data != null) {
                realNameReturnMoneyBean.postValue(model.data)
            }
            setResponse("getRealNameReturnMoneyStatus", model.success)
        }
    }

    /**
     * 实名认证错误信息
     */
    val realNameError by lazy { MutableLiveData<String>() }

    /**
     * 校验卡号和身份证是否一致
     */
    fun vailCardNo(etName: EditText, etCard: EditText, etFaceCard: EditText): Boolean {
        // The returned Boolean only says whether all three fields held non-blank text; the outcome
        // of the server check arrives later through setResponse under "vailCardNo".
        var allFilled = false
        if (etName.text.toString().isNotBlank()
            && etCard.text.isNotBlank()
            && etFaceCard.text.isNotBlank()
        ) {
            allFilled = true
        }
        if (allFilled) {
            launch {
                val model = personRepository.vailCardNo(
                    etCard.text.toString().trim(),
                    etFaceCard.text.toString().trim()
                )
                LogUtils.e(model)
                setResponse("vailCardNo", model.success)
            }
        }
        return allFilled
    }

    /**
     * 获取实名认证保证金
     */
    fun getRealNamePayStatus() {
        launch {
            val model =
                personRepository.getRealNamePayStatus(ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.memberId)
            // When the state is 180, the msg text is parsed as JSON into RealNamePayBean, and msg
            // must then be non-null; any other state yields a bean whose isPay is model.success.
            if (model.state == 180) {
                _realNamePayBean.postValue(
                    GsonUtils
                        .fromJson(
                            model.msg!!,
                            RealNamePayBean::class.java
                        )
                )
            } else {
                _realNamePayBean.postValue(RealNamePayBean(isPay = model.success))
            }
            setResponse("getRealNamePayStatus", model.success)
        }
    }

    /**
     * 支付方式
     */
    fun getPayMethod() {
        launch {
            // A null list leaves payMethodData holding its previous value, and nothing is reported
            // through setResponse.
            val model = commonRepository.getPayMethod(1, 2).data
            if (model != null) {
                payMethodData.postValue(model)
            }
        }
    }

    /**
     * 支付密码
     */
    fun payPwdCheck() {
        launch {
            // Only a non-null flag is posted, so a lookup that returns no data leaves needCheckPwd
            // untouched.
            commonRepository.payPwdCheck().data?.let {
                needCheckPwd.postValue(it)
            }
        }
    }

    /**
     * 实名认证保证金支付
     */
    fun submitRealNamePay(
        activity: BaseActivity<Any>,
        payMethod: String,
        money: String,
        tradeNo: String,
        payPwd: String = ""
    ) {
        launch {
            // The request map always carries all six keys; payPwd is sent as an empty string when
            // the caller gives none.
            val map = mutableMapOf<String, Any>()
            map["payType"] = "APP"
            map["payMethod"] = payMethod
            map["paySn"] = tradeNo
            map["money"] = money
            map["payMethodSource"] = 2
            map["payPwd"] = payPwd
            // Loading is shown only around doPay, so it is hidden again before the Alipay step
            // begins.
            showLoadingUI(true)
            val model = commonRepository.doPay(map)
            showLoadingUI(false)

            if (model.success && model.data != null) {
                // 余额支付付清时没有 payData
                val payData = model.data!!.payData ?: return@launch setResponse("submitRealNamePay", true)
                AlipayService.getPayTask(
                    activity,
                    payData
                ) {
                    // A result that is neither success nor cancel produces no message and no
                    // setResponse call; a failed doPay likewise reports nothing.
                    if (it.isSuccess) {
                        setResponse("submitRealNamePay", true)
                    } else if (it.isCancel) {
                        anyToast("取消支付")
                    }
                }
            }
        }
    }

    /**
     * 实名认证
     *
     * @param etName
     * @param etCard
     */
    fun submitRealName(etName: EditText, etCard: EditText): Boolean {
        // As with vailCardNo, the return value reflects only whether both fields are filled; the
        // verification result comes back asynchronously.
        var allFilled = false
        if (etName.text.toString().isNotBlank() && etCard.text.isNotBlank()
        ) {
            allFilled = true
        }
        if (allFilled) {
            launch {
                // Without user info or a member mobile, the coroutine ends silently, with no
                // setResponse call and no error posted.
                val userInfoBean = ConfigLoader.dataStoreConfig.userInfoLiveData.value ?: return@launch
                val mobile = userInfoBean.memberDetailBean?.memberMobile ?: return@launch
                val model = personRepository.submitAccountVerify(
                    etCard.text.toString().trim(),
                    etName.text.toString().trim(),
                    mobile
                )
                // The reported flag needs both a successful response and data.result == true. For
                // example, success true with result false reports false and posts data.msg, or the
                // default text when msg is null.
                setResponse("submitSelfRealName", model.success && model.data?.result == true)

                if (model.success) {
                    if (model.data?.result != true) {
                        realNameError.postValue(model.data?.msg ?: "实名信息有误，请重新填写...")
                    }
                } else {
                    realNameError.postValue(model.msg ?: "实名信息有误，请重新填写...")
                }
            }
        }
        return allFilled
    }

    //活体认证结果
    val aliveVerifyBean by lazy { MutableLiveData<CheckFaceResultBean>() }

    fun submitAliveVerify(name: String, cardNo: String, certifyId: String) {
        launch {
            // The data is posted even when null, so observers of aliveVerifyBean must handle a
            // null CheckFaceResultBean.
            val model = personRepository.aliRealResult(cardNo, name, certifyId)
            showLoadingUI(false)
            aliveVerifyBean.postValue(model.data)
        }
    }

    /**
     * 实名保证金退还
     */
    fun showRealNameReturnMoneyPop(context: Activity) {
        showCenterDialog(
            context,
            R.layout.pop_real_name_return_money,
            0.9f,
            true,
            false
        ) { dialog, view ->
            val etDesc = view.findViewById<EditText>(R.id.et_desc)
            // The LengthFilter caps input at 100 characters and the check below requires at least
            // 10, so an accepted reason has 10 to 100 characters; a 9-character reason shows the
            // minimum-length toast.
            etDesc.filters =
                arrayOf(EditTextFilter(), InputFilter.LengthFilter(100))
            val tvSubmit = view.findViewById<TextView>(R.id.submit_return_money)
            tvSubmit.setOnClickListener {
                val desc = etDesc.text.toString()
                if (TextUtils.isEmpty(desc)) {
                    anyToast("请输入退款原因")
                    return@setOnClickListener
                }
                if (desc.length < 10) {
                    anyToast("退款原因至少10字")
                    return@setOnClickListener
                }
                // The dialog is dismissed before the request starts, so a failed submission is
                // only reported through setResponse.
                dialog.dismiss()
                submitRealNameReturnMoney(desc)
            }
            view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * 提交实名认证保证金退款申请
     */
    private fun submitRealNameReturnMoney(desc: String) {
        // Loading is switched on synchronously on the caller's thread, before the coroutine
        // starts, and switched off once the repository returns.
        showLoadingUI(true)
        launch {
            val model = personRepository.submitRealNameReturnMoney(desc)
            showLoadingUI(false)
            setResponse("submitRealNameReturnMoney", model.success)
        }
    }

    //认证信息id
    val certInfo by lazy { MutableLiveData<HttpResponseModel<String>>() }

    //获取认证id
    fun getCertifyId(metaInfo: String, certName: String, certNo: String) {
        launch {
            val model = personRepository.getCertifyId(metaInfo, certNo, certName)
            showLoadingUI(false)
            // The whole response model is posted, not just its data, so observers read both the
            // success flag and the id from it.
            certInfo.postValue(model)
        }
    }
}
