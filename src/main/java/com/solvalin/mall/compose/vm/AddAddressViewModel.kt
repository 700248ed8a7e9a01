/*
 * Backs an address add/edit form. addAddress and editAddress send the form fields through
 * MallRepository inside launch; on a state of 200 they rebuild an AddressItem with buildAddress
 * and post it to addAddressState, so one observer serves both paths. regionList loads region data
 * from OtherRepository into areaBeanData. Callers must set mProvinceName, mCityName and
 * mDistrictName before calling addAddress, because it reads them rather than taking them as
 * arguments.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.http.resp.Address
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.RegionListBean

class AddAddressViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    private val otherRepository by lazy { OtherRepository() }

    /**
     * Receives a value only after a successful add or edit. Any other response state posts
     * nothing, so observers get no failure signal from here.
     */
    val addAddressState by lazy { MutableLiveData<AddressItem>() }

    val provinceData by lazy {
        MutableLiveData<RegionListBean>()
    }

    val cityData by lazy {
        MutableLiveData<RegionListBean>()
    }

    val countyData by lazy {
        MutableLiveData<RegionListBean>()
    }

    /**
     * Read by addAddress at call time, together with the two fields below; editAddress does not
     * send these names.
     */
    var mProvinceName: String? = null

    var mCityName: String? = null

    var mDistrictName: String? = null

    val addressAll by lazy {
        MutableLiveData<String>()
    }

    val locationLiveData by lazy {
        MutableLiveData<Address>()
    }

    val areaBeanData by lazy {
        MutableLiveData<List<RegionListBean>>()
    }

    fun addAddress(
        memberName: String,
        telMobile: String,
        addressAll: String,
        detailAddress: String,
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        isDefault: Int
    ) {
        launch {
            val response = mallRepository.addAddress(
                memberName,
                telMobile,
                addressAll,
                detailAddress,
                provinceCode,
                cityCode,
                districtCode,
                mProvinceName,
                mDistrictName,
                mCityName,
                isDefault
            )
            // Only state 200 counts as success. response.data is used as the new address id, so
            // data 57 gives addressId 57, and null data falls back to 0.
            if (response.state == 200) {
                val address = buildAddress(
                    response.data ?: 0,
                    memberName,
                    telMobile,
                    provinceCode,
                    addressAll,
                    cityCode,
                    detailAddress,
                    districtCode
                )
                // postValue can be called from any thread and delivers on the main thread. Two
                // posts in quick succession may merge, so an observer can see only the last one.
                addAddressState.postValue(address)
            }
        }
    }

    fun editAddress(
        memberName: String,
        telMobile: String,
        addressAll: String,
        detailAddress: String,
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        isDefault: Int,
        addressId: Int
    ) {
        launch {
            val response = mallRepository.editAddress(
                memberName,
                telMobile,
                addressAll,
                detailAddress,
                provinceCode,
                cityCode,
                districtCode,
                isDefault,
                addressId
            )
            if (response.state == 200) {
                // Unlike addAddress, this path ignores the response data and reuses the caller's
                // addressId.
                val address = buildAddress(
                    addressId,
                    memberName,
                    telMobile,
                    provinceCode,
                    addressAll,
                    cityCode,
                    detailAddress,
                    districtCode
                )
                addAddressState.postValue(address)
            }
        }
    }

    fun regionList() {
        launch {
            val response = otherRepository.regionList()
            // Posted without the state check that add and edit use, so observers receive whatever
            // data the response holds.
            areaBeanData.postValue(response.data)
        }
    }

    /**
     * Fills only the form fields into a new AddressItem. isDefault and the region names are not
     * copied, so the posted item leaves those fields at whatever AddressItem sets by default.
     */
    fun buildAddress(
        addressId: Int,
        memberName: String,
        telMobile: String,
        provinceCode: String,
        addressAll: String,
        cityCode: String,
        detailAddress: String,
        districtCode: String
    ): AddressItem {
        return AddressItem().also {
            it.addressId = addressId
            it.addressAll = addressAll
            it.cityCode = cityCode
            it.detailAddress = detailAddress
            it.districtCode = districtCode
            it.memberName = memberName
            it.provinceCode = provinceCode
            it.telMobile = telMobile
        }
    }

}
