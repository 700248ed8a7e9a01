/*
 * Fills a request map for an order check with the product id, the quantity as an integer, and both
 * prices as strings.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

/**
 * + productId	String	当前商品ID
 *     + number	Integer 	商品数量
 *     + integralPrice	String 	积分价
 *     + productPrice
 */
class IntegralOrderCheckRequest(
    private val productId: String,
    private val number: Int,
    private val integralPrice: String,
    private val productPrice: String,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["productId"] = productId
        it["number"] = number
        it["integralPrice"] = integralPrice
        // The productPrice property is sent under the key "cashPrice", not "productPrice".
        it["cashPrice"] = productPrice
    }
}
