/*
 * Exposes the saved order-search history as LiveData, reading a JSON list from preferences on
 * first access.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.solvalin.mall.compose.vm.repository.MallRepository

class OrderSearchViewModel : BaseViewModel() {

    private val  mallRepository by lazy { MallRepository() }

    /**
     * Built lazily, so preferences are read once, when first accessed; a null parse result becomes
     * an empty list.
     */
    val localSearchList: MutableLiveData<List<String>> by lazy {
        val data = MutableLiveData<List<String>>()
        var string = PreferencesUtils.getString("PREFERENCES_KEY_SEARCH_ORDER")
        var list: List<String>? = GsonUtils.fromJson(string, LocalSearchListType().type);
        if (list == null) {
            list = ArrayList<String>();
        }
        data.setValue(list as List<String>)
        data
    }

}
