/*
 * Holds one store record as a mutable data class whose fields are all nullable and default to
 * null, so any of them may be absent.
 */
package com.solvalin.mall.http.resp

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. Equality
 * and copy cover all twenty-five fields, and lat and lon stay strings that callers must parse
 * before numeric use.
 */
data class LocalStoreInfoBean(
    var businessLicenseUrl: String? = null,
    var createTime: String? = null,
    var isChecked: Int? = null,
    var isDeleted: Int? = null,
    var ismain: Int? = null,
    var label: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    var memberId: Int? = null,
    var merchantId: Int? = null,
    var merchantStoreId: Int? = null,
    var mobile: String? = null,
    var openingEndHour: String? = null,
    var openingEndWeekday: String? = null,
    var openingStartHour: String? = null,
    var openingStartWeekday: String? = null,
    var rejectReason: String? = null,
    var storeAlbumJson: String? = null,
    var storeHeadAvatar: String? = null,
    var storeLocation: String? = null,
    var storeName: String? = null,
    var storeNotice: String? = null,
    var storePic: String? = null,
    var storeTypeId: Int? = null,
    var updateTime: String? = null
)
