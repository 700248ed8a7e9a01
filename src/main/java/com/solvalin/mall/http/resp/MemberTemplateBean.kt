package com.solvalin.mall.http.resp

import java.io.Serializable

/**
 * Fields without a default (invitationCode through memberOrderRankAvatar, except showDonate and
 * pollRedPacketSecond) must be passed whenever this is built in Kotlin. As a data class, equals
 * and copy cover every field. It and its nested classes are Serializable, as the UserInfoBean
 * that holds it is.
 */
data class MemberTemplateBean(
    var userGrade: Int? = 0,
    var gender: Int = 0,

    var afterSaleNum: Int = 0,
    var couponNum: Int = 0,
    var followProductNum: Int = 0,
    var followStoreNum: Int = 0,
    var hasLoginPassword: Int = 0,
    var hasMemberEmail: Int = 0,
    var hasPayPassword: Int = 0,
    var isMerchant: Int = 0,
    var lookLogNum: Int = 0,
    var memberId: Int = 0,
    var msgNum: Int = 0,
    var toDeliverOrder: Int = 0,
    var toEvaluateOrder: Int = 0,
    var toPaidOrder: Int = 0,
    var toReceivedOrder: Int = 0,
    var memberBalance: Double = 0.0,  //余额
    var memberIntegral: Double = 0.0, //积分
    var memberName: String = "",
    var memberAvatar: String = "",
    var memberEmail: String = "",
    var memberMobile: String = "",
    var memberNickName: String? = null,
    var sellerSwitch: String = "",  //在PC商家线上注册，则赋值“1” 则允许用户号码登陆商家
    var sellerUrl: String = "",     // 请直接赋值跳转

    var kefuMsgNum: Int = 0,   //客服未读消息条数
    var isMemberSeller: Int? = 0, //商家,达人，区域约，2为区域约 如果是商家则0未开通状态，1为开通状态，2未审核状态，3审核拒绝，5为停用状态 为达人则1为达人状态
    var memberSellerName: String? = null,   //商家申请名
    var isOpenFreeAdv: Int? = 0,    //是否开通免费广告位 -1.为未开通 并且没申请过 1.开通未过期,  0.过期
    var freeAdvDays: String? = null, //广告剩余天数

    var vipLevel: String? = null, //省/商城VIP
    var realStatus: Int = 0,
    val invitationCode: String?,//邀请码
    val memberAgent: Int?,//		是否是代理大使，0否，1是
    val memberAgentPic: String?,// 代理大使图片，jpg图片
    val memberAgentCity: String?,// 代理城市
    val memberAgentArea: String?,// 代理区域
    val yearCheck: YearCheckBean?,//年度评选
    val upAgentVOList: List<UpAgentVOList>?,
    val surveyQuestionEnterPic: String?,// 问卷入口图 用户是否展示小图 非弹窗
    val surveyQuestionId: String?,
    val surveyQuestionShowType: Int?,//题目类型（1.弹窗，2小图）
    val teamNum: Int?,
    var recommendSwitch: Int?,//推荐有礼:0关闭 1开启
    val wxShareSwitch: Int?,
    val bonusQualifications: Double?, //分红资格
    val memberGrade: Int?,          //分红资格境界
    val memberGradePic: String?,      //分红资格境界图片
    val agentArea: String?,           //代理大使城市
    val existCashCoupon: Boolean?,
    val cashCoupon: String?,           //现金券
    val showDonate: Int = 0,  //展示捐赠按钮 0否 1是
    val pollRedPacketSecond: Int = 0,
    val memberOrderRankAvatar: String?,  //动态头像
    val isMember: Int?,
    val memberType: Int?,
    val sourceId: Int?
): Serializable {
    // This is a plain class, so equality is by reference. All fields are nullable, so callers must
    // handle missing values.
    class YearCheckBean(val endTime: String?, val isMissionComplete: Boolean?, val price: String?): Serializable

    // Its fields are non-null, so each entry needs an agent, both amounts and desc. It implements
    // Serializable, so a list of entries can be passed on its own.
    class UpAgentVOList(
        val agent: Int,
        val targetAmount: Double,
        val consumeAmount: Double,
        val desc: String
    ): Serializable
}
