/*
 * Declares the Retrofit endpoints the app calls for the signed-in member: profile and identity
 * checks, red packets, reading sign-ins, points, seller points, footprints and follows, VIP and
 * equity data, bonuses, coupons, team data, articles, feedback, uploads and store appeals. Each
 * method is a suspend call that Retrofit turns into one HTTP request, and the parsed payload comes
 * back inside HttpResponseModel. A non-2xx status throws HttpException to the calling coroutine,
 * and a transport failure throws IOException. Paths that begin with a slash resolve against the
 * host of the Retrofit base URL and replace any path that URL carries.
 */
package com.solvalin.mall.http.api

import com.sysavan.library.request.response.HttpResponseModel
import com.sysavan.library.request.response.ListItem
import com.solvalin.mall.http.resp.AppealStoreDetailBean
import com.solvalin.mall.http.resp.AppealStoreGoodsListBean
import com.solvalin.mall.http.resp.AppealStoreReasonRecordBean
import com.solvalin.mall.http.resp.ArticleCateItem
import com.solvalin.mall.http.resp.ArticleListBean
import com.solvalin.mall.http.resp.ArticleListItem
import com.solvalin.mall.http.resp.AssetsListData
import com.solvalin.mall.http.resp.BalanceLogTypeBean
import com.solvalin.mall.http.resp.BannerListBean
import com.solvalin.mall.http.resp.BonusBillItem
import com.solvalin.mall.http.resp.BonusQualificationBean
import com.solvalin.mall.http.resp.CheckFaceResultBean
import com.solvalin.mall.http.resp.CheckMemberGradeBean
import com.solvalin.mall.http.resp.CouponCentreBean
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.EquityValueItem
import com.solvalin.mall.http.resp.EquityValueListBean
import com.solvalin.mall.http.resp.FeedbackBean
import com.solvalin.mall.http.resp.FollowProductBean
import com.solvalin.mall.http.resp.FollowStoreListBean
import com.solvalin.mall.http.resp.FootprintBean
import com.solvalin.mall.http.resp.GrabRedPacketBean
import com.solvalin.mall.http.resp.GrabRedPacketHistoryBean
import com.solvalin.mall.http.resp.GrabRedPacketResult
import com.solvalin.mall.http.resp.MemberBean
import com.solvalin.mall.http.resp.MemberBillTotalBean
import com.solvalin.mall.http.resp.MemberOrderRankBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.PaySellerIntegralBean
import com.solvalin.mall.http.resp.PersonPageBean
import com.solvalin.mall.http.resp.PersonalVipInfoBean
import com.solvalin.mall.http.resp.PollRedPacketBean
import com.solvalin.mall.http.resp.ReadTaskInfoBean
import com.solvalin.mall.http.resp.RealNameReturnMoneyBean
import com.solvalin.mall.http.resp.SellerInfoBean
import com.solvalin.mall.http.resp.TeamUserItemInfo
import com.solvalin.mall.http.resp.UpLoadBean
import com.solvalin.mall.http.resp.UserAccountInfoBean
import com.solvalin.mall.http.resp.UserTeamListBean
import com.solvalin.mall.http.resp.UserTeamTotalBean
import com.solvalin.mall.http.resp.VipDecoInfoBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations; no method here takes a
 * header parameter, so requests carry only the headers the Retrofit client itself adds.
 */
interface PersonService {
    /**
     * Sends a POST with no declared body; Retrofit sends an empty body for it. The type argument
     * Any leaves the payload untyped, so callers act on the outcome rather than on parsed content.
     */
    @POST("/member/login/cancelRemoveRecord")
    suspend fun cancelRemoveRecord(): HttpResponseModel<Any>

    /**
     * Reads /member/memberInfo into MemberBean, while getPersonData reads the different path
     * /member/getInfo into MemberTemplateBean, so the two calls are not interchangeable.
     */
    @GET("/member/memberInfo")
    suspend fun getMemberData(): HttpResponseModel<MemberBean>

    //红包接口

    /** 可抢红包列表 */
    @POST("/business/redPacket/getCanGrabRedPacketlist")
    suspend fun getCanGrabRedPacketList(): HttpResponseModel<List<GrabRedPacketBean>>

    /** 抢红包*/
    @POST("/business/redPacket/grabRedPacket")
    suspend fun grabRedPacket(@Body members: RequestBody): HttpResponseModel<GrabRedPacketResult>

