/*
 * Holds the home screen's state in LiveData fields and fills them from the mall and person
 * repositories inside coroutines started by launch. homePageData first shows the list cached in
 * ConfigLoader's data store, then getHomeRecommendData replaces it with server data and writes
 * that back to the cache. getHomeRecommendData also stores decoId, which getHomeCateData sends
 * with pageIndex, so it should complete first or the request carries a null decoId. Each other
 * call posts one response's data to its own LiveData.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.anyToast
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.CheckMemberGradeBean
import com.solvalin.mall.http.resp.HomeMoreDataBean
import com.solvalin.mall.http.resp.HomePageContentData
import com.solvalin.mall.http.resp.VipDecoInfoBean
import org.greenrobot.eventbus.EventBus

class HomeRecommendViewModel : BaseViewModel() {

    private val mallRepository by lazy {
        MallRepository()
    }

    private val personRepository by lazy {
        PersonRepository()
    }

    /** 首页模块数据，先用本地缓存填充 */
    val homePageData: MutableLiveData<List<LinkedTreeMap<String, Any>>> by lazy {
        // Being lazy, the cache read starts on first access to homePageData, not when the view
        // model is built.
        MutableLiveData<List<LinkedTreeMap<String, Any>>>().apply {
            launch {
                ConfigLoader.dataStoreConfig.homePageData?.run {
                    // A missing cache or null data posts nothing, so observers wait for the
                    // network result.
                    data?.let { postValue(it) }
                }
            }
        }
    }

    /** 更多页面数据 */
    val homeMoreDataBean: MutableLiveData<HomeMoreDataBean> by lazy {
        MutableLiveData()
    }

    var decoId: String? = null
    /**
     * Read unchanged by getHomeCateData; nothing in this class advances it, so callers must set it
     * between pages.
     */
    var pageIndex = 1

    /** 会员加载首屏装修 */
    val vipDecoInfoBean: MutableLiveData<VipDecoInfoBean> by lazy {
        MutableLiveData()
    }

    val bonusNotice: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }

    /** 会员等级 */
    val checkMemberGradeBean: MutableLiveData<CheckMemberGradeBean> by lazy {
        MutableLiveData()
    }

    fun getHomeRecommendData() {
        launch {
            val body = mallRepository.getHomeRecommendData("android", "home")
            body.data?.run {
                // The qualifier is needed because inside run a bare decoId means the response's
                // field, which is the value being copied here.
                this@HomeRecommendViewModel.decoId = decoId

                this.data?.run {
                    val type = object : TypeToken<List<Any>>() {}.type
                    // With an untyped element type Gson builds each JSON object as a
                    // LinkedTreeMap, which listData's declared type relies on.
                    val listData: List<LinkedTreeMap<String, Any>> = GsonUtils.fromJson(this, type)

                    homePageData.postValue(listData)

                    // Saved after posting so the next start shows this list before the network
                    // answers.
                    ConfigLoader.dataStoreConfig.updateHomePageData(HomePageContentData(listData))
                }
            }
        }
    }

    fun getHomeCateData(jsonType: String?, jsonTitle: String?) {
        launch {
            val body = mallRepository.getHomeDecoData(
                decoId,
                "home",
                jsonType,
                jsonTitle,
                pageIndex
            )

            homeMoreDataBean.postValue(body.data)
        }
    }

    fun cartAdd(productId: Long) {
        launch {
            showLoadingUI(true)
            val body = mallRepository.cartAdd(productId, 1)
            // Hidden before the state check, so the loader clears whether or not the add
            // succeeded.
            showLoadingUI(false)

            if (body.state == 200) {
                body.msg?.let {
                    it.anyToast()
                }

                // Sent only on state 200, even when msg is null and no toast appears.
                EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
            }
        }
    }

    fun getDecoByType() {
        launch {
            showLoadingUI(true)
            val body = personRepository.getDecoByType(1)
            showLoadingUI(false)
            vipDecoInfoBean.postValue(body.data)
        }
    }

    fun bonusNoticeList() {
        launch {
            val body = mallRepository.bonusNoticeList()
            bonusNotice.postValue(body.data)
        }
    }

    fun checkMemberGradeUp() {
        // When logged out nothing is launched, so checkMemberGradeBean keeps its previous value.
        if (isLogin()) {
            launch {
                val body = personRepository.checkMemberGradeUp()
                checkMemberGradeBean.postValue(body.data)
            }
        }
    }

}
