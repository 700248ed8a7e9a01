/*
 * Runs payment-related repository calls inside `launch` blocks and publishes each result through a
 * LiveData field for the UI to observe. Setup data comes first: pay methods, whether a password
 * check is needed, and order pay info. Then the WeChat, Alipay or balance submit calls run.
 * Outcomes fully covered by balance go to balancePayState instead of the channel payload fields.
 * All results use postValue, so observers receive them on the main thread, and a quick series of
 * posts may deliver only the last value.
 */
package com.solvalin.mall.compose.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.AliPayInfoBean
import com.solvalin.mall.http.resp.OrderPayInfoBean
import com.solvalin.mall.http.resp.PayMethodBean
import com.solvalin.mall.http.resp.UserAccountInfoBean
import com.solvalin.mall.http.resp.WxPayInfoBean

class PayMethodViewModel : BaseViewModel() {

    /**
     * Both repositories are created lazily on first use, one per ViewModel instance.
     */
    private val mallRepository: MallRepository by lazy { MallRepository() }
    private val personRepository: PersonRepository by lazy { PersonRepository() }

    val payMethodData: MutableLiveData<List<PayMethodBean>> by lazy { MutableLiveData<List<PayMethodBean>>() }


    /**
     * Receives the raw data of payPwdCheck, which may be null when the response carries no data.
     */
    val needCheckPwd: MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }

    //订单支付信息
    val orderPayInfoBean: MutableLiveData<OrderPayInfoBean?> by lazy { MutableLiveData<OrderPayInfoBean?>() }
    /**
     * Paired with orderPayInfoBean: orderPayInfo posts the response state code here alongside the
     * data.
     */
    val orderState: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }

    //微信支付
    val wxPayData: MutableLiveData<WxPayInfoBean?> by lazy { MutableLiveData<WxPayInfoBean?>() }

    //阿里支付
    val alipayData: MutableLiveData<AliPayInfoBean?> by lazy { MutableLiveData<AliPayInfoBean?>() }

    //是否余额支付成功
    val balancePayState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val userAccountInfoBean: MutableLiveData<UserAccountInfoBean?> by lazy { MutableLiveData<UserAccountInfoBean?>() }

    /**
     * 平安查询订单支付状态
     */
    val tonglianPayQueryResp: MutableLiveData<HttpResponseModel<Any>> by lazy { MutableLiveData<HttpResponseModel<Any>>() }

    //获取支付方式
    fun getPayMethod(paySn: String, payMethodSource: Int?) {
        launch {
            mallRepository.getPayMethod(paySn, payMethodSource).apply {
                // Only a non-null list is posted; on null data, observers keep the previous value
                // and get no update.
                data?.apply {
                    payMethodData.postValue(this)
                }
            }
        }
    }

    fun payPwdCheck() {
        launch {
            mallRepository.payPwdCheck().apply {
                needCheckPwd.postValue(data)
            }
        }
    }


    /**
     * 订单支付信息
     */
    fun orderPayInfo(payFrom: Int?, paySn: String) {
        launch {
            mallRepository.orderPayInfo(payFrom, paySn).apply {
                // Both values are posted whatever the outcome, so a failed response pushes its
                // state code and a possibly null bean.
                orderState.postValue(state)
                orderPayInfoBean.postValue(data)
            }
        }
    }


    fun doWxPay(
        paySn: String,
        money: String,
        payMethod: String,
        payMethodSource: Int?,
        isChooseBalance: Boolean,
        payPwd: String
    ) {
        launch {
            mallRepository.doWxPay(paySn, money, payMethod, payMethodSource, isChooseBalance, payPwd)
                .apply {
                    // Example: balance chosen, success true and empty miniapp_path means the
                    // balance covered the order, so balancePayState gets true. With a returned
                    // path, or on failure, the payload goes to wxPayData for the caller to
                    // continue.
                    if (isChooseBalance && success && TextUtils.isEmpty(data?.miniapp_path)) {
                        // 当使用余额支付时为微信小程序有返回path不能算成功
                        balancePayState.postValue(true)
                    } else {
                        wxPayData.postValue(data)
                    }
                }
        }
    }

    fun doAliPay(
        paySn: String,
        money: String,
        payMethod: String,
        payMethodSource: Int?,
        isChooseBalance: Boolean,
        payPwd: String
    ) {
        launch {
            mallRepository.doAliPay(paySn, money, payMethod, payMethodSource, isChooseBalance, payPwd)
                .apply {
                    // Same rule as doWxPay: a successful balance payment with an empty payData
                    // counts as complete; otherwise the Alipay payload, possibly null, is posted.
                    if (isChooseBalance && success && TextUtils.isEmpty(data?.payData)) {
                        balancePayState.postValue(true)
                    } else {
                        alipayData.postValue(data)
                    }
                }
        }
    }

    /**
     * 只用了余额支付
     */
    fun doBalancePay(
        paySn: String,
        money: String,
        payType: String,
        payMethod: String,
        pwd: String,
        payMethodSource: Int?
    ) {
        launch {
            mallRepository.doBalancePay(
                paySn,
                money,
                payType,
                payMethod,
                pwd,
                payMethodSource
            ).apply {
                // 订单已支付也算支付成功
                val result = (this.state == 200) or (this.msg == "订单已支付，请勿重复支付")
                // `or` here is the non-short-circuit Boolean operator; any other state or message
                // posts false, so observers see both success and failure.
                balancePayState.postValue(result)
            }
        }
    }


    fun getUserAccountInfo() {
        launch {
            showLoadingUI(true)
            personRepository.getUserAccountInfo().apply {
                // The loading UI is hidden as soon as the response returns, before the data is
                // posted.
                showLoadingUI(false)
                userAccountInfoBean.postValue(data)
            }
        }
    }

    /**
     * 平安查询订单支付状态
     */
    fun pinganPayQuery(paySn: String) {
        launch {
            showLoadingUI(true)
            mallRepository.pinganPayQuery(paySn)
                .apply {
                    // The whole response model is posted, not just its data, so observers can read
                    // its state and message themselves.
                    tonglianPayQueryResp.postValue(this)
                    showLoadingUI(false)
                }
        }
    }

}
