/*
 * Fetches member order rankings of a given type from the person repository and publishes them
 * through mData for observers.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.MemberOrderRankBean

class VectorViewModel : BaseViewModel() {
    private val personRepository by lazy { PersonRepository() }

    val mData by lazy { MutableLiveData<MemberOrderRankBean>() }

    /**
     * Posts result.data without checking its success flag.
     */
    fun getMemberOrderRank(type: Int) {
        launch {
            val result = personRepository.getMemberOrderRank(type)
            mData.postValue(result.data)
        }
    }
}
