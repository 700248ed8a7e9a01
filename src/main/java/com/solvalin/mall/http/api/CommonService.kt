/*
 * Declares shared payment and image endpoints as Retrofit suspend calls, each wrapped in
 * HttpResponseModel: a pay-password check returning a Boolean, pay-method lookup, payment
 * submission returning AliPayInfoBean, and an image-URL list chosen by an integer type.
 */
package com.solvalin.mall.http.api

import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.resp.AliPayInfoBean
import com.solvalin.mall.http.resp.PayMethodBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * payPwdCheck and getImages use GET, and getImages(3) sends ?type=3. getPayMethod and doPay post
 * caller-built bodies.
 */
interface CommonService {

    /**
     * 支付密码是否已设置查询
     */
    @GET("/mall/business/orderPay/payPwdCheck")
    suspend fun payPwdCheck(): HttpResponseModel<Boolean>

    /**
     * 请求支付方式
     * @param body RequestBody
     */
    @POST("/mall/pay/payMethod")
    suspend fun getPayMethod(@Body body: RequestBody): HttpResponseModel<List<PayMethodBean>>

    /**
     * 确认支付
     * @param body RequestBody
     */
    @POST("/mall/pay/doPay")
    suspend fun doPay(@Body body: RequestBody): HttpResponseModel<AliPayInfoBean>

    /**
     * 图片列表
     * @param type Int
     */
    @GET("/member/getImages")
    suspend fun getImages(@Query("type") type: Int): HttpResponseModel<List<String>>

}
