/*
 * Comment summary holding Int counts, string avgScore and highPercent, the CommentItem list and an
 * untyped pagination.
 */
package com.solvalin.mall.http.resp

data class CommentBean(
    val avgScore: String,
    val commentsCount: Int,
    val hasPicCount: Int,
    val highCount: Int,
    val highPercent: String,
    val list: List<CommentItem>,
    val lowCount: Int,
    val middleCount: Int,
    val pagination: Any
)
