/*
 * Writes changeIntegral, memberSellerId and passWord into a request map exactly as given, all as
 * strings with no conversion.
 */
package com.solvalin.mall.compose.vm.repository

 internal class SaveMemberSellerIntegralBody(
    private val changeIntegral: String, private val memberSellerId: String,
    private val passWord: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["changeIntegral"] = changeIntegral
        map["memberSellerId"] = memberSellerId
        map["passWord"] = passWord
    }

}
