/*
 * Backs a store appeal screen: it loads the orders open to appeal, the appeal type names and one
 * appeal's detail, and it submits a new appeal, each through PersonRepository. Every request runs
 * inside launch, shows the loading indicator before the repository call and hides it after, then
 * posts the result to its own LiveData. The screen reads those results through getter methods or
 * the public saveStoreAppeal field. The calls are independent of each other and share only the
 * repository.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.AppealStoreDetailBean
import com.solvalin.mall.http.resp.AppealStoreGoodsListBean

class AppealStoreReasonViewModel : BaseViewModel() {

    private val personRepository: PersonRepository by lazy { PersonRepository() }

    private val appealStoreGoodsListBean: MutableLiveData<List<AppealStoreGoodsListBean>> =
        MutableLiveData<List<AppealStoreGoodsListBean>>()

    fun getAppealStoreGoodsListBean() = appealStoreGoodsListBean

    val saveStoreAppeal: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val storeAppealTypeList: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    fun getAppealStoreOrderList() {
        launch {
            showLoadingUI(true)
            val model = personRepository.getAppealStoreOrderList()
            showLoadingUI(false)
            appealStoreGoodsListBean.postValue(model.data)
        }
    }

    fun getStoreAppealTypeList() {
        launch {
            showLoadingUI(true)
            val model = personRepository.getStoreAppealTypeList()
            showLoadingUI(false)
            storeAppealTypeList.postValue(model.data)
        }
    }

    fun saveStoreAppeal(orderSn: String?, storeName: String?, storeId: String?, appealType: String, appealCause: String, appealPhone: String, appealPic: String) {
        launch {
            showLoadingUI(true)
            // toString() turns a null orderSn, storeName or storeId into the text "null", so the
            // repository always receives non-null strings.
            val model = personRepository.saveStoreAppeal(orderSn.toString(), storeName.toString(), storeId.toString(),appealType, appealCause, appealPhone, appealPic)
            showLoadingUI(false)
            // Posts true only when the response state is exactly 200; any other state, such as
            // 500, posts false.
            saveStoreAppeal.postValue(
                model.state == 200
            )
        }
    }

    fun getStoreAppealTypeList_2() = storeAppealTypeList

    private val appealStoreDetailBean: MutableLiveData<AppealStoreDetailBean> =
        MutableLiveData<AppealStoreDetailBean>()

    fun getAppealStoreDetailBean() = appealStoreDetailBean

    fun getMemberStoreAppealInfo(id: String) {
        launch {
            showLoadingUI(true)
            val model = personRepository.getMemberStoreAppealInfo(id)
            showLoadingUI(false)
            appealStoreDetailBean.postValue(model.data)
        }
    }

}
