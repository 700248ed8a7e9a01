/*
 * Fetches the data for choosing goods in an after-sales request. Each of the three methods starts
 * a coroutine through BaseViewModel's launch, shows the loading indicator around one
 * MallRepository call, and posts that response's data into its own LiveData. The calls don't
 * depend on each other, so they can run in any order or together. They share only the lazily
 * created repository.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.AfterSalesTypeListBean
import com.solvalin.mall.http.resp.ApplyInfoBean
import com.solvalin.mall.http.resp.OrderProductBean

class SelectSalesGoodsViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }
    val orderProductList by lazy { MutableLiveData<List<OrderProductBean>?>() }
    fun getOrderProductList(orderSn: String, orderProductId: String) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.getOrderProductList(orderSn, orderProductId)
            showLoadingUI(false)
            // This LiveData's type allows null, so observers must handle a response without a
            // list.
            orderProductList.postValue(model.data)
        }
    }

    val applyInfoBean by lazy { MutableLiveData<ApplyInfoBean>() }
    fun applyInfo(orderSn: String, orderProductId: String) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.applyInfo(orderSn, orderProductId)
            showLoadingUI(false)
            applyInfoBean.postValue(model.data)
        }
    }

    val afterSalesTypeListBean by lazy { MutableLiveData<List<AfterSalesTypeListBean>>() }
    fun getAfterSaleTypeList() {
        launch {
            showLoadingUI(true)
            val model = mallRepository.getAfterSaleTypeList()
            showLoadingUI(false)
            afterSalesTypeListBean.postValue(model.data)
        }
    }
}
