/*
 * Puts memberSellerId into a request map under a key of the same name.
 */
package com.solvalin.mall.compose.vm.repository

internal class MemberSellerInfoBody(private val memberSellerId: String) :(HashMap<String,Any>)->Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["memberSellerId"] = memberSellerId
    }
}
