/*
 * Data holder for one comment with score, images and reply; content, contentExpand and line are
 * mutable, and line starts at zero.
 */
package com.solvalin.mall.http.resp

data class CommentItem(
        val commentId: Int,
        var content: String,
        val createTime: String,
        val images: List<String>,
        val memberAvatar: String,
        val memberId: Int,
        val memberName: String,
        val replyContent: String,
        val score: Int,
        val specValues: String,
        var contentExpand: Boolean,
        var line: Int = 0
)
