/*
 * Bonus qualification record with a nullable item list and an isShow flag, usable as a multi-type
 * adapter entry.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BonusQualificationBean(
    var bonusQualificationsNo: String?,
    var bonusQualificationsTime: String?,
    var dataList: MutableList<BonusQualificationBeanItem>?,
    var isShow: Boolean) : MultiItemEntity{
    /**
     * Fixed at 1, so every instance shares one view type.
     */
    override val itemType: Int
        get() = 1
}
