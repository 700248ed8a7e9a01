/*
 * Writes articleId into a request map under the articleId key.
 */
package com.solvalin.mall.compose.vm.repository

internal class SignReadBody(private val articleId: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["articleId"] = articleId
    }
}
