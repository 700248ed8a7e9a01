/*
 * Holds a membership level's name and description; serviceCharge may be null.
 */
package com.solvalin.mall.http.resp

data class PersonalVipInfoBean(
    val level: String,        // 等级名称
    val remark: String,       // 等级描述
    val serviceCharge: String? // 手续费
)
