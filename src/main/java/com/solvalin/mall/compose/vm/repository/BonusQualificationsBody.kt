/*
 * Adds status to a request map, and leaves the map unchanged when status is null.
 */
package com.solvalin.mall.compose.vm.repository

internal class BonusQualificationsBody(private val status: String?) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        status?.let {
            map["status"] = it
        }
    }
}
