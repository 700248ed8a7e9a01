/*
 * Describes one message in a list: its member, content, link, send and operate times, state and
 * template.
 */
package com.solvalin.mall.http.resp

data class MsgListItem(
    var memberId: Int? = null,
    var memberMobile: String? = null,
    var memberName: String? = null,
    var msgContent: String? = null,
    var msgLinkInfo: String? = null,
    var msgOperateTime: String? = null,
    var msgSendTime: String? = null,
    var msgState: Int? = null,
    var pushId: Int? = null,
    var receiveId: Int? = null,
    var source: Int? = null,
    var tplCode: String? = null,
    var tplName: String? = null
)
