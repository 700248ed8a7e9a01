/*
 * Carries a message category's name, count and template type code.
 */
package com.solvalin.mall.http.resp

/**
 *    desc   : 消息
 */
data class MsgNumBean(
    var msgName: String? = null,
    var msgNum: String? = null,
    var tplTypeCode: String? = null
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MsgNumBean) return false

        if (msgName != other.msgName) return false
        // msgNum is compared as text, so "1" and "01" are not equal.
        if (msgNum != other.msgNum) return false
        if (tplTypeCode != other.tplTypeCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the field hashes with multiplier 31 and null as 0, so a bean with all fields null
        // hashes to 0.
        var result = msgName?.hashCode() ?: 0
        result = 31 * result + (msgNum?.hashCode() ?: 0)
        result = 31 * result + (tplTypeCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MsgNumBean(msgName=$msgName, msgNum=$msgNum, tplTypeCode=$tplTypeCode)"
    }


}
