/*
 * Fetches pay methods, password-check need, order pay info and pay results for a points order, and
 * starts WeChat, Alipay or balance payments. Each public method runs its MallRepository call
 * inside launch and posts the result to the LiveData declared just above it. The UI observes those
 * LiveData fields, and MallRepository is the only shared state.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.AliPayInfoBean
import com.solvalin.mall.http.resp.OrderPayInfoBean
import com.solvalin.mall.http.resp.PayMethodBean
import com.solvalin.mall.http.resp.WxPayInfoBean

class IntegralOrderPayMethodViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository exists only once a request method is first called.
     */
    private val mallRepository: MallRepository by lazy {
        MallRepository()
    }

    /**获取支付方式**/
    val payMethodData: MutableLiveData<List<PayMethodBean>> by lazy { MutableLiveData() }
    fun getPayMethod(paySn: String, payMethodSource: String) {
        launch {
            val model = mallRepository.getIntegralPayMethod(paySn, payMethodSource)
            // A null data payload posts nothing, so observers keep the previous list.
            model.data?.let {
                payMethodData.postValue(it)
            }
        }
    }

    /**是否需要校验密码**/
    val needCheckPwd: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun payPwdCheck() {
        launch {
            val model = mallRepository.payPwdCheck()
            needCheckPwd.postValue(model.data)
        }
    }

    /**订单详情**/
    val orderPayInfoBean: MutableLiveData<OrderPayInfoBean?> by lazy { MutableLiveData() }
    val orderState: MutableLiveData<Int> by lazy { MutableLiveData() }
    fun orderPayInfo(payFrom: Int, paySn: String) {
        launch {
            // The state and the data are posted separately, so observers can read a failure state
            // even when the data is null.
            val model = mallRepository.integralOrderPayInfo(payFrom, paySn)
            orderState.postValue(model.state)
            orderPayInfoBean.postValue(model.data)
        }
    }

    /** 微信支付*/
    val wxPayData: MutableLiveData<WxPayInfoBean?> by lazy { MutableLiveData() }
    fun doWxPay(
        paySn: String, money: String, payMethod: String
    ) {
        launch {
            // The WeChat, Alipay and balance calls all pass the same fixed trailing value 5.
            val model = mallRepository.doWxPay(paySn, money, payMethod, 5)
            // Null data is posted as-is, so observers must handle a failed request.
            wxPayData.postValue(model.data)
        }
    }

    /** 支付宝支付*/
    val alipayData: MutableLiveData<AliPayInfoBean?> by lazy { MutableLiveData() }
    fun doAliPay(
        paySn: String, money: String, payMethod: String
    ) {
        launch {
            val model = mallRepository.doAliPay(paySn, money, payMethod, 5)
            alipayData.postValue(model.data)
        }
    }

    /**余额支付**/
    val balancePayState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun doBalancePay(
        paySn: String, money: String, payType: String, payMethod: String, pwd: String
    ) {
        launch {
            val model = mallRepository.doBalancePay(
                paySn, money, payType, payMethod, pwd, 5
            )
            // Payment counts as successful on state 200, or when the message exactly matches the
            // already-paid text. The check is case-sensitive, so any change to the server wording
            // makes a duplicate payment report as failed.
            balancePayState.postValue(
                model.state == 200 || model.msg.equals(
                    "订单已支付，请勿重复支付", ignoreCase = false
                )
            )
        }
    }

    /*支付结果查询*/
    val tonglianPayQueryResp: MutableLiveData<HttpResponseModel<Any>?> by lazy { MutableLiveData() }
    fun pinganPayQuery(paySn: String) {
        launch {
            // The loading indicator is shown before the query and hidden after the whole response
            // model is posted, leaving observers to interpret its state and message.
            showLoadingUI(true)
            val model = mallRepository.pinganPayQuery(paySn)
            tonglianPayQueryResp.postValue(model)
            showLoadingUI(false)
        }
    }
}
