/*
 * Loads home-screen data from the mall and QR repositories and hands it to the UI through LiveData
 * or by opening a web page. Each fetch runs in a coroutine launched from this view model, and it
 * toggles the loading UI around the repository call. Observers receive results through tabData and
 * memberTemplateLiveData. The user fetch also stores the member template in the shared config
 * store.
 */
package com.solvalin.mall.compose.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.ui.main.activity.NormalWebViewActivity
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.QrRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.HomePageCateBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeFragmentViewModel : BaseViewModel() {

    private val mallRepository: MallRepository by lazy {
        MallRepository()
    }

    private val qrRepository: QrRepository by lazy {
        QrRepository()
    }

    /**
     * The first read of tabData creates the LiveData and starts a category fetch, so observing it
     * is enough to load the tabs.
     */
    val tabData: MutableLiveData<List<HomePageCateBean>> by lazy {
        MutableLiveData<List<HomePageCateBean>>().apply {
            this@HomeFragmentViewModel.launch {
                getHomeCateData()
            }
        }
    }

    val memberTemplateLiveData: MutableLiveData<MemberTemplateBean> by lazy {
        MutableLiveData()
    }

    fun getHomeCateData() {
        this.launch {
            showLoadingUI(true)
            // The loading indicator is hidden as soon as this call returns, before the list is
            // posted.
            val config = mallRepository.getHomeCateData(1)
            showLoadingUI(false)
            tabData.postValue(config.data)
        }
    }

    fun getUserData() {
        this.launch {
            val responseBean = mallRepository.getPersonData()
            showLoadingUI(false)
            // The stored user is updated only when the response reports success, but the data is
            // posted to observers either way.
            if (responseBean.success) {
                ConfigLoader.dataStoreConfig.updateUser {
                    it.memberTemplateBean = responseBean.data
                }
            }
            memberTemplateLiveData.postValue(responseBean.data)
        }

    }

    fun getYao(requireContext: Context) {
        this.launch {
            showLoadingUI(true)
            // The callback hides the loader, then launches on MainScope so the activity is started
            // on the main thread.
            qrRepository.getYao { data, _ ->
                showLoadingUI(false)
                MainScope().launch {
                    NormalWebViewActivity.start(requireContext, data)
                }
            }
        }
    }
}
