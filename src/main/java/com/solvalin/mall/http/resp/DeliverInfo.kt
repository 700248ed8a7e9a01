/*
 * Holds a city's delivery fee and transit time, both as strings.
 */
package com.solvalin.mall.http.resp

data class DeliverInfo(
    val cityName: String,
    val expressFee: String,
    val transTime: String
)
