package com.solvalin.mall.http.resp

/**
 * 关注用户bean
 */
data class FollowBean(
    var followNumber: Int? = null,
    var isFollow: Boolean? = null
)
