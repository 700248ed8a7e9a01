/*
 * Holds one address's region codes, full and detailed text, contact numbers and default flag, with
 * every field nullable and mutable.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Serializable lets whole instances pass through Java serialization, since every field is a String
 * or Int.
 */
data class AddressItem (
    var addressAll: String? = null,
    var addressId: Int? = null,
    var cityCode: String? = null,
    var detailAddress: String? = null,
    var districtCode: String? = null,
    var isDefault: Int? = null,
    var memberId: Int? = null,
    var memberName: String? = null,
    var provinceCode: String? = null,
    var telMobile: String? = null,
    var telPhone: String? = null
): Serializable
