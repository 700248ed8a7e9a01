/*
 * Backs the launch screen with three fixed guide images, an observable guide index, and a call
 * that stores the push code through the account repository.
 */
package com.solvalin.mall.compose.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.repository.AccountRepository

class LaunchViewModel : BaseViewModel() {

    val guideData by lazy {
        MutableLiveData<List<Int>>().apply {
            value = mutableListOf(R.mipmap.icon_guide1,R.mipmap.icon_guide2,R.mipmap.icon_guide3)
        }
    }

    val currentIndex by lazy { MutableLiveData<Int>() }

    private val accountRepository: AccountRepository by lazy { AccountRepository() }


    fun saveMemberJpushCode(jpushCode: String?){
        // Null or empty codes return early, so the !! below never meets null.
        if(TextUtils.isEmpty(jpushCode)){
            return
        }
        launch {
            accountRepository.saveMemberJpushCode(jpushCode!!)
        }
    }


}
