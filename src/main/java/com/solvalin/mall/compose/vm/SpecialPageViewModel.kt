/*
 * Loads a decorated special page and exposes its title, background colour and parsed section list
 * through LiveData. getStoreDecoType first resolves a deco id and type for a scene, stores them on
 * the view model, then calls specialPage with them. getHomeCateData loads a category page at the
 * current pageIndex, and cartAdd adds one item and broadcasts a cart refresh.
 */
package com.solvalin.mall.compose.vm

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.anyToast
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.HomeMoreDataBean
import com.solvalin.mall.http.resp.HomeRecommendData
import com.solvalin.mall.http.resp.VipDecoInfoBean
import org.greenrobot.eventbus.EventBus

/**
 * @Description:专题页面
 */
class SpecialPageViewModel : BaseViewModel() {

    private val mallRepository: MallRepository by lazy { MallRepository() }
    private val personRepository: PersonRepository by lazy { PersonRepository() }

    //首页页面数据
    val homePageData: MutableLiveData<List<LinkedTreeMap<String, Any>>> by lazy { MutableLiveData() }


    //页面标题
    val pageTitle: MutableLiveData<String> by lazy { MutableLiveData() }

    //页面背景色
    val bgColor: MutableLiveData<String> by lazy { MutableLiveData() }

    //首页更多中间页面分类内容
    val homeMoreDataBean: MutableLiveData<HomeMoreDataBean> by lazy { MutableLiveData() }

    var decoId: String? = null
    var type: String? = null
    /**
     * Passed unchanged to getHomeDecoData; nothing here advances it, so paging relies on callers
     * setting it.
     */
    var pageIndex: Int = 1

    /**
     * @param decoId 专题id
     * @param type   类型
     */
    fun specialPage(decoId: String?, type: String?) {
        launch {
            val model = mallRepository.specialPage(decoId, type)
            showLoadingUI(false)
            // If data is null, finishPage gets an empty Bundle and the run block below is skipped.
            model.data ?: finishPage(Bundle())
            model.data?.run {
                pageTitle.postValue(name)
                // The qualifier is needed because inside run, bgColor refers to the response's
                // field, not this LiveData.
                this@SpecialPageViewModel.bgColor.postValue(bgColor)
                if (!TextUtils.isEmpty(data)) {
                    // Parsing with a List<Any> token makes Gson return each JSON object as a
                    // LinkedTreeMap, which matches homePageData's element type.
                    val type = object : TypeToken<List<Any>>() {}.type
                    val dataList: List<LinkedTreeMap<String, Any>> =
                        GsonUtils.fromJson(data!!, type)
                    homePageData.postValue(dataList)
                }
            }
        }
    }


    /**
     * @param type 页面类型
     */

    fun getHomeCateData(
        decoId: String?,
        type: String,
        jsonTitle: String?,
        jsonType: String?
    ) {
        launch {
            val model = mallRepository.getHomeDecoData(decoId, type, jsonType, jsonTitle, pageIndex)
            homeMoreDataBean.postValue(model.data)
        }
    }

    /**
     * 添加到购物车
     * */
    fun cartAdd(productId: Long) {
        launch {
            showLoadingUI(true)
            // Quantity is always 1.
            val model = mallRepository.cartAdd(productId, 1)
            showLoadingUI(false)
            model.apply {
                // Only state 200 shows the message and posts the refresh event; any other state
                // just hides the loading indicator.
                if (this.state == 200) {
                    this.msg?.let { anyToast(it) }
                    EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
                }
            }
        }
    }


    /**
     * 商城装修页接口
     * @param decoType 装修场景
     *  */
    fun getStoreDecoType(decoType: Int) {
        launch {
            val model = personRepository.getDecoByType(decoType)
            showLoadingUI(false)
            model.data?.run {
                this@SpecialPageViewModel.decoId = decoId
                this@SpecialPageViewModel.type = this.type
                // specialPage starts its own coroutine, so this call returns before that page data
                // arrives.
                specialPage(decoId, this@SpecialPageViewModel.type)
            }
        }

    }
}
