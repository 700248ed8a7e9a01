/*
 * Fills a paged comment query map for one product and comment type.
 */
package com.solvalin.mall.compose.vm.repository

internal class CommentRequest(
    private val productId: String,
    private val type: String,
    private val current: Int,
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["productId"] = productId
        map["type"] = type
        // current is stored as text, while pageSize is stored as the Int 20.
        map["current"] = "$current"
        map["pageSize"] = 20
    }
}
