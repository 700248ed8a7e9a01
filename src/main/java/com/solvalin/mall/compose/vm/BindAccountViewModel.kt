/*
 * Backs the withdrawal-account binding screen: each method starts its work through launch, calls
 * MallRepository or AccountRepository, and posts the outcome to a LiveData field that the screen
 * observes. Add, update and code-sending results become a Boolean that is true only when the
 * response state is 200. The WeChat flow is chained: the openId response is posted first, and only
 * a non-null one supplies its token and openid to the user-info request.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.AccountRepository
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.WxOpenIdResp
import com.solvalin.mall.http.resp.WxOpenUserInfo

class BindAccountViewModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }
    private val accountRepository by lazy { AccountRepository() }
    val addAccountState by lazy { MutableLiveData<Boolean>() }  //添加提现账号
    val updateAccountState by lazy { MutableLiveData<Boolean>() }  //更新提现账号
    val sendCodeState by lazy { MutableLiveData<Boolean>() }  //发送验证码
    val wxOpenIdResp by lazy { MutableLiveData<WxOpenIdResp?>() }   //获取openId
    val wxOpenUserInfo by lazy { MutableLiveData<WxOpenUserInfo?>() }   //获取用户信息

    fun addCash(
        accountCode: String,
        accountNumber: String,
        idCard: String,
        accountName: String,
        bankName: String,
        code :String
    ) {
        launch {
            val resp = mallRepository.addCash(accountCode,  accountName,idCard,accountNumber,bankName,code)
            // Any other state, such as 500, posts false, and postValue lets the result be
            // delivered from a background thread.
            addAccountState.postValue(resp.state == 200)
        }

    }


    fun updateCash(
        accountId: String?,
        accountName: String?,
        bankName: String?,
        accountNumber: String?,
        code :String
    ) {
        launch {
            val resp = mallRepository.updateCash(accountId,  accountName,bankName,accountNumber,code)
            updateAccountState.postValue(resp.state == 200)
        }
    }


    /**
     * 根据手机号发送验证码
     */
    fun sendCashAccountCode(mobile: String) {
        launch {
            showLoadingUI(true)
            val resp = accountRepository.SMSAuthCode(mobile, "bindingCashWay")
            showLoadingUI(false)
            sendCodeState.postValue(resp.state == 200)
        }

    }

    fun getWxOpenId(openId: String) {
        launch {
            showLoadingUI(true)
            mallRepository.getWxOpenId(openId){
                wxOpenIdResp.postValue(it)
                // Both branches hide the loading indicator and post to wxOpenUserInfo, so
                // observers receive null when the openId response was null.
                if (it != null) {
                    mallRepository.getWxUserinfo("${it.access_token}","${it.openid}"){
                        showLoadingUI(false)
                        wxOpenUserInfo.postValue(it)
                    }
                }else{
                    showLoadingUI(false)
                    wxOpenUserInfo.postValue(null)
                }
            }
        }
    }


}
