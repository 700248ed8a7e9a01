/*
 * Loads a decorated special page and its extra data through the mall and person repositories
 * inside launch blocks, and publishes the results to LiveData fields for the UI to observe.
 * getStoreDecoType looks up a deco id and type by a numeric decoration type, keeps them in decoId
 * and type, then hands them to specialPage. specialPage posts the page title, background color and
 * the page's JSON body as a list of string-keyed maps. loadStatus is false when that lookup
 * returns no data, otherwise it carries the page request's success flag.
 */
package com.solvalin.mall.compose.vm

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
import java.lang.reflect.Type

class MemberProductViewModel : BaseViewModel() {

    private val mallRepository by lazy {
        MallRepository()
    }

    private val personRepository by lazy {
        PersonRepository()
    }

    var decoId: String? = null
    var type: String? = null

    val homePageData: MutableLiveData<MutableList<LinkedTreeMap<String, Any>>> by lazy { MutableLiveData<MutableList<LinkedTreeMap<String, Any>>>() }

    val pageTitle: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val bgColor: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val homeMoreDataBean: MutableLiveData<HomeMoreDataBean?> by lazy { MutableLiveData<HomeMoreDataBean?>() }

    /**
     * Sent as the page number by getHomeCateData; nothing in this class changes it, so callers
     * must advance or reset it.
     */
    var pageIndex = 1

    val loadStatus by lazy {
        MutableLiveData<Boolean>()
    }

    fun specialPage(decoId: String?, type: String?) {
        launch {
            val model = mallRepository.specialPage(decoId, type)
            showLoadingUI(false)
            loadStatus.postValue(model.success)
            if (null != model.data) {
                pageTitle.postValue(model.data?.name)
                bgColor.postValue(model.data?.bgColor)
                // Only a non-empty JSON string is parsed; the token asks for a list of untyped
                // items, which Gson turns into LinkedTreeMap objects, matching what homePageData
                // holds.
                if (!TextUtils.isEmpty(model?.data?.data)) {
                    val type: Type = object : TypeToken<MutableList<Any?>?>() {}.type
                    val list = GsonUtils.fromJson<MutableList<LinkedTreeMap<String, Any>>>(
                        model.data?.data!!, type
                    )
                    homePageData.postValue(list)
                }
            }
        }
    }

    fun getHomeCateData(decoId: String?, type: String, jsonTitle: String?, jsonType: String?) {
        launch {
            val model = mallRepository.getHomeDecoData(decoId, type, jsonType, jsonTitle, pageIndex)
            homeMoreDataBean.postValue(model.data)
        }
    }

    fun cartAdd(productId: Long) {
        launch {

            showLoadingUI(true)
            val model = mallRepository.cartAdd(productId, 1)
            showLoadingUI(false)
            // A null or non-200 state only hides the loading UI, with no toast and no refresh
            // event.
            if (null != model.state && model.state == 200) {
                model.msg?.let { anyToast(it) }
                EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
            }
        }
    }

    fun getStoreDecoType(decoType: Int) {
        launch {
            val model = personRepository.getDecoByType(decoType)
            showLoadingUI(false)
            if (null != model.data) {
                // Kept on the view model so callers can read back which page was loaded.
                decoId = model.data!!.decoId
                type = model.data!!.type
                specialPage(model.data!!.decoId, model.data!!.type)
            } else {
                loadStatus.postValue(false)
            }
        }
    }
}
