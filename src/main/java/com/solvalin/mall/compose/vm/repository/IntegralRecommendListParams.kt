/*
 * Puts the page number and a fixed page size of 20 into the map, both as Ints.
 */
package com.solvalin.mall.compose.vm.repository

internal class IntegralRecommendListParams(private val pageIndex:Int) :
    (HashMap<String, Any?>) -> Unit {
      override fun invoke(map: HashMap<String, Any?>) {
        map.put("pageNum",pageIndex)
        map.put("pageSize",20)
    }
}
