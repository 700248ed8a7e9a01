/*
 * Declares Retrofit endpoints for member accounts: login and registration, SMS and image captchas,
 * password changes, daily sign-in, agent upgrades and their payment, transfers, recharge, coupon
 * logs, real-name checks and saving a push code. Every method except refreshToken is a suspend
 * function that returns HttpResponseModel wrapping a typed payload, so callers run it in a
 * coroutine and unwrap the model. Endpoints typed as HttpResponseModel<Any> give the caller no
 * typed data, only the wrapper. Write calls take a RequestBody that the caller builds, so the JSON
 * or form encoding is the caller's job, while lookups pass plain values as query parameters.
 */
package com.solvalin.mall.http.api

import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.resp.AgentUpCheckConditionBean
import com.solvalin.mall.http.resp.CashCouponList
import com.solvalin.mall.http.resp.CheckMobileBean
import com.solvalin.mall.http.resp.CodeImageBean
import com.solvalin.mall.http.resp.InviteCodeGetMemberNameBean
import com.solvalin.mall.http.resp.LoginMemberBean
import com.solvalin.mall.http.resp.MemberAgentUpHistoryItem
import com.solvalin.mall.http.resp.RefreshTokenBean
import com.solvalin.mall.http.resp.SignHistoryBean
import com.solvalin.mall.http.resp.SignInBean
import com.solvalin.mall.http.resp.SignInTaskBean
import com.solvalin.mall.http.resp.UserInfoBean
import com.solvalin.mall.http.resp.UserNameByMobileBean
import com.solvalin.mall.http.resp.UserRechargeItem
import com.solvalin.mall.http.resp.UserTransferItem
import com.solvalin.mall.http.resp.UserUpgradeBean
import com.solvalin.mall.http.resp.UserUpgradePayItem
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountService {

    /**
     * 修改登录密码
     * @param body RequestBody
     */
    @POST("/member/memberPassword/editLoginPwd")
    suspend fun reviseLoginPassword(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 获取登录图片验证码
     */
    @GET("/member/v3/captcha/common/getCaptcha")
    suspend fun getCodeImage(): HttpResponseModel<CodeImageBean>

    /**
     * 记录图形验证，修改极验返回数据
     * @param body RequestBody
     */
    @POST("/business/msg/commons/SMSCode")
    suspend fun smsCodes(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 短信验证码校验
     * @param body RequestBody
     */
    @POST("/business/msg/commons/SMSAuthCode")
    suspend fun SMSAuthCode(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 通过手机密码登录
     * @param body RequestBody
     */
    @POST("/member/frontLogin/oauth/token")
    suspend fun loginByPassword(@Body body: RequestBody): HttpResponseModel<UserInfoBean>

    /**
     * Posts to the same oauth/token path as loginByPassword, but it is not a suspend function and
     * returns a raw Call. It can therefore be run with execute() on a blocking thread or with
     * enqueue(), where a suspending call is not possible. The body is parsed directly into
     * RefreshTokenBean rather than wrapped in HttpResponseModel. A Retrofit Call can be executed
     * only once, so a retry needs clone().
     */
    @POST("/member/frontLogin/oauth/token")
    fun refreshToken(@Body body: RequestBody): Call<RefreshTokenBean>

    /**
     * 通过验证码登录
     * @param body RequestBody
     */
    @POST("/member/login/freeSecretLogin")
    suspend fun loginByCode(@Body body: RequestBody): HttpResponseModel<UserInfoBean>

    /**
     * 账号登录
     * @param body RequestBody
     */
    @POST("/member/frontLogin/oauth/doLogin")
    suspend fun doLogin(@Body body: RequestBody): HttpResponseModel<UserInfoBean>

    /***
     *  注册用户
     * @param body RequestBody
     */
    @POST("/member/frontLogin/login/register")
    suspend fun accountRegister(@Body body: RequestBody): HttpResponseModel<UserInfoBean>

    /**
     * 发送短信验证码
     */
    @GET("/business/msg/commons/smsCode")
    suspend fun getVerificationCodeByPhone(
        @Query("mobile") mobile: String,
        @Query("type") type: String,
        @Query("memberName") memberName: String
    ): HttpResponseModel<Any>

    /**
     * 发送重设密码验证码
     */
    @GET("/business/msg/commons/smsCode/reset")
    suspend fun smsCodeReset(
        @Query("mobile") mobile: String,
        @Query("type") type: String
    ): HttpResponseModel<Any>

    /**
     * 获取验证码
     */
    @GET("/business/msg/commons/getCaptcha")
    suspend fun getVerificationCode(
        @Query("mobile") mobile: String
    ): HttpResponseModel<Any>

    /**
     * 重设密码
     */
    @POST("/member/memberPassword/resetLoginPwd")
    suspend fun resetPassword(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 获取签到列表
     */
    @POST(value = "/business/sign/list")
    suspend fun signTaskList(): HttpResponseModel<List<SignInTaskBean>>

    /**
     * 记录用户签到
     */
    @POST(value = "/business/sign/pike")
    suspend fun signPike(): HttpResponseModel<Any>

    /**
     * 获取签到历史
     */
    @GET(value = "/business/sign/history")
    suspend fun signHistory(@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): HttpResponseModel<SignHistoryBean>

    /**
     * 获取连续签到信息
     */
    @GET(value = "/business/sign/data")
    suspend fun signData(): HttpResponseModel<SignInBean>

    /**
     * 发送修改信息验证码
     */
    @GET("/business/msg/commons/sendVerifyCode")
    suspend fun getUpdateInfoSmsCode(
        @Query("verifyAddr") verifyAddr: String,
        @Query("businessType") businessType: String,
        @Query("verifyType") type: String
    ): HttpResponseModel<Any>

    /**
     * Sends a GET with the mobile number as its only query value. Unlike
     * getVerificationCodeByPhone it carries no type or memberName; the path alone selects the
     * transfer case. The payload is untyped Any, so a caller learns only whether the wrapped
     * request succeeded.
     */
    @GET("/business/msg/commons/smsCode/memberTransferCode")
    suspend fun memberTransferCode(@Query("mobile") mobile: String): HttpResponseModel<Any>

    /**
     * 通过手机验证码登录
     */
    @POST("/member/frontLogin/login/freeSecretLogin")
    suspend fun loginByCodeMember(@Body body: RequestBody): HttpResponseModel<UserInfoBean>

    /**
     * 忘记密码
     * @param body RequestBody
     */
    @POST("/member/memberPassword/forgetPwd")
    suspend fun forgetPwd(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 获取验证码
     */
    @GET("/member/login/resCode")
    suspend fun resCode(): HttpResponseModel<Any>

    /**
     * 注销账号
     * @param code String
     */
    @POST("/member/login/remove")
    suspend fun removeAccount(@Query("code") code: String): HttpResponseModel<Any>

    /**
     * 上点击登录后的获取code方法， 不同于之前的方法
     * @param body RequestBody
     */
    @POST("/member/frontLogin/login/memberListCode")
    suspend fun memberListCode(@Body body: RequestBody): HttpResponseModel<List<LoginMemberBean>>

    /**
     * 获取会员名称
     * @param body RequestBody
     */
    @POST("/member/login/inviteCodeGetMemberName")
    suspend fun inviteCodeGetMemberName(@Body body: RequestBody): HttpResponseModel<InviteCodeGetMemberNameBean>

    /**
     * 注册账号
     * @param body RequestBody
     */
    @POST("/member/frontLogin/oauth/register")
    suspend fun register(@Body body: RequestBody): HttpResponseModel<UserInfoBean>

    /**
     * 会员转账  /member/memberAccount/memberTransfer
     * @param body RequestBody
     */
    @POST("/member/memberAccount/memberTransfer")
    suspend fun memberTransfer(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 注册账号
     * @param body RequestBody
     */
    @POST("/member/frontLogin/oauth/registerMember")
    suspend fun registerMember(@Body body: RequestBody): HttpResponseModel<UserInfoBean>

    /**
     * 展示人列表  /member/frontLogin/login/memberList
     * @param body RequestBody
     */
    @POST("/member/frontLogin/login/memberList")
    suspend fun loginMemberList(@Body body: RequestBody): HttpResponseModel<List<LoginMemberBean>>

    /**
     * 忘记密码 /member/frontLogin/login/forget
     * @param body RequestBody
     */
    @POST("/member/frontLogin/login/forget")
    suspend fun loginForget(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 密码登录  /member/frontLogin/oauth/doLogin
     * @param body RequestBody
     */
    @POST("/member/frontLogin/oauth/doLogin")
    suspend fun loginPwd(@Body body: RequestBody): HttpResponseModel<UserInfoBean>


    /**
     * 校验手机号
     */
    @GET("/member/memberPassword/checkMobile")
    suspend fun checkMobile(@Query("mobile") mobile: String): HttpResponseModel<CheckMobileBean>

    /**
     * 根据手机号获取人员名称
     */
    @GET("/member/memberAccount/getMobile")
    suspend fun getMobile(@Query("memberMobile") memberMobile: String?): HttpResponseModel<UserNameByMobileBean>

    /**
     * 根据手机号获取人员名称
     */
    @GET("/member/memberAccount/getMemberName")
    suspend fun getMemberNameByMobile(@Query("mobile") mobile: String?): HttpResponseModel<UserNameByMobileBean>

    /**
     * 四巨判断时候可以升级
     */
    @POST("/member/memberAgentUp/getMemberAgentUpCheckCondition")
    suspend fun getMemberAgentUpCheckCondition(@Body body: RequestBody): HttpResponseModel<AgentUpCheckConditionBean>

    /**
     * 升级记录
     */
    @POST("/member/memberAgentUp/getMemberAgentUpRecordList")
    suspend fun getMemberAgentUpRecordList(@Body body: RequestBody): HttpResponseModel<List<MemberAgentUpHistoryItem>>

    /**
     * 升级支付方式列表
     */
    @POST("/member/memberAgentUp/getMemberAgentUpPayList")
    suspend fun
            getMemberAgentUpPayList(@Body body: RequestBody): HttpResponseModel<List<UserUpgradePayItem>>

    /**
     * 支付升级 /member/memberAgentUp/payMemberAgentUp
     */
    @POST("/member/memberAgentUp/payMemberAgentUp")
    suspend fun payMemberAgentUp(@Body body: RequestBody): HttpResponseModel<UserUpgradeBean>

    /**
     * 乐券记录
     */
    @POST("/member/getMemberCashCouponLog")
    suspend fun getMemberCashCouponLog(@Body body: RequestBody): HttpResponseModel<CashCouponList>

    /**
     * 转账记录
     */
    @POST("/member/memberAccount/getMemberTransferLog")
    suspend fun getMemberTransferLog(@Body body: RequestBody): HttpResponseModel<List<UserTransferItem>>

    /**
     * 申请充值
     */
    @POST("/member/memberAccount/applyRecharge")
    suspend fun applyRecharge(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 充值申请记录
     */
    @GET("/member/memberAccount/getApplyRechargeList")
    suspend fun getApplyRechargeList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): HttpResponseModel<List<UserRechargeItem>>

    /**
     * 设置支付密码
     */
    @POST("/member/memberPassword/addPayPwd")
    suspend fun revisePayPassword(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 设置登录密码
     */
    @POST("/member/login/addPwd")
    suspend fun addPwd(@Body body: RequestBody): HttpResponseModel<UserInfoBean>


    /**
     * 实名认证
     * @param body RequestBody
     **/
    @POST("member/memberAccount/realName")
    suspend fun realName(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 保存极光推送码
     * @param body RequestBody
     **/
    @POST("/member/saveMemberJpushCode")
    suspend fun saveMemberJpushCode(@Body body: RequestBody): HttpResponseModel<Any>


}
