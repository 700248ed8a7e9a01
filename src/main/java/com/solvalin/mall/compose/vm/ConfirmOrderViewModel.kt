/*
 * Backs an order confirmation screen. Each public call starts a coroutine through
 * BaseViewModel.launch, calls MallRepository and posts the reply to a MutableLiveData that the
 * screen observes. Normal orders go through orderConfirm, orderCheck and submitOrder. The balance
 * variants add an orderSn but post to the same confirmOrderBean and paySn, so an observer cannot
 * tell which path produced a value. useIntegral and productPrice are plain mutable fields read
 * when a request is built, so they must be set before the matching call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.ConfirmOrderBean
import com.solvalin.mall.http.resp.SubmitOrderBean

class ConfirmOrderViewModel : BaseViewModel() {
    /**
     * Created on first use and then shared by every request this view model makes.
     */
    private val mallRepository by lazy { MallRepository() }

    /**
     * 订单确认
     */
    val confirmOrderBean by lazy { MutableLiveData<ConfirmOrderBean>() }

    /**
     * Posts model.data unchanged to confirmOrderBean. useIntegral is sent as a string, with null
     * turned into "0", as the third argument after number.
     */
    fun orderConfirm(
        productId: String?,
        number: String,
        source: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        spellTeamId: String?,
        promotionId: Int?,
        promotionType: Int?,
        storeInfoList: List<Map<String, Any>>?
    ) {
        launch {
            val model = mallRepository.orderConfirm(
                productId,
                number,
                (useIntegral ?: 0).toString(),
                source,
                addressId,
                platformCouponCode,
                isCart,
                isAloneBuy,
                spellTeamId,
                promotionId,
                promotionType,
                storeInfoList
            )
            confirmOrderBean.postValue(model.data)
        }
    }

    /**
     * Takes the same inputs as orderConfirm plus orderSn, but the repository call orders them
     * differently. Here the useIntegral string comes before number, so keep that order if the
     * argument list changes.
     */
    fun balanceConfirm(
        orderSn: String,
        productId: String?,
        number: String,
        source: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        spellTeamId: String?,
        promotionId: Int?,
        promotionType: Int?,
        storeInfoList: List<Map<String, Any>>?
    ) {
        launch {
            val model = mallRepository.balanceConfirm(
                orderSn,
                productId,
                (useIntegral ?: 0).toString(),
                number,
                source,
                addressId,
                platformCouponCode,
                isCart,
                isAloneBuy,
                spellTeamId,
                promotionId,
                promotionType,
                storeInfoList
            )
            confirmOrderBean.postValue(model.data)
        }
    }

    /**
     * 验证地址信息
     */
    val addressItem by lazy { MutableLiveData<AddressItem>() }
    /**
     * Set to true only when the fetched address list is null or empty. Otherwise addressItem is
     * posted instead.
     */
    val addressError by lazy { MutableLiveData<Boolean>() }
    /**
     * Only the list returned by getAddressList(1) is searched. An address outside that list cannot
     * be matched.
     */
    fun getAddressMatch(address: AddressItem) {
        launch {
            val model = mallRepository.getAddressList(1)
            if (model.data?.list != null && model.data?.list?.isNotEmpty() == true) {
                var newAddress: AddressItem? = null
                var matched = false
                // The address posted is the last one in the list that matches phone, name and
                // detail address; if none matches, the last one marked default.
                model.data?.list?.forEach {
                    if (it.telMobile == address.telMobile && it.memberName == address.memberName && it.detailAddress == address.detailAddress) {
                        newAddress = it
                        matched = true
                    } else if (!matched && it.isDefault == 1) {
                        newAddress = it
                    }
                }
                // Example with list [A default, B matching, C default]: B is chosen, because once
                // matched is true later defaults no longer replace it. With no match and no
                // default, the first item is posted. The non-empty check above is what makes these
                // non-null assertions hold.
                addressItem.postValue(newAddress ?: model.data!!.list!![0])
            } else {
                // The earlier addressItem value is left as it was.
                addressError.postValue(true)
            }
        }
    }

    /**
     * Picks the last entry with isDefault == 1. For example, [A, B default, C default] gives C.
     * With no default, the first entry is posted.
     */
    fun getAddressDefault() {
        launch {
            val model = mallRepository.getAddressList(1)
            if (model.data?.list != null && model.data?.list?.isNotEmpty() == true) {
                var newAddress: AddressItem? = null
                model.data?.list?.forEach {
                    if (it.isDefault == 1) {
                        newAddress = it
                    }
                }
                addressItem.postValue(newAddress ?: model.data!!.list!![0])
            } else {
                addressError.postValue(true)
            }
        }
    }

    /**
     * 订单验证
     */
    val checkSuccess by lazy { MutableLiveData<Boolean>() }
    /**
     * Sends the current productPrice field and the fixed value 1 with the caller's arguments.
     * Unlike confirm and submit, it does not send useIntegral.
     */
    fun orderCheck(
        productId: String?,
        number: Int,
        addressId: Int,
        isCart: Boolean,
        isAloneBuy: Boolean,
        spellTeamId: String?,
        promotionId: Int?,
        promotionType: Int?
    ) {
        launch {
            val model = mallRepository.orderCheck(
                productId,
                number,
                1,
                productPrice,
                addressId,
                promotionId,
                promotionType,
                isCart,
                isAloneBuy,
                spellTeamId
            )
            // Any state other than 200 posts false, so the observer only learns that the check
            // failed, not why.
            checkSuccess.postValue(model.state == 200)
        }
    }

    /**
     * Read by orderCheck when its request is built, so it must be set before calling it. It is
     * null until assigned.
     */
    var productPrice: String? = null

    /**
     * 提交订单
     */
    val paySn by lazy { MutableLiveData<String>() }
    /**
     * Shared by the confirm and submit calls, which all send 0 when it is null.
     */
    var useIntegral: Int? = null
    var isFinalPay = false
    /**
     * Sends the fixed value 3 in the fourth position, where orderCheck uses 1. The result is
     * delivered only through paySn.
     */
    fun submitOrder(
        productId: String?,
        number: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        promotionId: Int?,
        promotionType: Int?,
        spellTeamId: String?,
        storeInfoList: List<Map<String, Any?>>?
    ) {
        launch {
            val model = mallRepository.submitOrder(
                productId,
                (useIntegral ?: 0).toString(),
                number,
                3,
                addressId,
                platformCouponCode,
                isCart,
                isAloneBuy,
                promotionId,
                promotionType,
                spellTeamId,
                storeInfoList
            )
            // The nullable cast lets a null data through, and the observer then receives a null
            // paySn.
            val orderBean = model.data as SubmitOrderBean?
            paySn.postValue(orderBean?.paySn)
        }
    }

    /**
     * Mirrors submitOrder, with orderSn placed first and the same fixed 3. It posts to the same
     * paySn, so a submitOrder observer also sees balance results.
     */
    fun balanceSubmit(
        orderSn: String,
        productId: String?,
        number: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        promotionId: Int?,
        promotionType: Int?,
        spellTeamId: String?,
        storeInfoList: List<Map<String, Any?>>?
    ) {
        launch {
            val model = mallRepository.balanceSubmit(
                orderSn,
                productId,
                (useIntegral ?: 0).toString(),
                number,
                3,
                addressId,
                platformCouponCode,
                isCart,
                isAloneBuy,
                promotionId,
                promotionType,
                spellTeamId,
                storeInfoList
            )
            val orderBean = model.data as SubmitOrderBean?
            paySn.postValue(orderBean?.paySn)
        }
    }
}
