/*
 * Sends the current member id and the given text, stored under the refundReason key, in a request
 * map.
 */
package com.solvalin.mall.compose.vm.repository

import com.solvalin.mall.config.ConfigLoader

internal class SubmitRealNameReturnMoneyBody(private val text: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // The member id is looked up at call time, and !! throws if no user info is set.
        map["userId"] = ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.memberId
        map["refundReason"] = text
    }
}
