/*
 * A facade that forwards Retrofit and DownloadManager creation to HttpManager, where the optional
 * body can adjust the OkHttpClient.Builder.
 */
package com.sysavan.library.request

import com.sysavan.library.request.core.DownloadManager
import com.sysavan.library.request.core.HttpManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object HttpRequestService {
    /**
     * Logging is on unless openLog is set to false.
     */
    fun getRetrofit(url: String, openLog: Boolean = true, body: ((OkHttpClient.Builder) -> Unit)? = null) : Retrofit =
        HttpManager.getRetrofit(url, openLog, body)

    /**
     * No openLog argument is passed here, unlike getRetrofit.
     */
    fun getQrRetrofit(url: String, body: ((OkHttpClient.Builder) -> Unit)? = null) : Retrofit =
        HttpManager.getRetrofit(url, body)

    fun getDownloadManager(body: ((OkHttpClient.Builder) -> Unit)? = null): DownloadManager =
        HttpManager.getDownloadManager(body)
}
