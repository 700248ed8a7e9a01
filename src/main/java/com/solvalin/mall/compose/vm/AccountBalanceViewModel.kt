/*
 * Fetches a member's balance, paged balance records, the withdrawal account, whether a payment
 * password check applies and the withdrawal rule text, and submits withdrawal requests. Each
 * public method starts its work through launch, calls MallRepository or OtherRepository, and posts
 * the result to its own LiveData field for observers. The shared index field sets which page
 * balanceList and getCashAccount ask for, so callers set it before calling. Several methods post
 * nothing on a null or failed result, which leaves the last posted value in place.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.http.resp.BalanceInfoBean
import com.solvalin.mall.http.resp.CashAccountItem
import com.solvalin.mall.http.resp.MemberBalanceBean
import com.solvalin.mall.http.resp.RulerBean
import java.lang.reflect.Type

class AccountBalanceViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }
    private val otherRepository: OtherRepository by lazy { OtherRepository() }
    /**
     * Repositories and LiveData fields are created on first access, and postValue is used
     * throughout so results can be set from any thread.
     */
    val memberBalanceBean by lazy { MutableLiveData<MemberBalanceBean>() }

    /**
     * Page number sent with balanceList and cashAccountList; it starts at 1 and nothing in this
     * class changes it.
     */
    var index = 1
    val balanceInfoBean by lazy { MutableLiveData<BalanceInfoBean>() }
    val selectCashAccountItem by lazy { MutableLiveData<CashAccountItem>() }

    val needCheckPwd by lazy { MutableLiveData<Boolean>() }
    val cashRequestSuccess by lazy { MutableLiveData<String>() }
    val cashContentBean by lazy { MutableLiveData<String>() }

    fun getMemberBalance() {
        launch(
            block = {
                val response = mallRepository.getMemberBalance()
                memberBalanceBean.postValue(response.data)
            })
    }

    fun balanceList(state: Int) {
        launch(
            block = {
                val response = mallRepository.balanceList(state, index)
                balanceInfoBean.postValue(response.data)
            })
    }

    fun getCashAccount() {
        launch(
            block = {
                val accounts = mallRepository.cashAccountList(index).data
                if (accounts != null && !accounts.list.isNullOrEmpty()) {
                    // Only the first account is selected; a null or empty list posts nothing.
                    selectCashAccountItem.postValue(accounts.list!!.get(0))
                }
            })
    }

    fun payPwdCheck() {
        launch(
            block = {
                val needCheck = mallRepository.payPwdCheck().data
                if (needCheck != null) {
                    // A null answer leaves needCheckPwd unchanged.
                    needCheckPwd.postValue(needCheck)
                }
            }
        )
    }

    fun cashRequest(
        accountId: String, accountName: String, accountNumber: String, cashAmount: String,
        payPwd: String
    ) {
        launch(
            block = {
                val response = mallRepository.applyWithdraw(
                    accountId,
                    accountName,
                    accountNumber,
                    cashAmount,
                    payPwd
                )

                if (response.state == 200) {
                    // Only a state of 200 posts the message; any other state posts nothing, so
                    // observers get no update on failure.
                    cashRequestSuccess.postValue(response.msg)
                }
            }
        )
    }

    fun cashContent() {
        launch(
            block = {
                val rulerMap = otherRepository.describeMany("2").data
                if (rulerMap != null) {
                    // Re-parse the returned data as a map of rules and read the content stored under key "2"
                    val jsonString = GsonUtils.toJson(rulerMap)
                    // The anonymous TypeToken subclass keeps the generic map type that erasure
                    // would otherwise drop, so Gson builds RulerBean values.
                    val type: Type = object : TypeToken<LinkedTreeMap<String, RulerBean?>?>() {}.type
                    val treeMap =
                        GsonUtils.fromJson<LinkedTreeMap<String, RulerBean?>>(jsonString, type)
                    val rulerSystemBean = treeMap["2"]
                    // Posts null when key "2" is absent.
                    cashContentBean.postValue(rulerSystemBean?.content)
                }
            }
        )
    }
}
