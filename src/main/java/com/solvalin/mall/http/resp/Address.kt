package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * 地图选点返回的位置
 */
data class Address(
    var provinceName: String? = null,
    var cityName: String? = null,
    var adName: String? = null,
    var snippet: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Serializable
