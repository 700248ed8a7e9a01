/*
 * Holds per-category member counts plus team and user totals; callers must null-check each count.
 */
package com.solvalin.mall.http.resp

data class UserTeamTotalBean(
    var experienceCenterTotal: Int?,
    var hbtsTotal: Int?,
    var serviceProviderTotal: Int?,
    var subCompanyTotal: Int?,
    var svipTotal: Int?,
    var teamTotal: Int?,
    var userTotal: Int?,
    var vipTotal: Int?
)
