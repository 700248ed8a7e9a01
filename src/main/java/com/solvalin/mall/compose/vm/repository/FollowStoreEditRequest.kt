/*
 * Sets the store ids and the collect flag in a parameter map, leaving out storeIds when it is
 * null.
 */
package com.solvalin.mall.compose.vm.repository

internal class FollowStoreEditRequest(
    private val storeIds: String?,
    private val isCollect: Boolean
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        storeIds?.let {
            map["storeIds"] = storeIds
        }
        // isCollect is always written, as a Boolean.
        map["isCollect"] = isCollect
    }
}
