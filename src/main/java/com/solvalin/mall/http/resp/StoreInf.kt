/*
 * Immutable record of a store's scores, follower count, follow status, grade, logo and name.
 */
package com.solvalin.mall.http.resp

/**
 * Only storeId is nullable with a default; every other value must be supplied.
 */
data class StoreInf(
    val deliverScore: String,
    val descriptionScore: String,
    val followNumber: Int,
    val isFollowStore: Boolean,
    val isOwnStore: Int,
    val serviceScore: String,
    val storeGradeName: String,
    val storeId: String? = null,
    val storeLogo: String,
    val storeName: String
)
