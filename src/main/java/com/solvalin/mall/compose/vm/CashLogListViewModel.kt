/*
 * Loads one page of withdrawal records and the withdrawal agreement text, each into its own
 * LiveData for the view to observe. The two loads are independent and can be called in any order.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.http.resp.CashLogBean
import com.solvalin.mall.http.resp.RulerBean

class CashLogListViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    private val otherRepository by lazy { OtherRepository() }

    /**
     * Read on each cashLogList call and never advanced here, so callers must set the page they
     * want before calling.
     */
    var pageIndex = 1
    val cashLogBean: MutableLiveData<CashLogBean> by lazy {
        MutableLiveData<CashLogBean>()
    }

    val cashContentBean: MutableLiveData<RulerBean> by lazy {
        MutableLiveData<RulerBean>()
    }

    //获取提现记录
    fun cashLogList(state: Int) {
        launch {
            val response = mallRepository.cashLogList(state, pageIndex)
            showLoadingUI(false)
            // Posts the data as it comes, so a null data field reaches observers as null.
            cashLogBean.postValue(response.data)
        }
    }

    //提现协议配置
    @Suppress("UNCHECKED_CAST")
    fun cashContent() {
        launch {
            val response = otherRepository.describeMany("2")
            response.data?.let {
                // Turning the data into JSON and parsing it again with a map type makes each value
                // a RulerBean instead of a generic nested map.
                val json = GsonUtils.toJson(it)
                val type = object : TypeToken<LinkedTreeMap<String, RulerBean>>() {}.type
                val map = GsonUtils.fromJson(json, type) as LinkedTreeMap<String, RulerBean>
                // Only the entry under key "2", the key requested above, is published; if that key
                // is absent, null is posted.
                cashContentBean.postValue(map["2"])
            }
        }
    }
}
