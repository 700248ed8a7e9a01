/*
 * Drives the points-order list screen: it loads order pages filtered by state, loads recommended
 * goods, and runs per-order actions through MallRepository, publishing each result on a LiveData
 * for the UI to observe. Delete, receive, address change and cancel all post onto the shared
 * itemChangeBean, so observers tell the results apart by tag and refresh the row given by
 * position. Page indexes are read here but never advanced, so the caller owns paging.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.ITEM_CANCEL_ORDER_TAG
import com.solvalin.mall.http.resp.ITEM_CHANGE_ADDRESS_TAG
import com.solvalin.mall.http.resp.ITEM_CHANGE_RECEIVE_TAG
import com.solvalin.mall.http.resp.ITEM_DELETE_TAG
import com.solvalin.mall.http.resp.IntegralGoodsRecommendItem
import com.solvalin.mall.http.resp.IntegralOrderItem
import com.solvalin.mall.http.resp.ItemChangeBean
import com.solvalin.mall.http.resp.ReasonListBean

class IntegralOrderListViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository is only built once a request is made.
     */
    private val mallRepository by lazy { MallRepository() }

    /**
     * Read by loadData for every order request; set it (e.g. back to 1 on a tab switch) before
     * calling orderList.
     */
    var orderListPageIndex = 1
    val orderList by lazy { MutableLiveData<List<IntegralOrderItem>>() }

    var recommendPageIndex = 1
    val recommendData = MutableLiveData<List<IntegralGoodsRecommendItem>>()

    /**
     * Held for the screen; no method here reads or writes it.
     */
    var orderListLoadComplete = false

    var currentOrderItem: IntegralOrderItem? = null

    /**
     * postValue keeps only the latest pending value, so if two actions finish before the main
     * thread dispatches, observers see only the last one.
     */
    val itemChangeBean by lazy { MutableLiveData<ItemChangeBean>() }
    val reasonListBean by lazy { MutableLiveData<ReasonListBean>() }

    // Maps the tab index to the order state sent to the server; tab 0 lists all orders
    fun orderList(pageType: Int?) {
        // A null pageType or one outside 0..4 matches no branch, so no request is sent; tab 2, for
        // example, sends state 20.
        when (pageType) {
            0 -> loadData(null)
            1 -> loadData(10)
            2 -> loadData(20)
            3 -> loadData(30)
            4 -> loadData(40)
        }
    }

    private fun loadData(orderState: Int?) {
        launch {
            // Int?.toString() turns a null state into the text "null", so tab 0 sends that string.
            val response = mallRepository.integralOrderList(orderState.toString(), "", orderListPageIndex)
            // Posted even when data is null, which replaces the current list value.
            orderList.postValue(response.data)
        }
    }

    fun getRecommendList() {
        launch {
            val response = mallRepository.getIntegralRecommendList(recommendPageIndex)
            // Only a non-null list is posted, so a failed page leaves the previous recommendations
            // in place.
            response.data?.list?.let {
                recommendData.postValue(it)
            }
        }
    }

    fun orderDelete(orderSn: String, position: Int) {
        launch {
            val response = mallRepository.integralOrderDelete(orderSn)
            val itemChangeBean = ItemChangeBean()
            // Only a state of exactly 200 counts as success; 500, for example, posts false.
            itemChangeBean.success = response.state == 200
            itemChangeBean.tag = ITEM_DELETE_TAG
            itemChangeBean.position = position
            this@IntegralOrderListViewModel.itemChangeBean.postValue(itemChangeBean)
        }
    }

    fun orderReceive(orderSn: String, position: Int) {
        launch {
            val response = mallRepository.integralOrderReceive(orderSn)
            val itemChangeBean = ItemChangeBean()
            itemChangeBean.success = response.state == 200
            itemChangeBean.tag = ITEM_CHANGE_RECEIVE_TAG
            itemChangeBean.position = position
            this@IntegralOrderListViewModel.itemChangeBean.postValue(itemChangeBean)
        }
    }

    fun updateAddress(orderSn: String?, addressId: Int?, position: Int) {
        launch {
            val response = mallRepository.updateIntegralAddress(orderSn, addressId)
            val itemChangeBean = ItemChangeBean()
            itemChangeBean.success = response.state == 200
            itemChangeBean.tag = ITEM_CHANGE_ADDRESS_TAG
            itemChangeBean.position = position
            this@IntegralOrderListViewModel.itemChangeBean.postValue(itemChangeBean)
        }
    }

    fun reasonList(orderProductId: String) {
        launch {
            val response = mallRepository.reasonList(orderProductId)
            // Posted even when data is null.
            reasonListBean.postValue(response.data)
        }
    }

    fun cancelOrder(orderSn: String, reasonId: Int, position: Int) {
        launch {
            val response = mallRepository.cancelIntegralOrder(orderSn, reasonId)
            val itemChangeBean = ItemChangeBean()
            itemChangeBean.success = response.state == 200
            itemChangeBean.tag = ITEM_CANCEL_ORDER_TAG
            itemChangeBean.position = position
            this@IntegralOrderListViewModel.itemChangeBean.postValue(itemChangeBean)
        }
    }

}
