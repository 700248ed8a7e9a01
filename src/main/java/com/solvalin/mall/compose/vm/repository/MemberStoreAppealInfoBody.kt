/*
 * Writes the given id under the id key of a request map.
 */
package com.solvalin.mall.compose.vm.repository

internal class MemberStoreAppealInfoBody(private val id: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["id"] = id
    }
}
