/*
 * Drives the confirm screen for an integral order: each public method makes one MallRepository
 * call through the base class's launch and posts the result to its own LiveData for the view to
 * observe. The calls share no state, so the view chooses their order and passes ids, counts and
 * remark text as arguments.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.ConfirmIntegralOrderBean
import com.solvalin.mall.http.resp.SubmitOrderBean

class ConfirmIntegralOrderViewModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }
    val confirmOrderBean by lazy { MutableLiveData<ConfirmIntegralOrderBean>() }
    val checkSuccess by lazy { MutableLiveData<Boolean>() }
    val addressItem by lazy { MutableLiveData<AddressItem>() }
    val submitOrderBean by lazy { MutableLiveData<SubmitOrderBean>() }
    val remark by lazy { MutableLiveData<String>() }
    var storeId: String? = null
    fun orderConfirm(productId: String, number: String) {
        launch {
            val response =
                mallRepository.integralOrderConfirm(productId, number)
            val model = response
            confirmOrderBean.postValue(
                model.data
            )
        }
    }

    fun getAddressDefault() {
        launch {
            val response =
                mallRepository.getAddressList(1)
            // A null or empty list posts nothing, so addressItem keeps whatever value it had
            // before.
            val addressBean = response.data
            // Use the address marked as default, otherwise the first one
            addressBean?.list?.takeIf { it.isNotEmpty() }?.let { list ->
                var indexDefault = list[0]
                // The loop scans every item, so if several are flagged the last one wins; for
                // example, with [A, B(default), C(default)], C is posted.
                list.forEach {
                    if (it.isDefault == 1) {
                        indexDefault = it
                    }
                }
                addressItem.postValue(indexDefault)
            }
        }
    }

    fun orderCheck(productId: String, number: Int, integralPrice: String, productPrice: String) {
        launch {
            val response =
                mallRepository.integralOrderCheck(productId, number,integralPrice,productPrice)
            val model = response
            // Posts false for any state other than 200 instead of skipping the update, so
            // observers always get an answer.
            checkSuccess.postValue(
                model.state == 200
            )
        }
    }

    fun integralSubmitOrder(addressId: String, integral: String,number: String,productId: String,remark: String) {
        launch {
            val response =
                mallRepository.integralSubmitOrder(addressId, integral,number,productId,remark)
            val model = response
            submitOrderBean.postValue(
                model.data
            )
        }
    }
}
