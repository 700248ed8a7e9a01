/*
 * Writes the current member's id and the three constructor values into a request map that the
 * caller supplies.
 */
package com.solvalin.mall.compose.vm.repository

import com.solvalin.mall.config.ConfigLoader

internal class AliRealResultBody(
    private val cardNo: String,
    private val name: String,
    private val certifyId: String,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        // The member id is read each time this is invoked, not at construction; if the user info
        // value is null, the !! throws NullPointerException.
        map["userId"] = ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.memberId
        map["cardNo"] = cardNo
        map["name"] = name
        map["certifyId"] = certifyId
    }
}
