package com.solvalin.mall.compose.ui.contact.bean

import com.solvalin.mall.http.resp.MsgLogBean

/**
 * 消息数据
 * 接收服务器通信协议
 */
data class MsgReceiveData(
    var nameValuePairs: MsgLogBean? = null
)
