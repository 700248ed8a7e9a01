/*
 * Puts cardNo and faceNo into a request map for a public caller; note that faceNo goes under the
 * faceCart key.
 */
package com.solvalin.mall.compose.vm.repository

class VailCardNoBody(private val cardNo: String, private val faceNo: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["cardNo"] = cardNo
        map["faceCart"] = faceNo
    }


}
