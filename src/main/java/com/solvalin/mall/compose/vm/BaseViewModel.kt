/*
 * Records user-behavior events and exposes a key/result signal for observers, as a base for screen
 * view models. When the lifecycle owner is created, a "pv" event is sent; callers can send more
 * events, optionally with goods and store ids. Each event reads the member id and the current and
 * previous activity names when it runs, but takes the location from a value read once.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.ui.mvvm.CommonViewModel
import com.sysavan.library.core.util.ActivityManager
import com.sysavan.library.core.util.PreferencesUtils
import com.solvalin.mall.compose.vm.repository.SaveRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.MemberTemplateBean

abstract class BaseViewModel : CommonViewModel() {

    /**
     * postValue can be called off the main thread; if several posts happen before delivery,
     * observers may only see the last pair.
     */
    private val _responseLiveData: MutableLiveData<Pair<String, Boolean>> by lazy { MutableLiveData() }
    val responseLiveData: LiveData<Pair<String, Boolean>>
        get() = _responseLiveData

    private val saveRepository: SaveRepository by lazy { SaveRepository() }

    /**
     * Read on first use and then cached, so a location stored later is not seen by this instance.
     */
    private val location by lazy {
        PreferencesUtils.getString("PREFERENCES_KEY_LOCATION_LON_LAT")
    }

    /**
     * This is a snapshot taken on first access, unlike savePoint, which reads the live value for
     * each event.
     */
    val userInfo: MemberTemplateBean? by lazy {
        (ConfigLoader.dataStoreConfig.userInfoLiveData.value)?.memberTemplateBean
    }

    protected fun setResponse(key: String, result: Boolean) {
        _responseLiveData.postValue(Pair(key, result))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // With one argument this resolves to the overload without defaults, so goods and store ids
        // are sent as null.
        savePoint(behaviorType = "pv")
    }

    fun savePoint(behaviorType: String) {

        launch {
            val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
            // Null when no user data is loaded; the event is still sent.
            val memberId = userInfo?.memberId
            val currentPageName = ActivityManager.getInstance().currentActivityName
            val previousPageName = ActivityManager.getInstance().lastActivityName
            saveRepository.savePoint(
                memberId,
                location,
                behaviorType,
                null,
                null,
                currentPageName,
                previousPageName,
                null,
                null
            )
        }

    }

    /**
     * Calls that pass only behaviorType bind to the one-parameter overload above, not to this one.
     */
    fun savePoint(
        behaviorType: String, //行为标识
        goodsId: String? = null,  //商品id
        storeId: String? = null,  //门店id
    ) {

        launch {
            val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
            val memberId = userInfo?.memberId
            val currentPageName = ActivityManager.getInstance().currentActivityName
            val previousPageName = ActivityManager.getInstance().lastActivityName
            saveRepository.savePoint(
                memberId,
                location,
                behaviorType,
                goodsId,
                storeId,
                currentPageName,
                previousPageName,
                null,
                null
            )
        }

    }

    fun isLogin() = ConfigLoader.dataStoreConfig.isLogin()
    fun isLoginTo() = ConfigLoader.dataStoreConfig.isLoginTo()

}
