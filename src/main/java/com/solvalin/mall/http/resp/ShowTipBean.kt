/*
 * Mutable tip settings for image, size, link, frequency and version; every field defaults to null,
 * so it can be built with no arguments, and as a plain class it lacks data-class equality.
 */
package com.solvalin.mall.http.resp

class ShowTipBean (
        var height: Int? = null,
        var imgPath: String? = null,
        var imgUrl: String? = null,
        var info: Any? = null,
        var link_type: String? = null,
        var link_value: String? = null,
        var width: Int? = null,
        var frequency: String? = null,
        var version: String? = null
)
