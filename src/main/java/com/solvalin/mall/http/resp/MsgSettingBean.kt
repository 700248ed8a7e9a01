/*
 * Groups the member-side and store-side template lists under one template name and type code, with
 * value equality over all four fields.
 */
package com.solvalin.mall.http.resp

data class MsgSettingBean(
    var memberTplList: List<MemberTpl>? = null,
    var storeTplList: List<MemberTpl>? = null,
    var tplName: String? = null,
    var tplTypeCode: String? = null
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MsgSettingBean) return false

        // Lists compare element by element in order, and each MemberTpl's own equals decides
        // whether two elements match.
        if (memberTplList != other.memberTplList) return false
        if (storeTplList != other.storeTplList) return false
        if (tplName != other.tplName) return false
        if (tplTypeCode != other.tplTypeCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The lists' content hashes feed the result, so the hash shifts if their elements change.
        var result = memberTplList?.hashCode() ?: 0
        result = 31 * result + (storeTplList?.hashCode() ?: 0)
        result = 31 * result + (tplName?.hashCode() ?: 0)
        result = 31 * result + (tplTypeCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MsgSettingBean(memberTplList=$memberTplList, storeTplList=$storeTplList, tplName=$tplName, tplTypeCode=$tplTypeCode)"
    }


}
