/*
 * Loads the user's cash accounts and keeps the first one as the selected payout account in
 * LiveData for the UI to observe. It then submits an exchange with an account, picture and
 * product, and on success opens the result screen and finishes the page.
 */
package com.solvalin.mall.compose.vm

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.sysavan.library.core.ext.start
import com.solvalin.mall.compose.ui.mall.activity.GoodsExchangeResultActivity
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.CashAccountItem

class GoodsExchangeViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }
    //=========================================================================
    //记录 选中的收款账户

    val selectCashAccountItem: MutableLiveData<CashAccountItem> by lazy { MutableLiveData() }

    fun getCashAccount() {
        launch {
            val model = mallRepository.cashAccountList(1)
            // A null or empty list leaves the current selection unchanged; otherwise only the
            // first entry is selected.
            model.data?.list?.let { list ->
                if (list.isNotEmpty()) {
                    // postValue can be called from any thread.
                    selectCashAccountItem.postValue(list[0])
                }
            }
        }
    }

    /**
     * 兑换商品
     *  accountId - 收款账户id
     *  pic - 收款信息图片地址
     *  productId - 商品ID
     */
    fun pointsMallWithdrawals(
        context: Context,
        accountId: String,
        pic: String,
        productId: String
    ) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.pointsMallWithdrawals(accountId, pic, productId)
            // The loading indicator is hidden before the success check, so it clears whether or
            // not the request succeeded.
            showLoadingUI(false)
            // On failure nothing else happens: no navigation, and the page stays open.
            if (model.success) {
                context.start(GoodsExchangeResultActivity::class.java)
                finishPage(Bundle())
            }
        }
    }

}
