/*
 * One team member entry from the server response.
 */
package com.solvalin.mall.http.resp

data class UserTeamItem(
        var createTime: String,
        var memberAgent: Int,
        var memberAgentPic: String,
        var memberAvatar: String,
        var memberId: Int,
        var memberName: String,
        var phone: String?,
        var pwdIsShow: Boolean,
        var detailIsShow: Boolean,
        var detailInfo: TeamUserItemInfo?
)
