/*
 * Holds wallet screen state: each public method starts a coroutine through launch, calls a
 * repository and posts the response's success flag or data into a LiveData the UI observes. The
 * recharge list and transfer log share the mutable pageIndex, so the caller sets it before
 * loading. Every call except the recharge list shows a loading indicator while the request runs.
 * Balance comes from mallRepository and every other request from accountRepository.
 */
package com.solvalin.mall.compose.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.repository.AccountRepository
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.MemberBalanceBean
import com.solvalin.mall.http.resp.UserNameByMobileBean
import com.solvalin.mall.http.resp.UserRechargeItem
import com.solvalin.mall.http.resp.UserTransferItem

class UserWalletViewModel : BaseViewModel() {

    /**
     * 商城仓库
     */
    private val mallRepository by lazy { MallRepository() }

    /**
     * 账户
     */
    private val accountRepository by lazy { AccountRepository() }

    /**
     * 申请充值
     */
    val applyRecharge by lazy { MutableLiveData<Boolean>() }

    /**
     * 充值列表
     */
    var pageIndex = 1
    /**
     * Gets the page fetched at the current pageIndex, and each load replaces the previous list
     * rather than appending to it.
     */
    val rechargeList by lazy { MutableLiveData<List<UserRechargeItem>>() }

    /**
     * Gets the success flag of memberTransferCode, so observers can tell whether the verification
     * code request went through.
     */
    val getCodeState by lazy { MutableLiveData<Boolean>() }

    /**
     * 转账
     */
    val userNameByMobileBean by lazy { MutableLiveData<UserNameByMobileBean>() }
    /**
     * Filled by getMemberTransferLog with the page at pageIndex.
     */
    val userTransferData by lazy { MutableLiveData<List<UserTransferItem>>() }
    val memberBalanceBean by lazy { MutableLiveData<MemberBalanceBean>() }


    fun applyRecharge(money: String, remark: String) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.applyRecharge(money, remark)
            showLoadingUI(false)
            // Only the success flag is kept, and the response's data is dropped.
            applyRecharge.postValue(model.success)
        }
    }


    fun getApplyRechargeList() {
        launch {
            val model = accountRepository.getApplyRechargeList(pageIndex)
            rechargeList.postValue(model.data)
        }
    }

    fun memberTransferCode(mobile: String) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.memberTransferCode(mobile)
            showLoadingUI(false)
            getCodeState.postValue(model.success)
        }
    }


    fun getMobile(mobile: String) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.getMobile(mobile)
            showLoadingUI(false)
            userNameByMobileBean.postValue(model.data)
        }
    }

    fun memberTransfer(
        payeeMobile: String,
        payeeMemberId: String,
        money: String,
        code: String,
        payPwd: String,
        remark: String,
    ) {
        launch {
            showLoadingUI(true)
            val model = accountRepository.memberTransfer(
                payeeMobile,
                payeeMemberId,
                money,
                code,
                payPwd,
                remark
            )
            showLoadingUI(false)
            // A successful transfer posts nothing to LiveData. It shows the server message and
            // closes the page with an empty Bundle, while a failure leaves the page open.
            if (model.success) {
                "${model.msg}".anyToast()
                finishPage(Bundle())
            }
        }
    }

    fun getMemberTransferLog(type: Int?) {
        launch {
            showLoadingUI(true)
            // A null type falls back to 1, so getMemberTransferLog(null) requests type 1 at the
            // current pageIndex.
            val model = accountRepository.getMemberTransferLog(type ?: 1, pageIndex)
            showLoadingUI(false)
            userTransferData.postValue(model.data)
        }
    }

    fun getMemberBalance() {
        launch {
            showLoadingUI(true)
            val model = mallRepository.getMemberBalance()
            showLoadingUI(false)
            memberBalanceBean.postValue(model.data)
        }

    }


}
