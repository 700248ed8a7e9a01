/*
 * Writes five string fields, including the two picture fields, into a request map under keys
 * identical to the parameter names.
 */
package com.solvalin.mall.compose.vm.repository

// 实名认证
class RealNameMap(
    private val name: String,
    private val cardNo: String,
    private val code: String,
    private val zidentityCardPicture: String,
    private val fidentityCardPicture: String
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["name"] = name
        map["cardNo"] = cardNo
        map["code"] = code
        map["zidentityCardPicture"] = zidentityCardPicture
        map["fidentityCardPicture"] = fidentityCardPicture
    }
}
