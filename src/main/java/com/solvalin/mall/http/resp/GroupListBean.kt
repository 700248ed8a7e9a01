/*
 * Holds one group entry received over HTTP: its goods, leader, member list, required, joined and
 * missing counts, end time, remaining time and state. Every field is mutable and nullable and
 * starts as null, except isTimeCount, which starts false.
 */
package com.solvalin.mall.http.resp

data class GroupListBean(
    var createTime: String? = null,
    var distanceEndTime: Long? = null,
    var endTime: String? = null,
    var goodsId: Long? = null,
    var isSelf: Boolean? = null,
    var isSimulateGroup: Any? = null, //是否模拟拼团  true：是模拟拼团的
    var joinedNum: Int? = null,
    var leaderMemberId: Int? = null,
    var leaderMemberName: String? = null,
    var memberList: List<Member>? = null,
    var missingNum: Int? = null,
    var requiredNum: Int? = null,
    var spellId: Int? = null,
    var spellTeamId: String? = null,
    var state: Int? = null,
    var stateValue: String? = null,
    var isTimeCount: Boolean? = false //是否在倒计时 默认false
)
