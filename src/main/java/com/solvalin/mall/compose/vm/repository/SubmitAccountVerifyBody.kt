/*
 * Fills a request map with the current member id plus cardNo, name and phone.
 */
package com.solvalin.mall.compose.vm.repository

import com.solvalin.mall.config.ConfigLoader

internal class SubmitAccountVerifyBody(
    private val cardNo: String, private val name: String,
    private val phone: String,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // This is read when invoked; a null user info value makes the !! throw.
        map["userId"] = ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.memberId
        map["cardNo"] = cardNo
        map["name"] = name
        map["phone"] = phone
    }
}
