/*
 * Backs an integral-order detail screen: each public method runs a repository call inside launch
 * and publishes the result through lazily created LiveData that the screen observes. Detail and
 * reason-list calls post the response data. Cancel, address update and receive share
 * orderChangeState and post true only on state 200, while delete posts true or false.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.IntegralOrderInfoBean
import com.solvalin.mall.http.resp.ReasonListBean

class IntegralOrderInfoViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }
    val orderInfoBean by lazy {
        MutableLiveData<IntegralOrderInfoBean>()
    }

    val reasonListBean by lazy {
        MutableLiveData<ReasonListBean>()
    }

    val orderChangeState by lazy {
        MutableLiveData<Boolean>()
    }

    val deleteOrderState by lazy {
        MutableLiveData<Boolean>()
    }

    fun orderDetail(orderSn: String) {
        // Without a login no request is made, and orderInfoBean keeps its previous value.
        if (!isLogin()) {
            return
        }
        launch {
            val model = mallRepository.integralOrderDetail(orderSn)
            // postValue may be called off the main thread, and observers see only the latest value
            // if several arrive close together.
            orderInfoBean.postValue(model.data)
        }
    }

    fun reasonList(orderProductId: String) {
        launch {
            val model = mallRepository.reasonList(orderProductId)
            reasonListBean.postValue(model.data)
        }
    }

    fun cancelOrder(parentSn: String, reasonId: Int) {
        launch {
            val model = mallRepository.cancelIntegralOrder(parentSn, reasonId)
            // Any other state posts nothing, so observers get no failure signal.
            if (model.state == 200) {
                orderChangeState.postValue(true)
            }
        }
    }

    fun updateAddress(orderSn: String?, addressId: Int?) {
        launch {
            val model = mallRepository.updateIntegralAddress(orderSn, addressId)
            if (model.state == 200) {
                orderChangeState.postValue(true)
            }
        }
    }

    fun orderDelete(orderSn: String) {
        launch {
            val model = mallRepository.integralOrderDelete(orderSn)
            // Unlike the other actions, a failed delete is reported as false.
            deleteOrderState.postValue(model.state == 200)
        }
    }

    fun orderReceive(orderSn: String) {
        launch {
            val model = mallRepository.integralOrderReceive(orderSn)
            if (model.state == 200) {
                orderChangeState.postValue(true)
            }
        }
    }
}
