/*
 * Declares miscellaneous Retrofit suspend endpoints: upload credentials and settings, multipart
 * file upload, banners, regions, announcements, logout, web token refresh, surveys, agreements,
 * version checks, and help-desk chat URL, FAQ list, rating and message log. Every method wraps its
 * payload in HttpResponseModel. describeMany returns untyped Any, so callers must map it
 * themselves. webRefreshToken posts to the same oauth/token path that AccountService uses for
 * login and refreshToken, but it suspends and yields a TokenBean.
 */
package com.solvalin.mall.http.api

import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.resp.AgreementBean
import com.solvalin.mall.http.resp.AnnouncementBean
import com.solvalin.mall.http.resp.ChatUrlBean
import com.solvalin.mall.http.resp.CheckVersionBean
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.NormalQuestionBean
import com.solvalin.mall.http.resp.QuestionnaireSurveyBean
import com.solvalin.mall.http.resp.RegionListBean
import com.solvalin.mall.http.resp.TokenBean
import com.solvalin.mall.http.resp.UpLoadBean
import com.solvalin.mall.http.resp.UploadParamBean
import com.solvalin.mall.http.resp.UploadTokenBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface OtherService {

    /**
     * 获取阿里云上传凭证
     */
    @GET("/business/system/common/ailiyunToken")
    suspend fun ailiyunToken(): HttpResponseModel<UploadTokenBean>

    /**
     * 获取上传配置
     */
    @GET("/business/system/setting/getUploadSettings")
    suspend fun getUploadSettings(): HttpResponseModel<UploadParamBean>

    /**
     * 文件上传
     * @param imageFile MultipartBody.Part
     */
    @Multipart
    @POST("/business/v3/oss/common/app/up")
    suspend fun upload(
        @Part imageFile: MultipartBody.Part,
        @Part("source") source: RequestBody
    ): HttpResponseModel<UpLoadBean>


    /**
     * 获取banner图片
     * @param type String
     */
    @GET("/business/describe/many")
    suspend fun describeMany(
        @Query("type") type: String,
    ): HttpResponseModel<Any>
    /**
     * 获取地区列表
     */
    @GET("/business/system/region/list")
    suspend fun regionList(): HttpResponseModel<List<RegionListBean>>

    /**
     * 获取公告
     */
    @POST("/mall/openapi/announcement/getAnnouncement")
    suspend fun getAnnouncement(): HttpResponseModel<AnnouncementBean>

    /**
     * 退出账号  /member/login/logout
     * @param body RequestBody
     */
    @POST("/member/login/logout")
    suspend fun oauthLogout(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 刷新网页登录凭证
     * @param body RequestBody
     */
    @POST("/member/frontLogin/oauth/token")
    suspend fun webRefreshToken(@Body body: RequestBody): HttpResponseModel<TokenBean>

    /**
     * 调查问卷
     */
    @POST("/member/surveyQuestion/saveSurveyQuestionRecord")
    suspend fun saveSurveyQuestionRecord(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 调查问卷详情
     */
    @GET("/member/surveyQuestion/details")
    suspend fun surveyQuestionDetails(@Query("id") id: String): HttpResponseModel<QuestionnaireSurveyBean>

    /**
     * 获取协议
     */
    @GET("/business/system/agreement/detail")
    suspend fun getPolicyData(@Query("agreementCode") type: String): HttpResponseModel<AgreementBean>

    /**
     * 根据类型检查是否有新版本
     */
    @GET("/mall/openapi/appVersionConfig/getAppVersion")
    suspend fun getAppVersion(@Query("type") type: String): HttpResponseModel<CheckVersionBean>

    /**
     * 客服 /im/v3/helpdesk/front/chat/getUrl
     *
     */
    @GET("/im/v3/helpdesk/front/chat/getUrl")
    suspend fun getChatUrl(): HttpResponseModel<ChatUrlBean>

    /**
     * 客服 /im/v3/helpdesk/front/chat/problemList   ?storeId=1&current=1&pageSize=10
     *
     */
    @GET("/im/v3/helpdesk/front/chat/problemList")
    suspend fun problemList(
        @Query("storeId") storeId: Int,
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int
    ): HttpResponseModel<NormalQuestionBean>

    /**
     * 客服 /im/v3/helpdesk/front/chat/evaluation
     *
     */
    @POST("/im/v3/helpdesk/front/chat/evaluation")
    suspend fun chatEvaluation(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 客服 /im/v3/helpdesk/front/chat/msgLog
     *
     */
    @POST("/im/v3/helpdesk/front/chat/msgLog")
    suspend fun msgLog(
        @Query("storeId") storeId: String,
        @Query("msgId") msgId: String?
    ): HttpResponseModel<List<MsgLogBean>>

}
