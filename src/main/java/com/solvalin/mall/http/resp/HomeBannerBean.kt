/*
 * Holds a nullable list of Data entries, which is null by default.
 */
package com.solvalin.mall.http.resp

data class HomeBannerBean(
    var data: List<Data>? = null
)
