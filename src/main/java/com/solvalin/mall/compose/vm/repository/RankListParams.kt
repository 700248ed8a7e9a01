/*
 * Puts goodsId into the given map, storing null as it is.
 */
package com.solvalin.mall.compose.vm.repository

internal class RankListParams(private val goodsId: String?) :
    (HashMap<String, Any?>) -> Unit {
      override fun invoke(map: HashMap<String, Any?>) {
       map.put("goodsId",goodsId)
    }
}
