/*
 * Data class for a member's profile page, combining counts, follow state, store details and
 * permission status into one value.
 */
package com.solvalin.mall.http.resp

/**
 * Only grade and memberAvatar are var, so only they can change after construction; every property
 * is non-null, and fansNum, followNum and likeNum are strings.
 */
data class PersonPageBean(
    val authorId: Int,
    val backgroundImage: String,
    val fansNum: String,
    val followNum: String,
    val forbidReason: String,
    val goodsNum: Int,
    var grade: Int,
    val introduction: String,
    val isFollow: Boolean,
    val isSelf: Boolean,
    val likeNum: String,
    val likeVideoNum: Int,
    val liveNum: Int,
    val liveState: Int,
    var memberAvatar: String,
    val memberName: String,
    val memberNickname: String,
    val msgNum: Int,
    val permissionState: Int,
    val permissionStateValue: String,
    val remark: String,
    val roleType: Int,
    val storeId: Int,
    val storeName: String,
    val videoNum: Int
)
