/*
 * Puts the payFrom integer and the paySn string into a request map, unchanged.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralOrderPayInfoRequest(private val payFrom: Int, private val paySn: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["payFrom"] = payFrom
        it["paySn"] = paySn
    }
}
