/*
 * Holds an image record; every field is nullable and defaults to null, and width and height are
 * integers.
 */
package com.solvalin.mall.http.resp

data class HomeImageBean(
    var img: String? = null,
    var img_path: String? = null,
    var url_type: String? = null,
    var name: String? = null,
    var width: Int? = null,
    var url: String? = null,
    var info: Any? = null,
    var height: Int? = null
)