    /** 红包抢到记录*/
    @GET("/business/redPacket/grabRedPacketRecord")
    suspend fun grabRedPacketRecord(@QueryMap params: MutableMap<String, Any>): HttpResponseModel<GrabRedPacketHistoryBean>

    /** 抢到红包总数 */
    @GET("/business/redPacket/grabRedPacketTotal")
    suspend fun grabRedPacketTotal(): HttpResponseModel<String>

    /** 轮询红包*/
    @GET("/business/redPacket/pollRedPacket")
    suspend fun pollRedPacket(): HttpResponseModel<PollRedPacketBean>


    /** 签名已签名和已读天数 */
    @GET("/business/sign/isRead")
    suspend fun signIsRead(): HttpResponseModel<ReadTaskInfoBean>
    /** 读取资讯并签名 */
    @POST("/business/sign/read")
    suspend fun signRead(@Body members: RequestBody): HttpResponseModel<Any>


    @POST("/member/integralLog/donateIntegral")
    suspend fun donateIntegral(@Body body: @JvmSuppressWildcards Map<String, Any>): HttpResponseModel<Any>

    /**
     * Takes a prebuilt RequestBody, so the caller picks the media type and encoding; the reply is
     * a bare list, with no ListItem paging wrapper.
     */
    @POST("/member/integralLog/getDonateIntegralLog")
    suspend fun getDonateIntegralLog(@Body body: RequestBody): HttpResponseModel<List<EquityValueItem>>

    /** 更新个人信息 */
    @POST("/member/updateInfo")
    suspend fun updateInfo(@Body members: RequestBody): HttpResponseModel<Any>

    /**
     * Shares CheckFaceResultBean with submitAccountVerify, so both identity checks can be handled
     * by the same result code.
     */
    @POST("/business/real/aliRealResult")
    suspend fun aliRealResult(@Body body: RequestBody): HttpResponseModel<CheckFaceResultBean>

    //获取阿里云身份验证验证id
    @POST("business/real/ali/getCertifyId")
    suspend fun getCertifyId(@Body body: RequestBody): HttpResponseModel<String>

    /** 更新是否同意推荐 */
    @GET("/member/updateRecommendSwitch")
    suspend fun updateRecommendSwitch(@Query("recommendSwitch") recommendSwitch: Int): HttpResponseModel<Any>


    //实名认证返现

    /** 获取是否实名制返现 */
    @GET("/business/certificationPay/status")
    suspend fun getRealNameReturnMoneyStatus(): HttpResponseModel<RealNameReturnMoneyBean>

