/*
 * Holds a store's response fields; every property is nullable and defaults to null, so any unset
 * field stays null.
 */
package com.solvalin.mall.http.resp

/**
 * Scores are held as strings, isOwnStore as an Int, and storeLogo untyped as Any.
 */
data class StoreInfo(

    var deliverScore: String? = null,
    var descriptionScore: String? = null,
    var followNumber: Int? = null,
    var isFollowStore: Boolean? = null,
    var isOwnStore: Int? = null,
    var serviceScore: String? = null,
    var storeGradeName: String? = null,
    var storeId: Int? = null,
    var storeLogo: Any? = null,
    var storeName: String? = null
)
