/*
 * Writes the single integralProductId parameter into a caller-supplied request map, replacing any
 * value already under that key.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class IntegralMallDetailsRequest(private val integralProductId: String) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["integralProductId"] = integralProductId
    }
}
