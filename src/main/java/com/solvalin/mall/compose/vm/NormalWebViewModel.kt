/*
 * Refreshes the tokens used by the web page. webRefreshToken reads the stored user's refresh and
 * access tokens, sends them through OtherRepository, and posts the response data to newTokenBean
 * for observers. It then writes the new timestamp and tokens back into the stored user on a
 * separate IO coroutine.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.TokenBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NormalWebViewModel : BaseViewModel() {
    private val otherRepository: OtherRepository by lazy {
        OtherRepository()
    }
    // 当前页码
    var pageIndex = 1

    /**
     * H5刷新token的接口
     */
    val newTokenBean by lazy {
        MutableLiveData<TokenBean>()
    }

    fun webRefreshToken(){
        launch {
            val userInfoBean = ConfigLoader.dataStoreConfig.userInfoLiveData.value
            // With no stored user, no request is sent and newTokenBean is not updated.
            if (userInfoBean == null) return@launch
            val baseRep = otherRepository.webRefreshToken(
                userInfoBean.refresh_token,
                userInfoBean.access_token
            )
            // Posted even when data is null, so observers must handle a null TokenBean.
            newTokenBean.postValue(baseRep.data)
            // This scope has no parent, so the user update is not cancelled when the ViewModel's
            // coroutines are.
            CoroutineScope(Dispatchers.IO).launch {
                ConfigLoader.dataStoreConfig.updateUser {
                    // A missing timestamp is stored as 0L.
                    it.timestamp = baseRep.timestamp?:0L
                    // Only non-null tokens overwrite the stored ones; a null token keeps the old
                    // value.
                    baseRep.data?.refresh_token?.let { newToken->
                        it.refresh_token = newToken
                    }
                    baseRep.data?.access_token?.let { newToken->
                        it.access_token = newToken
                    }
                }
            }
        }
    }
}
