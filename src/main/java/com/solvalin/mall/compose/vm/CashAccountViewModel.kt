/*
 * Wraps three repository calls (an account page, an account deletion, the withdrawal methods) in
 * launch, and posts each result to its own LiveData.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.CashAccountBean

class CashAccountViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy {
        MallRepository()
    }
    /**
     * Page number sent by cashAccountList; starts at 1, and callers set it before calling.
     */
    var index = 1
    val cashAccountBean: MutableLiveData<CashAccountBean> by lazy {
        MutableLiveData()
    }

    fun cashAccountList() {
        launch {
            val cashAccountList = mallRepository.cashAccountList(index)
            // Null data is posted too, which clears the observed value.
            cashAccountBean.postValue(cashAccountList.data)
        }
    }

    val deleteState: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun deleteCash(accountId: String?, accountName: String?, accountNumber: String?) {
        launch {
            // Posts true only when the response state equals 200; any other state posts false.
            deleteState.postValue(
                mallRepository.deleteCash(
                    accountId,
                    accountName,
                    accountNumber
                ).state == 200
            )
        }
    }

    val withdrawalMethod: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }

    fun withdrawalMethod() {
        launch {
            val withdrawalMethodBean = mallRepository.withdrawalMethod()
            withdrawalMethod.postValue(withdrawalMethodBean.data)
        }
    }
}
