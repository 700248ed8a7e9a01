/*
 * Holds a goods block's display settings as read-only, non-null properties, so a value must be
 * supplied for each of them.
 */
package com.solvalin.mall.http.resp

data class ZtspGoodsBean(
    val admin_icon: String,
    val admin_text: String,
    val border_radius: String,
    val border_style: String,
    val cart_icon_type: String,
    val data: ZtspGoodsBeanData,
    val goods_margin: String,
    val id: String,
    val is_show: Boolean,
    val isshow_sales: String,
    val page_margin: String,
    val show_style: String,
    val text_align: String,
    val text_style: String,
    val type: String
)
