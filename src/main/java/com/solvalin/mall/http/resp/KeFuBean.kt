/*
 * Holds a flat set of mutable, nullable display, style and contact values plus one nested data
 * object, with every property defaulting to null so an instance can be built with no arguments.
 */
package com.solvalin.mall.http.resp

/**
 * As a data class, equals, hashCode, toString and copy use all properties; numeric fields are
 * Double except tel, a Long, which keeps long whole numbers exact.
 */
data class KeFuBean(
    var admin_icon: String? = null,
    var admin_text: String? = null,
    var border_radius: Double? = null,
    var border_style: String? = null,
    var cart_icon_type: Double? = null,
    var dapei_desc: String? = null,
    var dapei_img: String? = null,
    var dapei_title: String? = null,
    var data: Data? = null,
    var goods_margin: Double? = null,
    var height: Double? = null,
    var icon_set: String? = null,
    var id: Double? = null,
    var img_path: String? = null,
    var is_show: Boolean? = null,
    var isshow_sales: Double? = null,
    var nav_current: Double? = null,
    var page_margin: Double? = null,
    var sele_style: Double? = null,
    var show_style: String? = null,
    var slide: Double? = null,
    var style_set: String? = null,
    var tel: Long? = null,
    var text: String? = null,
    var text_align: String? = null,
    var text_style: String? = null,
    var type: String? = null,
    var width: String? = null
)
