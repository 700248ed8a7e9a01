/*
 * Loads the delivery address list for a logged-in user and changes the default address or deletes
 * one. Each call runs its request in launch and posts the result to LiveData. Change and delete
 * post only whether the response state was 200, not an updated list.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.AddressBean

class DeliveryAddressViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }
    val addressChange = MutableLiveData<Boolean>()
    var index = 1
    val addressBean by lazy { MutableLiveData<AddressBean>() }

    fun getAddressList() {
        // Returns without a request when isLogin() is false, leaving addressBean unchanged.
        if (!isLogin()) return
        launch {
            val data = mallRepository.getAddressList(index)
            addressBean.postValue(data.data)
        }
    }

    fun changeDefaultAddress(addressId: Int, isDefault: Int) {
        launch {
            val data = mallRepository.changeDefaultAddress(addressId, isDefault)
            addressChange.postValue(data.state == 200)
        }
    }

    fun deleteAddress(addressId: Int) {
        launch {
            val data = mallRepository.deleteAddress(addressId)
            addressChange.postValue(data.state == 200)
        }
    }
}
