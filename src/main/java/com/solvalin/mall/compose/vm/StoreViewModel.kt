/*
 * Loads a store's details and edits whether the user follows it; both calls go through the
 * repository inside coroutines started by launch. Results reach observers only through the two
 * LiveData fields, and the follow edit runs only after the isLoginTo check passes.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.FollowBean
import com.solvalin.mall.http.resp.StoreInfoBean

class StoreViewModel : BaseViewModel() {
    private val mallRepository by lazy {
        return@lazy MallRepository()
    }
    val storeInfoBean: MutableLiveData<StoreInfoBean> by lazy {
        return@lazy MutableLiveData()
    }
    val followBean: MutableLiveData<FollowBean> by lazy {
        return@lazy MutableLiveData()
    }

    fun storeDetail(storeId: String?) {
        launch {
            val data = mallRepository.storeDetail(storeId)
            storeInfoBean.postValue(data.data)
        }
    }

    fun followStoreEdit(storeIds: String?, isCollect: Boolean) {
        launch {
            // If isLoginTo returns false, nothing is recorded, no request is sent and followBean
            // stays unchanged.
            if (!isLoginTo()) {
                return@launch
            }
            savePoint("fol",storeId = storeIds)
            val data = mallRepository.followStoreEdit(storeIds, isCollect)
            // Only a state of 200 posts to followBean, so observers never see data from a failed
            // edit.
            if (data.state == 200) {
                followBean.postValue(data.data)
            }
        }
    }

}
