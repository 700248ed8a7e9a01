/*
 * Loads a store's home page through the repository and publishes the results as LiveData: a tip
 * string, a list of untyped item maps, and a `loaded` flag. `storeIndex` must finish before
 * `getHomeCateData`, because it stores the `decoId` that the later call sends. The later call also
 * reads `pageIndex`, which callers set. `cartAdd` adds one unit of a product with a loading
 * indicator shown around the request.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.anyToast
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.HomeMoreDataBean
import com.solvalin.mall.http.resp.HomeRecommendData
import org.greenrobot.eventbus.EventBus

/**
 *Description:首页
 */
class StoreHomePageViewModel: BaseViewModel(){

    private val mallRepository by lazy { MallRepository() }
    val homePageData by lazy { MutableLiveData<List<LinkedTreeMap<String, Any>>>() }
    val homePageTipDialogData by lazy { MutableLiveData<String>() }
    val loaded by lazy { MutableLiveData<Boolean>() }

    val homeMoreDataBean by lazy { MutableLiveData<HomeMoreDataBean>() }

    private var decoId: String? = null

    var pageIndex = 1

    fun storeIndex(storeId: String?){
        launch {
            val response = mallRepository.storeIndex(storeId)
            // If the response has no data, only `loaded` is posted and `decoId` keeps its previous
            // value.
            response.data?.let { homeRecommendData: HomeRecommendData ->
                decoId = homeRecommendData.decoId
                homePageTipDialogData.postValue(homeRecommendData.showTip)
                homeRecommendData.data?.let {

                    // Asking Gson for `List<Any>` turns each JSON object into a `LinkedTreeMap`,
                    // which is what the cast to map types relies on.
                    val itemBeanType = object : TypeToken<List<Any>>() {}.type
                    val itemBeans = GsonUtils.fromJson<List<LinkedTreeMap<String, Any>>>(it, itemBeanType)

                    // A successful parse posts only the list, not `loaded`.
                    homePageData.postValue(itemBeans)
                } ?: loaded.postValue(true)
            } ?: loaded.postValue(true)
        }
    }

    fun getHomeCateData(jsonType: String?, jsonTitle: String?){
        launch {
            // `decoId` is still null here if `storeIndex` has not yet returned data.
            val response = mallRepository.getHomeDecoData( decoId, fromType = "seller", jsonType = jsonType, jsonTitle = jsonTitle, pageIndex = pageIndex)
            response.data?.let {  dataBean: HomeMoreDataBean ->
                homeMoreDataBean.postValue(dataBean)
            }
        }
    }

    fun cartAdd(productId: Long) {
        launch {
            showLoadingUI(true)
            val state = mallRepository.cartAdd(productId,1)
            showLoadingUI(false)
            // A null state or any code other than 200 does nothing after loading hides: no toast
            // and no cart refresh event.
            state.state?.let { code ->
                if (code == 200) {
                    state.msg?.let { anyToast(it) }
                    EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
                }
            }
        }
    }

}