    /** 提交申请实名制返现 */
    @POST("/business/certificationPay/refund-apply")
    suspend fun submitRealNameReturnMoney(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 三要素认证
     */
    @POST("/business/real/threeElements")
    suspend fun submitAccountVerify(@Body body: RequestBody): HttpResponseModel<CheckFaceResultBean>

    /**
     * 校验银行卡是否合法
     */
    @POST("/business/real/vailCardNo")
    suspend fun vailCardNo(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 是否支付认证金
     */
    @GET("/business/certificationPay/isPay")
    suspend fun getRealNamePayStatus(@Query("memberId") memberId: Int): HttpResponseModel<Any>

    /**
     * 个人中心 数据
     */
    @GET("/member/getInfo")
    suspend fun getPersonData(): HttpResponseModel<MemberTemplateBean>

    /**
     * Posts a caller-built body and parses the seller details into SellerInfoBean.
     */
    @POST("/member/memberSeller/getMemberSellerInfo")
    suspend fun getMemberSellerInfo(@Body body: RequestBody): HttpResponseModel<SellerInfoBean>

    /**
     * Unlike most POSTs here, the reply is parsed into PaySellerIntegralBean rather than left
     * untyped, so the caller gets data back after saving.
     */
    @POST("/member/memberSeller/saveMemberSellerIntegral")
    suspend fun saveMemberSellerIntegral(@Body body: RequestBody): HttpResponseModel<PaySellerIntegralBean>

    //    - /member/productLookLog/del
    @POST("/member/productLookLog/del")
    suspend fun productLookLogDel(@Body body: RequestBody): HttpResponseModel<Any>

    //    - /member/productLookLog/empty
    @GET("/member/productLookLog/empty")
    suspend fun emptyFootprint(): HttpResponseModel<Any>

    //    - /member/productLookLog/list
    @GET("/member/productLookLog/list")
    suspend fun getFootprintList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): HttpResponseModel<ListItem<FootprintBean>>

    //    - /member/followProduct/list
    @GET("/member/followProduct/list")
    suspend fun getFollowProduct(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): HttpResponseModel<FollowProductBean>

    //    - /member/followProduct/edit
    @POST("/member/followProduct/edit")
    suspend fun editFollowProduct(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Paged by pageNum and pageSize like the footprint and followed-product lists, but the reply
     * parses into its own FollowStoreListBean instead of ListItem.
     */
    @GET("/member/followStore/list")
    suspend fun getFollowStore(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): HttpResponseModel<FollowStoreListBean>

    /**
     * indexId is a non-null String, so Retrofit always sends it as a query parameter.
     */
    @GET("/mall/openapi/bannerConfig/getBannerList")
    suspend fun getBannerList(@Query("indexId") indexId: String): HttpResponseModel<List<BannerListBean>>

    //会员成长值 相关

    @GET("/member/checkMemberGradeUp")
    suspend fun checkMemberGradeUp(): HttpResponseModel<CheckMemberGradeBean>

    /**
     * Returns every VIP level as one unpaged list.
     */
    @GET("/member/balanceRecharge/getMemberVipLevelList")
    suspend fun getMemberVipLevelList(): HttpResponseModel<List<PersonalVipInfoBean>>

    /**
     * The caller's body chooses which decoration to return, and the result is parsed into
     * VipDecoInfoBean.
     */
    @POST("/mall/system/deco/getDecoByType")
    suspend fun getDecoByType(@Body body: RequestBody): HttpResponseModel<VipDecoInfoBean>

    /**
     * Both equity list calls return EquityValueListBean, so one display path can render either of
     * them.
     */
    @POST("/member/memberAccount/getEquityPageList")
    suspend fun getEquityPageList(@Body body: RequestBody): HttpResponseModel<EquityValueListBean>

    /**
     * Counterpart of getEquityPageList for release records, with the same body and result types
     * and only the path differing.
     */
    @POST("/member/memberAccount/getEquityReleasePageList")
    suspend fun getEquityReleasePageList(@Body body: RequestBody): HttpResponseModel<EquityValueListBean>


    // 会员分红

    @POST("/member/memberAccount/getMemberBillIncomeList")
    suspend fun getMemberBillIncomeList(@Body body: RequestBody): HttpResponseModel<List<BonusBillItem>>

    /**
     * POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST("/member/memberAccount/getMemberBillIncomeTotal")
    suspend fun getMemberBillIncomeTotal(): HttpResponseModel<MemberBillTotalBean>

    /**
     * Parsed as a bare list of BonusQualificationBean, with no paging wrapper.
     */
    @POST("/member/memberAccount/getBonusQualificationsPageList")
    suspend fun getBonusQualificationsPageList(@Body body: RequestBody): HttpResponseModel<List<BonusQualificationBean>>


    // 优惠卷中心
    @POST("/mall/promotion/coupon/couponCenter")
    suspend fun getCouponCentre(@Body body: RequestBody): HttpResponseModel<CouponCentreBean>

    /**
     * Claims the coupon the posted body names; batchReceiveCoupon, at the end of this interface,
     * takes no body at all.
     */
    @POST("/mall/promotion/coupon/receiveCoupon")
    suspend fun getCoupon(@Body body: RequestBody): HttpResponseModel<Any>

    // 我的优惠券
    @POST("/mall/promotion/coupon/list")
    suspend fun getMyCouponList(@Body body: RequestBody): HttpResponseModel<ListItem<CouponItem>>


    /**
     * Returns the balance log types as an unpaged list; getAssetsList posts the filters for the
     * log entries themselves.
     */
    @GET("/member/memberAccount/getBalanceLogTypeList")
    suspend fun getBalanceLogTypeList(): HttpResponseModel<List<BalanceLogTypeBean>>

    @POST("/member/memberAccount/getUserAccountLogPageList")
    suspend fun getAssetsList(@Body params: Map<String, String?>): HttpResponseModel<AssetsListData>


    // 团队管理
    @GET("/member/memberTeam/getMemberTeamData")
    suspend fun getMemberTeamData(@Query("memberId") memberId: String): HttpResponseModel<TeamUserItemInfo>

    /**
     * Posts a caller-built body for one list of direct users, while getMemberTeamData above passes
     * the member id as a query parameter instead.
     */
    @POST("/member/memberTeam/getMemberAgentDirectUserList")
    suspend fun getMemberAgentDirectUserList(@Body body: RequestBody): HttpResponseModel<UserTeamListBean>

    /**
     * POST with no parameters that returns the team totals.
     */
    @POST("/member/memberTeam/getMemberAgentTeamTotal")
    suspend fun getMemberAgentTeamTotal(): HttpResponseModel<UserTeamTotalBean>

    /**
     * Each map entry becomes one query parameter, written from the value's toString(); MutableMap
     * is invariant, so no wildcard annotation is needed.
     */
    @GET("/business/article/list")
    suspend fun articleList(@QueryMap params: MutableMap<String, Any>): HttpResponseModel<ArticleListBean>

    /**
     * articleId is nullable, and when it is null Retrofit leaves the query parameter out entirely.
     */
    @GET("/business/article/read")
    suspend fun articleRead(@Query("articleId") articleId: String?): HttpResponseModel<ArticleListItem>

    /**
     * Returns the article categories as an unpaged list.
     */
    @GET("/business/article/type/list")
    suspend fun articleTypeList(): HttpResponseModel<List<ArticleCateItem>>

    // 会员购买排行
    @GET("/member/memberAccount/getMemberOrderRank")
    suspend fun getMemberOrderRank(@Query("type") type: Int): HttpResponseModel<MemberOrderRankBean>
    //    - /member/feedback/saveMemberFeedback
    @POST("/member/feedback/saveMemberFeedback")
    suspend fun saveMemberFeedback(@Body body: RequestBody): HttpResponseModel<Any>

    //    - /member/feedback/memberFeedbackList
    @GET("/member/feedback/memberFeedbackList")
    suspend fun memberFeedbackList(@QueryMap params: MutableMap<String, Any>): HttpResponseModel<List<FeedbackBean>>

    @Multipart
    @POST("/business/v3/oss/common/app/up")
    suspend fun upload(
        @Part imageFile: MultipartBody.Part,
        @Part("source") source: RequestBody
    ): HttpResponseModel<UpLoadBean>

    /**
     * GET with no parameters that reads the member's author page data from the video path.
     */
    @GET("/business/v3/video/front/video/author/personPage")
    suspend fun getPersonPage(): HttpResponseModel<PersonPageBean>

    /**
     * Lists finished orders for the store appeal flow as an unpaged list.
     */
    @GET("/mall/seller/storeAppeal/getFinishOrderList")
    suspend fun getAppealStoreOrderList(): HttpResponseModel<List<AppealStoreGoodsListBean>>

    /**
     * Appeal types arrive as plain strings, not typed beans.
     */
    @GET("/mall/seller/storeAppeal/getStoreAppealTypeList")
    suspend fun getStoreAppealTypeList(): HttpResponseModel<List<String>>

    /**
     * Submits a caller-built appeal body, and the reply is untyped.
     */
    @POST("/mall/seller/storeAppeal/saveStoreAppeal")
    suspend fun saveStoreAppeal(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Lists the member's appeals as a bare list; getMemberStoreAppealInfo below posts a body to
     * fetch one appeal's details.
     */
    @POST("/mall/seller/storeAppeal/getMemberStoreAppealList")
    suspend fun getMemberStoreAppealList(@Body body: RequestBody): HttpResponseModel<List<AppealStoreReasonRecordBean>>


    @POST("/mall/seller/storeAppeal/getMemberStoreAppealInfo")
    suspend fun getMemberStoreAppealInfo(@Body body: RequestBody): HttpResponseModel<AppealStoreDetailBean>

    /**
     * POST with no parameters that returns the account info.
     */
    @POST("/member/memberAccount/getUserAccountInfo")
    suspend fun getUserAccountInfo(): HttpResponseModel<UserAccountInfoBean>

    /** 领取优惠券*/
    @POST("/mall/promotion/coupon/batchReceiveCoupon")
    suspend fun batchReceiveCoupon():HttpResponseModel<Any>

}
