/*
 * Keeps the signed-in user, cached home page content, the person banner and a shown flag in
 * memory, mirrored from a preferences DataStore as strings. When the class is built, an IO
 * coroutine collects the store and parses each stored JSON string back into its field. It posts
 * the user to LiveData and copies its access token into the shared TokenInterceptor. The write
 * methods edit the store first and then set the field, so the collector applies the same value
 * again on the next emission.
 */
package com.solvalin.mall.config

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.request.HttpApiService
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.request.TokenInterceptor
import com.solvalin.mall.http.resp.HomePageContentData
import com.solvalin.mall.http.resp.PersonBanner
import com.solvalin.mall.http.resp.UserInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DataStoreConfig {
    companion object{
        private val PHONE_DATA = stringPreferencesKey("PHONE_DATA")
        private val USER_DATA = stringPreferencesKey("USER_DATA")
        private val HOME_PAGE_DATA = stringPreferencesKey("HOME_PAGE_DATA")
        private val PERSON_BANNER = stringPreferencesKey("PERSON_BANNER")
        /**
         * Stored as the string "1" or "0"; any other stored text reads back as false.
         */
        private val TAG_RETURN_MONEY_ALREADY_SHOW = stringPreferencesKey("TAG_RETURN_MONEY_ALREADY_SHOW")
    }

    val userInfoLiveData by lazy { MutableLiveData<UserInfoBean?>() }
    var homePageData:HomePageContentData?=null
    var personBanner:PersonBanner?=null
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    var realNameReturnMoneyAlreadyShow=false
    private val personRepository by lazy { PersonRepository() }
    init {
        coroutineScope.launch {
            // Each emission cancels any unfinished handling of the previous one. A missing key
            // leaves its field as it was, so removing USER_DATA does not clear the user here.
            ZBase.datastore.data.collectLatest {
                it[TAG_RETURN_MONEY_ALREADY_SHOW]?.let { tag->
                    realNameReturnMoneyAlreadyShow= tag=="1"
                }

                it[HOME_PAGE_DATA]?.let { jsStr ->
                    homePageData= GsonUtils.fromJson(jsStr, object : TypeToken<HomePageContentData>() {}.type) as HomePageContentData?
                }

                it[PERSON_BANNER]?.let { jsStr ->
                    personBanner= GsonUtils.fromJson(jsStr, object : TypeToken<PersonBanner>() {}.type) as PersonBanner?
                }
                it[USER_DATA]?.let { jsStr ->
                    val user=GsonUtils.fromJson(jsStr, object : TypeToken<UserInfoBean>() {}.type) as UserInfoBean?
                    userInfoLiveData.postValue(user)
                    (HttpApiService.interceptor as TokenInterceptor).token=user!!.access_token
                }
            }
        }
    }

    /**
     * postValue applies on the main thread later, so this can lag behind a user that was just
     * posted.
     */
    fun isLogin():Boolean{
        return userInfoLiveData.value != null
    }

    fun isLoginTo():Boolean{
        if(!isLogin()){
            // The screen only starts here; the following check runs right away and still returns
            // false.
            LoginActivity.start(ZBase.app.applicationContext)
        }
        return isLogin()
    }

    fun isRealName():Boolean{
        return userInfoLiveData.value?.memberTemplateBean?.realStatus!=null && userInfoLiveData.value?.memberTemplateBean?.realStatus==1
    }

    suspend fun login(user:UserInfoBean){
        userInfoLiveData.postValue(user)
        ZBase.datastore.edit {
            it[PHONE_DATA]=user.phoneNumber
            it[USER_DATA]=GsonUtils.toJson(user, true)
        }
        /**
         * 获取登陆后的个人信息  获取你是否实名过保证金是否返款过等余额等数据
         */
        coroutineScope.launch {
            // Runs in its own launch, so login returns without waiting for this request.
            val userMy=personRepository.getPersonData()
            if(userMy.state==200){
                // Because updateUser does nothing when there is no current user, this merge
                // depends on the user posted above being visible by then.
                ConfigLoader.dataStoreConfig.updateUser {
                    memberTemplateBean=userMy.data
                }
            }
        }
    }

    /**
     * The lambda gets the same object as receiver and argument. It changes it in place, then the
     * result is saved and posted again.
     */
    suspend fun updateUser(body:UserInfoBean.(UserInfoBean)->Unit){
        userInfoLiveData.value?.let {
            body.invoke(it, it)
            ZBase.datastore.edit { data->
                data[USER_DATA]=GsonUtils.toJson(it, true)
            }
            userInfoLiveData.postValue(it)
        }
    }

    /**
     * The token clears at once, but the store removal is not awaited, and the user is cleared by
     * the post below rather than by the collector.
     */
    fun logout() {
        (HttpApiService.interceptor as TokenInterceptor).token=""
        CoroutineScope(Dispatchers.IO).launch {
            ZBase.datastore.edit { it.remove(USER_DATA) }
        }
        userInfoLiveData.postValue(null)
    }

    suspend fun updateHomePageData(homeData: HomePageContentData?){
        // A null argument is ignored and the cached value stays.
        homeData?.let {
            ZBase.datastore.edit {data->
                data[HOME_PAGE_DATA]=GsonUtils.toJson(homeData, true)
            }
            this.homePageData=it
        }
    }

    suspend fun updatePersonBanner(banner: PersonBanner?){
        banner?.let {
            ZBase.datastore.edit {data->
                data[PERSON_BANNER]=GsonUtils.toJson(it, true)
            }
            this.personBanner=it
        }
    }

    /**
     * Unlike the methods above, every call writes, whatever the status.
     */
    suspend fun updateRealNameReturnShowStatus(status:Boolean){
        ZBase.datastore.edit {data->
            data[TAG_RETURN_MONEY_ALREADY_SHOW]=if (status) "1" else "0"
        }
        this.realNameReturnMoneyAlreadyShow=status
    }
}
