/*
 * Fills a login request map with device details, the login type and whichever optional credentials
 * are non-null.
 */
package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.util.AppUtils

class DoLoginBody(
    private val loginType: Int,
    private val accounts: String?,
    private val password: String?,
    private val code: String?,
    private val address: String?,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(request: HashMap<String, Any>) {
        request["phoneModel"] = AppUtils.getPhoneModel()
        request["loginType"] = loginType
        // A null argument adds no key rather than a null value; accounts goes under memberMobile
        // and address under location.
        accounts?.let { request["memberMobile"] = it }
        password?.let { request["password"] = it }
        code?.let { request["code"] = it }
        address?.let { request["location"] = it }
        request["deviceNumber"] = AppUtils.getAndroidID()
    }
}
