/*
 * Fetches raw responses for the invite data and the share posters as Retrofit Calls that have not
 * been run, so the caller must execute or enqueue each one and close its ResponseBody. The poster
 * requests take their Authorization value per call.
 */
package com.solvalin.mall.http.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface QrCodeService {
    @GET("/member/getYao")
    fun getYao(): Call<ResponseBody>

    @POST("/mall/integral/goods/share/sharePosters")
    fun shareIntegralPosters(@Body body: RequestBody, @Header("Authorization") token: String): Call<ResponseBody>

    @POST("/mall/goods/share/sharePosters")
    fun sharePosters(@Body body: RequestBody, @Header("Authorization") token: String): Call<ResponseBody>

    /**
     * Carries only the header, so Retrofit sends an empty POST body.
     */
    @POST("/member/member/share/sharePosters")
    fun shareInvitePosters( @Header("Authorization") token: String): Call<ResponseBody>
}
