/*
 * Feeds LiveData fields from repository calls that run in coroutines started by the base class's
 * launch, and drives a timed red-packet poll. pollRedPacket always cancels any running poll first.
 * If no interval is known yet, it loads person data, saves it to the stored user, sets the
 * interval on the main dispatcher and calls itself again. The loop then waits, polls and repeats
 * until a response carries an order number.
 */
package com.solvalin.mall.compose.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.GrabRedPacketResult
import com.solvalin.mall.http.resp.HaltMessageBean
import com.solvalin.mall.http.resp.NewUserTopicBean
import com.solvalin.mall.http.resp.PollRedPacketBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {
    private val mallRepository by lazy { MallRepository() }

    private val personRepository by lazy { PersonRepository() }

    val grabRedPacketResult by lazy { MutableLiveData<GrabRedPacketResult>() }
    val cartNum by lazy { MutableLiveData<Int>() }
    val newUserTopicBeanData by lazy { MutableLiveData<NewUserTopicBean>() }
    val redBackData by lazy { MutableLiveData<PollRedPacketBean>() }
    val haltMessageBean by lazy { MutableLiveData<HaltMessageBean>() }
    // 红包轮询

    private var mPollJob: Job? = null
    /**
     * Null means the interval has not been loaded yet, and zero or less turns polling off; for
     * example, 30 gives a 30000 ms wait between polls.
     */
    internal var mPullDelayTime: Int? = null

    fun refreshCartNum() {
        // When logged out, the count is reset to 0 without a network call.
        if (!isLogin()) {
            cartNum.postValue(0)
            return
        }
        launch {
            mallRepository.cartNum().let {
                // Any other response leaves the last posted count in place.
                if (it.state == 200 && it.data != null) {
                    cartNum.postValue(it.data)
                }
            }
        }
    }

    fun getNewUserTopic() {
        launch {
            newUserTopicBeanData.postValue(mallRepository.getNewUserTopic().data)
        }
    }

    fun getHaltMessage() {
        launch {
            haltMessageBean.postValue(mallRepository.getHaltMessage().data)
        }
    }

    fun pollRedPacket() {
        // Cancelling first means repeated calls replace the loop instead of stacking a second one.
        stopPollRedPacket()
        if (!ConfigLoader.dataStoreConfig.isLogin()) return
        val pullDelayTime = mPullDelayTime
        if (pullDelayTime == null) {
            launch {
                val person = personRepository.getPersonData()
                if (!person.success) return@launch
                ConfigLoader.dataStoreConfig.updateUser { user ->
                    user.memberTemplateBean = person.data
                }
                // The second call now has a non-null interval and takes the branch below; if
                // loading person data fails, polling never starts.
                withContext(Dispatchers.Main) {
                    mPullDelayTime = person.data?.pollRedPacketSecond ?: 0
                    pollRedPacket()
                }
            }
            return
        } else if (pullDelayTime <= 0) {
            return
        }
        mPollJob = launch {
            if (!isActive) return@launch
            delay(mPullDelayTime!! * 1000L)
            while (true) {
                val it = personRepository.pollRedPacket()
                if (it.success && !TextUtils.isEmpty(it.data?.orderSn)) {
                    // cancel() makes isActive false, so the check below ends the loop right after
                    // the result is posted.
                    cancel()
                    mPollJob = null
                    redBackData.postValue(it.data)
                }
                if (!isActive) return@launch
                delay(mPullDelayTime!! * 1000L)
            }
        }
    }

    fun stopPollRedPacket() {
        mPollJob?.cancel()
        mPollJob = null
    }

    fun grabRedPacket(orderSn: String) {
        showLoadingUI(true)
        launch {
            val it = personRepository.grabRedPacket(orderSn, false)
            showLoadingUI(false)
            if (it.success) {
                grabRedPacketResult.postValue(it.data)
            } else {
                // A failure still posts a result, carrying it.msg, so observers are told about it.
                grabRedPacketResult.postValue(GrabRedPacketResult(null, false, it.msg))
            }
        }
    }

}
