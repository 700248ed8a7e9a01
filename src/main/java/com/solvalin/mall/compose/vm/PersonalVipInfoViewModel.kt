/*
 * View model that loads VIP rules, the VIP level list and decoration info from two lazily created
 * repositories, and publishes each result through its own lazily created LiveData. Each loader
 * runs inside launch. It shows the loading UI before its request and hides it once the response
 * returns. It then publishes the data with postValue, which can be called from any thread.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.PersonalVipInfoBean
import com.solvalin.mall.http.resp.RulerBean
import com.solvalin.mall.http.resp.VipDecoInfoBean

class PersonalVipInfoViewModel : BaseViewModel() {
    private val otherRepository by lazy {
        OtherRepository()
    }
    private val personRepository by lazy {
        PersonRepository()
    }

    val vipRulersBean by lazy {
        MutableLiveData<String>()
    }
    val personalVipInList by lazy {
        MutableLiveData<List<PersonalVipInfoBean>>()
    }
    val vipDecoInfoBean by lazy {
        MutableLiveData<VipDecoInfoBean>()
    }

    /**
     * Round-trips the response data through JSON into a map of RulerBean keyed by string, then
     * posts the content stored under key "5". Nothing is posted when data is null, and null is
     * posted when that key is absent.
     */
    fun getVipRulers() {
        launch {
            showLoadingUI(true)
            val checkCode = otherRepository.describeMany("5")
            showLoadingUI(false)
            checkCode.data?.let {
                val json = GsonUtils.toJson(it)
                val type =
                    object : TypeToken<LinkedTreeMap<String, RulerBean>>() {}.type
                val map = GsonUtils.fromJson<LinkedTreeMap<String, RulerBean>>(json, type)
                vipRulersBean.postValue(map["5"]?.content)

            }
        }
    }
    fun getMemberVipLevelList() {
        launch {
            showLoadingUI(true)
            personRepository.getMemberVipLevelList().let{
                showLoadingUI(false)
                // Posts the data unchanged, so observers may receive null.
                personalVipInList.postValue(it.data)
            }
        }
    }
    fun getDecoByType() {
        launch {
            showLoadingUI(true)
            personRepository.getDecoByType(1).let{
                showLoadingUI(false)
                vipDecoInfoBean.postValue(it.data)
            }
        }
    }
}
