/*
 * Writes the product and promotion ids into a request map as strings.
 */
package com.solvalin.mall.compose.vm.repository

import java.util.HashMap

class LadderGroupDetailRequest(private val productId: Long?, private val promotionId: Int?) :
    (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        // Both keys are always set; a null id becomes the text "null".
        it["productId"] = productId.toString()
        it["promotionId"] = promotionId.toString()
    }
}
