/*
 * Fetches recommended items for the payment-success screen and publishes one page of results
 * through LiveData.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.RecommendItem

class PaySuccessViewModel : BaseViewModel() {

    private val  mallRepository by lazy { MallRepository() }

    /**
     * Page number sent with each request, starting at 1.
     */
    var  recommendPageIndex :Int = 1
    val recommendData :MutableLiveData<List<RecommendItem>> = MutableLiveData<List<RecommendItem>>()

    fun getRecommendList() {
        launch {
            val response =
                mallRepository.getRecommendList("cart", null, "", recommendPageIndex)
            // A response without data posts nothing, so observers keep the previous value.
            response.data?.let {
                recommendData.postValue( it.list)
            }
        }
    }
}
