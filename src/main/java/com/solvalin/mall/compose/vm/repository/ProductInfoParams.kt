/*
 * Puts goodsId into the map even when it is null, and adds specValueIds only when it is given.
 */
package com.solvalin.mall.compose.vm.repository

internal class ProductInfoParams(
    private val goodsId: String?,
    private val specValueIds: String?
) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {

        map.put("goodsId", goodsId)

        if (specValueIds != null) {
            map.put("specValueIds", specValueIds)
        }
    }
}
