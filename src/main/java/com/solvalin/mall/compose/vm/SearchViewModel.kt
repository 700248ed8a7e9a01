/*
 * Backs a search screen: it keeps locally saved search terms from preferences, loads hot search
 * words from a settings entry, and runs keyword searches. Each load runs in launch and posts its
 * result to LiveData.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.SearchResult
import kotlinx.coroutines.flow.MutableSharedFlow

class SearchViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    val localSearchList:MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>().apply {
            val json = PreferencesUtils.getString("PREFERENCES_KEY_SEARCH")
            // Because of lazy, the saved JSON is read once, on first access. When fromJson returns
            // null, the list starts empty.
            value = GsonUtils.fromJson<List<String>>(json, object : TypeToken<List<Any>>() {}.type)
                ?: mutableListOf()
        }
    }
    val hotSearchList = MutableLiveData<List<String>>()
    val searchResultFlow = MutableSharedFlow<String>()

    val searchResult = MutableLiveData<List<SearchResult>>()

    fun loadPageData(){
        launch {
            val result = mallRepository.getSettings("hot_search_words")
            if (!result.data.isNullOrEmpty()) {
                // Only the first settings value is used, split on commas, so "a,b,c" gives three
                // hot words.
                val s = result.data!![0].split(",")
                hotSearchList.postValue(s.toMutableList())
            }
        }
    }

    fun loadSearchResult(keyword: String?){
        // A null keyword starts no request, so searchResult keeps its previous value.
        if (keyword!=null){
            launch {
                val result = mallRepository.searchWordsList(keyword)
                searchResult.postValue(result.data)
            }
        }
    }
}
