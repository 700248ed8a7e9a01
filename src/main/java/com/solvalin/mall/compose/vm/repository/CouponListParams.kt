/*
 * Fills a parameter map with storeId (put even when null), the page index under the key current, a
 * fixed page size of 20, and goodsId only when it is given.
 */
package com.solvalin.mall.compose.vm.repository

internal class CouponListParams(private val storeId: String?,private val pageIndex:Int,private val goodsId: String?) :
    (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
       map.put("storeId", storeId)
        map.put("current", pageIndex)
        map.put("pageSize",20)
        if(goodsId!=null){
            map.put("goodsId",goodsId)
        }
    }
}
