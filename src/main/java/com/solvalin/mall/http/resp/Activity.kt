package com.solvalin.mall.http.resp

/**
 * 购物车商品参加的活动，activityRemark 为 1 时主商品仅限一件
 */
data class Activity(
    var activityRemark: Int? = null
)
