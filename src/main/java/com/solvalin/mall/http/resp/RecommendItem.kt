/*
 * Holds one recommended goods entry for a list that mixes view types, implementing the adapter
 * library's MultiItemEntity so the adapter can choose its layout.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendItem(
    val activityList: List<ActivityList>?,
    val defaultProductId: Long,
    val goodsBrief: String,
    val goodsId: Long,
    val goodsImage: String,
    val goodsName: String,
    val goodsPrice: String?,
    val marketPrice: Double,
    val saleNum: Any,
    val sendCoin: Double,
    val storeId: Int,
    val storeName: String,
    var tags:String? = null,
    var isSxb:Int? = null):MultiItemEntity{

    // View type of recommended goods in the multi-type list
    override val itemType: Int get() {
        // The value is constant, so every instance maps to the same layout whatever its fields
        // hold.
        return 2
    }

}
