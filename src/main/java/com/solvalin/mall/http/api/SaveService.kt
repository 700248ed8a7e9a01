/*
 * Posts a member behavior record to the statistics endpoint in one suspend call, and the reply is
 * left untyped.
 */
package com.solvalin.mall.http.api

import com.sysavan.library.request.response.HttpResponseModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface SaveService {
    @POST("/member/statistics/member/behavior/save")
    suspend fun savePoint(@Body body: RequestBody): HttpResponseModel<Any>
}
