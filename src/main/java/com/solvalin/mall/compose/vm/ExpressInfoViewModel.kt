/*
 * Fetches shipment tracking for normal and integral orders. The two DeliverList calls post an
 * order product's deliveries to expressNoBean, and the two info calls post one delivery's tracking
 * to expressInfoBean. Both order kinds share these LiveData, so an observer cannot tell which
 * request filled them.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.ExpressInfoBean
import com.solvalin.mall.http.resp.ExpressNoBean

class ExpressInfoViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }
    val expressInfoBean by lazy { MutableLiveData<ExpressInfoBean>() }
    val expressNoBean by lazy { MutableLiveData<ExpressNoBean>() }

    fun expressInfo(orderSn: String?, orderProductId: String?, deliverId: String) {
        launch {
            val data = mallRepository.expressInfo(orderSn, orderProductId, deliverId)
            expressInfoBean.postValue(data.data)
        }
    }

    fun getOrderProductDeliverList(orderProductId: String?) {
        launch {
            showLoadingUI(true)
            // A null orderProductId becomes the string "null" through toString() and is sent as
            // is.
            val data = mallRepository.getOrderProductDeliverList(orderProductId.toString())
            showLoadingUI(false)
            expressNoBean.postValue(data.data)
        }

    }

    fun getIntegralOrderProductDeliverList(orderProductId: String?){
        launch {
            showLoadingUI(true)
            // Same handling as the normal-order list, with the same null-to-"null" conversion.
            val data = mallRepository.getIntegralOrderProductDeliverList(orderProductId.toString())
            showLoadingUI(false)
            expressNoBean.postValue(data.data)
        }
    }

    fun integralExpressInfo(orderSn: String, deliverId: String) {
        launch {
            val data = mallRepository.integralExpressInfo(orderSn, deliverId)
            expressInfoBean.postValue(data.data)
        }
    }
}
