/*
 * Loads a paged, filtered order list plus recommendation and time-filter data, and runs order
 * actions (delete, confirm receipt, change address, cancel, add to cart) through MallRepository
 * inside coroutines started with launch. Results reach the UI only through LiveData fields, posted
 * with postValue from the coroutine. The four order actions all report success on the one shared
 * itemChangeBean stream: a tag says which action finished and a position says which list row it
 * affects. Observers therefore have to read the tag before acting on an update.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.ITEM_CANCEL_ORDER_TAG
import com.solvalin.mall.http.resp.ITEM_CHANGE_ADDRESS_TAG
import com.solvalin.mall.http.resp.ITEM_CHANGE_RECEIVE_TAG
import com.solvalin.mall.http.resp.ITEM_DELETE_TAG
import com.solvalin.mall.http.resp.ItemChangeBean
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.ReasonListBean
import com.solvalin.mall.http.resp.RecommendItem
import com.solvalin.mall.http.resp.TimeListBean
import org.greenrobot.eventbus.EventBus

class OrderListViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }
    /**
     * Sent as the page number on every order-list request and never changed here, so callers must
     * set it before asking for another page.
     */
    var orderListPageIndex = 1

    //订单列表
    val orderList by lazy { MutableLiveData<List<OrderListItem>>() }
    var orderListLoadComplete = false
    var recommendPageIndex = 1
    val recommendData = MutableLiveData<List<RecommendItem>>()
    val timeList by lazy { MutableLiveData<List<TimeListBean>>() }
    val itemChangeBean by lazy { MutableLiveData<ItemChangeBean>() }
    val reasonListBean by lazy { MutableLiveData<ReasonListBean>() }
    val cancelOrderState by lazy { MutableLiveData<Boolean>() }
    var currentOrderItem: OrderListItem? = null

    /**
     * 获取列表数据
     */
    fun orderList(pageType: Int?, timeId: Int?, keyWords: String?) {
        // Maps the tab index to filters: 0 sends no state filter, 1 to 3 send state 10, 20 or 30,
        // and 4 sends state 40 with evaluateState 1. Any other value, null included, starts no
        // request.
        when (pageType) {
            0 -> loadData(null, null, timeId, keyWords)
            1 -> loadData(10, null, timeId, keyWords)
            2 -> loadData(20, null, timeId, keyWords)
            3 -> loadData(30, null, timeId, keyWords)
            4 -> loadData(40, 1, timeId, keyWords)
        }
    }

    private fun loadData(orderState: Int?, evaluateState: Int?, timeId: Int?, key: String?) {
        launch {
            mallRepository.orderList(
                orderState,
                evaluateState,
                key,
                timeId,
                orderListPageIndex
            ).also {
                // The loading indicator is hidden whatever the result. A response with null data
                // posts nothing, so observers keep the previous list.
                showLoadingUI(false)
                it.data?.let {
                    orderList.postValue(it)
                }
            }
        }
    }

    /**
     * 获取推荐商品
     */
    fun getRecommendList() {
        launch {
            // Always asks for the "cart" recommendation set with a null second argument and an
            // empty string. Only the model's list is posted.
            mallRepository.getRecommendList("cart", null, "", recommendPageIndex)
                .also {
                    it.data?.let { model ->
                        recommendData.postValue(model.list)
                    }
                }
        }
    }


    /**
     * 时间筛选列表
     */
    fun getTimeList_2() {
        launch {
            mallRepository.timeList().let {
                it.data?.let { it1 ->
                    timeList.postValue(it1)
                }
            }
        }
    }

    /**
     * 删除订单
     */
    fun orderDelete(orderSn: String, position: Int) {
        launch {
            mallRepository.orderDelete(orderSn).also {
                // Only state 200 posts a change. Any other state posts nothing, so the screen gets
                // no failure signal. For example, deleting the order at position 3 posts
                // ITEM_DELETE_TAG with position 3, which tells the observer which row to update.
                if (it.state == 200) {
                    ItemChangeBean().apply {
                        tag = ITEM_DELETE_TAG
                        this.position = position
                    }.also {
                        itemChangeBean.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * 确认收货
     */
    fun orderReceive(orderSn: String, position: Int) {
        launch {
            mallRepository.orderReceive(orderSn).also {
                if (it.state == 200) {
                    ItemChangeBean().apply {
                        tag = ITEM_CHANGE_RECEIVE_TAG
                        this.position = position
                    }.also {
                        itemChangeBean.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * 修改收货地址
     */
    fun updateAddress(orderSn: String?, addressId: Int?, position: Int) {
        launch {
            mallRepository.updateAddress(orderSn, addressId).also {
                if (it.state == 200) {
                    ItemChangeBean().apply {
                        tag = ITEM_CHANGE_ADDRESS_TAG
                        this.position = position
                    }.also {
                        itemChangeBean.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * 取消原因
     */
    fun reasonList(orderProductId: String) {
        launch {
            mallRepository.reasonList(orderProductId).also {
                // Unlike the other loaders, this posts data even when it is null, so observers of
                // reasonListBean must handle null.
                reasonListBean.postValue(it.data)
            }
        }
    }


    /**
     * 取消订单
     */
    fun cancelOrder(parentSn: String, reasonId: Int, position: Int) {
        launch {
            mallRepository.cancelOrder(parentSn, reasonId).also {
                // Success follows the same pattern as delete, with ITEM_CANCEL_ORDER_TAG, so
                // cancellation arrives on itemChangeBean rather than on a separate stream.
                if (it.state == 200) {
                    ItemChangeBean().apply {
                        tag = ITEM_CANCEL_ORDER_TAG
                        this.position = position
                    }.also {
                        itemChangeBean.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * 加入购物车
     */
    fun cartAdd(productId: Long) {
        launch {
            // Loading is shown before the request and hidden after it whatever the state. Quantity
            // is fixed at 1, and on state 200 the server message is shown as a toast when present.
            showLoadingUI(true)
            mallRepository.cartAdd(productId, 1).also {
                showLoadingUI(false)
                if (it.state == 200) {
                    it.msg?.let {
                        anyToast(it)
                    }
                    //刷新购物车
                    EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
                }
            }
        }
    }


}
