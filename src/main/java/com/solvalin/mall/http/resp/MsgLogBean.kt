/*
 * Holds one message-list entry as a serializable data class; equality and hashing rest on msgId
 * alone.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 *    desc   : 消息列表
 */
data class MsgLogBean(
    var _id: Any? = null,
    var addTime: String? = null,
    var isTop: Any? = null,
    var memberAvatar: String? = null,
    var memberId: Int? = null,
    var memberName: String? = null,
    var msgContent: String? = null,
    var msgId: String? = null,
    var msgState: Int? = null,
    var msgType: Int? = null,
    var receiveMsgNumber: Int? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var userType: Int? = null,
    var vendorAvatar: Any? = null,
    var vendorId: Int? = null,
    var vendorName: String? = null,
    var isDelete:Int? = 0
) : Serializable {


    override fun toString(): String {
        return "MsgLogBean(_id=$_id, addTime=$addTime, isTop=$isTop, memberAvatar=$memberAvatar, memberId=$memberId, memberName=$memberName, msgContent=$msgContent, msgId=$msgId, msgState=$msgState, msgType=$msgType, receiveMsgNumber=$receiveMsgNumber, storeId=$storeId, storeName=$storeName, userType=$userType, vendorAvatar=$vendorAvatar, vendorId=$vendorId, vendorName=$vendorName)"
    }

    /**
     * Beans of the same runtime class with the same msgId are equal, whatever their content, time
     * or state; two beans with null msgId are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MsgLogBean

        if (msgId != other.msgId) return false

        return true
    }

    /**
     * Hashes only msgId, with 0 for null, to stay in step with equals, so a HashSet keeps one bean
     * per msgId.
     */
    override fun hashCode(): Int {
        return msgId?.hashCode() ?: 0
    }


}
