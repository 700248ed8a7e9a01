/*
 * Backs an order detail screen. Each public method starts a coroutine with launch, calls one
 * MallRepository request and publishes the result to a MutableLiveData that the UI observes. Write
 * actions bracket their request with showLoadingUI(true) and showLoadingUI(false); the two reads
 * do not. Success means a response state of 200. Results go out through postValue, which LiveData
 * accepts off the main thread.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.OrderInfoBean
import com.solvalin.mall.http.resp.ReasonListBean

class OrderInfoViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository is only built when the first request runs.
     */
    private val mallRepository: MallRepository by lazy { MallRepository() }
    val orderInfoBean: MutableLiveData<OrderInfoBean> by lazy { MutableLiveData() }
    val commentState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val reasonListBean: MutableLiveData<ReasonListBean> by lazy { MutableLiveData() }
    /**
     * Shared by cancelOrder, updateAddress and orderReceive. It only ever receives true, so
     * observers cannot tell which action succeeded, and a failure leaves it unchanged.
     */
    val orderChangeState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val deleteOrderState: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 订单详情
     */
    fun orderDetail(orderSn: String) {
        // When isLogin() is false, no request is made and orderInfoBean keeps whatever value it
        // already had.
        if (!isLogin()) {
            return
        }
        launch {
            val orderDetail = mallRepository.orderDetail(
                orderSn = orderSn
            )
            orderInfoBean.postValue(orderDetail.data)
        }
    }

    /**
     * 添加商品评价
     */
    fun addOrderComment(
        orderSn: String,
        description: Int?,
        deliverSpeed: Int?,
        serviceAttitude: Int?,
        list: List<Map<String, Any>>,
    ) {
        launch {
            showLoadingUI(true)
            // Null ratings are sent as 5. For example, deliverSpeed = null with serviceAttitude =
            // 3 sends 5 and 3.
            val addOrderComment = mallRepository.addOrderComment(
                orderSn = orderSn,
                description = description ?: 5,
                deliverSpeed = deliverSpeed ?: 5,
                serviceAttitude = serviceAttitude ?: 5,
                list = list,
            )
            showLoadingUI(false)
            // Posts false for any state other than 200, so the UI hears about failed comments as
            // well as successful ones.
            commentState.postValue(addOrderComment.state == 200)
        }
    }

    /**
     * 原因列表
     */
    fun reasonList(orderProductId: String) {
        launch {
            val reasonList = mallRepository.reasonList(
                orderProductId = orderProductId
            )
            reasonListBean.postValue(reasonList.data)
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(parentSn: String, reasonId: Int) {
        launch {
            showLoadingUI(true)
            val cancelOrder = mallRepository.cancelOrder(
                parentSn = parentSn,
                reasonId = reasonId,
            )
            showLoadingUI(false)
            // A state other than 200 posts nothing, so observers of orderChangeState get no signal
            // on failure.
            if (cancelOrder.state == 200) {
                orderChangeState.postValue(true)
            }
        }
    }

    /**
     * 修改订单收货地址
     */
    fun updateAddress(orderSn: String?, addressId: Int?) {
        launch {
            showLoadingUI(true)
            val updateAddress = mallRepository.updateAddress(
                orderSn = orderSn,
                addressId = addressId,
            )
            showLoadingUI(false)
            if (updateAddress.state == 200) {
                orderChangeState.postValue(true)
            }
        }
    }

    /**
     * 删除用户订单
     */
    fun orderDelete(orderSn: String) {
        launch {
            showLoadingUI(true)
            val orderDelete = mallRepository.orderDelete(
                orderSn = orderSn
            )
            showLoadingUI(false)
            // Like commentState, this publishes both outcomes, giving the screen a false value on
            // failure.
            deleteOrderState.postValue(orderDelete.state == 200)
        }
    }

    /**
     * 确认收货
     */
    fun orderReceive(orderSn: String) {
        launch {
            showLoadingUI(true)
            val orderReceive = mallRepository.orderReceive(
                orderSn = orderSn
            )
            showLoadingUI(false)
            if (orderReceive.state == 200) {
                orderChangeState.postValue(true)
            }
        }
    }
}
