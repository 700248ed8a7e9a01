/*
 * Stores jpushCode in a request map under the differently named key jpushRegId.
 */
package com.solvalin.mall.compose.vm.repository

class SaveMemberJpushCodeBody(private val jpushCode: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["jpushRegId"] = jpushCode
    }
}
