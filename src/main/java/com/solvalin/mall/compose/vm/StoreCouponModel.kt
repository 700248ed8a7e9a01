/*
 * Loads a store's coupon list and category list through MallRepository in launched coroutines,
 * posting each result to LiveData for observers; a successful coupon claim resets paging and
 * reloads the first page.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.StoreCategoryBean

class StoreCouponModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }

    var pageIndex = 1
    val couponItem = MutableLiveData<List<CouponItem>>()
    val storeCategoryBean: MutableLiveData<List<StoreCategoryBean>?> by lazy { MutableLiveData() }


    fun getCouponList(storeId: String?, pageIndex: Int) {
        launch {
            // A null storeId is sent as an empty string.
            val model = mallRepository.getCouponList(storeId?:"",pageIndex)
            couponItem.postValue(model.data?.list)
        }
    }

    fun receiveCoupon(couponId:Int,storeId: String?) {
        launch {
            val receiveCouponModel = mallRepository.receiveCoupon(couponId)
            // Any other state shows no toast and leaves the list and pageIndex unchanged.
            if(receiveCouponModel.state==200){
                // Keeps pageIndex in step with the first-page reload below.
                pageIndex=1
                anyToast("领取成功")
                getCouponList(storeId,1)
            }
        }
    }

    fun storeCategory(storeId: String?) {
        launch {
            val storeCategoryModel = mallRepository.storeCategory(storeId)
            storeCategoryBean.postValue(storeCategoryModel.data)
        }
    }



}
