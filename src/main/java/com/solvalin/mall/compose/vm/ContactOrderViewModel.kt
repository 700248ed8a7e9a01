/*
 * Requests one page of orders from MallRepository in the block passed to launch and posts the
 * returned list to orderList.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.OrderListItem

class ContactOrderViewModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }

    val orderList : MutableLiveData<List<OrderListItem>> by lazy { MutableLiveData() }
    var pageIndex = 1

    fun orderList() {
        launch {
            // The four leading nulls are passed unchanged; only pageIndex varies between calls.
            val model = mallRepository.orderList(null, null, null, null, pageIndex)
            orderList.postValue(model.data)
        }
    }
}
