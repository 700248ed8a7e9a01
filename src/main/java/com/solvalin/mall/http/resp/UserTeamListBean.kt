/*
 * Wraps a list of team members with a total count; either may be null.
 */
package com.solvalin.mall.http.resp

data class UserTeamListBean(
    var dataList: List<UserTeamItem>?,
    var total: Int?
)
