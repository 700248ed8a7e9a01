/*
 * Holds a store's profile, such as name, logo, scores, follow count and contact details, in
 * mutable nullable properties that all default to null, so an instance can be built empty and
 * filled in part. Implementing Serializable lets it travel through Java serialization.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Being a data class, equality, hashCode and copy cover every listed property. The scores are kept
 * as Strings while the counts are Ints, and storeBackdrop is typed Any?, so it accepts a value of
 * any type.
 */
data class StoreInfoBean(
    var address: String? = null,
    var areaInfo: String? = null,
    var companyName: String? = null,
    var comprehensiveScore: String? = null,
    var createTime: String? = null,
    var deliverScore: String? = null,
    var descriptionScore: String? = null,
    var followNumber: Int? = null,
    var isFollow: String? = null,
    var isOwnShop: Int? = null,
    var isOwnShopValue: String? = null,
    var mainBusiness: String? = null,
    var orderFinishedCount: Int? = null,
    var servicePhone: String? = null,
    var serviceScore: String? = null,
    var shareLink: String? = null,
    var storeBackdrop: Any? = null,
    var storeBackdropUrl: String? = null,
    var storeBannerPc: String? = null,
    var storeBannerPcUrl: String? = null,
    var storeBannerPcValue: String? = null,
    var storeId: String? = null,
    var storeLogo: String? = null,
    var storeLogoUrl: String? = null,
    var storeName: String? = null,
    var storeQRCode: String? = null
) : Serializable
