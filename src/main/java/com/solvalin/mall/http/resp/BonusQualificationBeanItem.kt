package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BonusQualificationBeanItem(
    var createTime: String?,//状态时间/申请时间
    var memberAgent: Int?,//成员类型 0主管理员 1其他管理员 10非管理员
    var memberAgentPic: String?, //存放当前状态的图片
    var memberAvatar: String?,
    var memberId: Int?,
    var memberName: String?,
    var status: Int?, //当前申请或者处理的状态  0 申请中  1  结果
):MultiItemEntity{
    /**
     * Always 0, so every item shares one view type in a multi-type adapter.
     */
    override val itemType: Int get() {
        return 0
    }

}
