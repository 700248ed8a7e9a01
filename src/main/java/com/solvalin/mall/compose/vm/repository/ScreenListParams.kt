/*
 * Adds categoryId and categoryIds to the map, each only when it is non-null, so with both null the
 * map is left unchanged.
 */
package com.solvalin.mall.compose.vm.repository

internal class ScreenListParams(
    private val categoryId: String?,
    private val categoryIds: String?
) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {

        if (categoryId != null) {
            map.put("categoryId", categoryId)
        }
        if (categoryIds != null) {
            map.put("categoryIds", categoryIds)
        }
    }
}
