/*
 * Builds OkHttp clients that retry on connection failure and use 30-second connect, write and read
 * timeouts, then wraps them in Retrofit instances or a DownloadManager. Each call creates a fresh
 * client. The optional body lambda runs on the builder after these defaults, so it can override
 * them.
 */
package com.sysavan.library.request.core

import com.sysavan.library.core.util.GsonUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {
    private fun getOkHttpClientBuilder() = OkHttpClient.Builder().apply {
        retryOnConnectionFailure(true)
        connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
    }

    private fun getOkhttpClient(
        body: ((OkHttpClientBuilder: OkHttpClient.Builder) -> Unit)? = null
    ): OkHttpClient {
        return getOkHttpClientBuilder().also {
            body?.invoke(it)
        }.build()
    }

    /**
     * Adds a Gson converter from GsonUtils so response bodies are parsed as JSON.
     */
    fun getRetrofit(
        url: String,
        openLog: Boolean = true,
        body: ((OkHttpClientBuilder: OkHttpClient.Builder) -> Unit)? = null
    ): Retrofit =
        Retrofit.Builder().baseUrl(url)
            .client(getOkhttpClient {
                body?.invoke(it)
            })
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson(false)))
            .build()

    /**
     * Adds no converter factory, so only types Retrofit handles by itself can be returned.
     */
    fun getRetrofit(
        url: String,
        body: ((OkHttpClientBuilder: OkHttpClient.Builder) -> Unit)? = null
    ): Retrofit {
        return Retrofit.Builder().baseUrl(url)
            .client(getOkhttpClient {
                body?.invoke(it)
            }).build()
    }

    /**
     * The new client built here serves only this manager.
     */
    fun getDownloadManager(body: ((OkHttpClientBuilder: OkHttpClient.Builder) -> Unit)? = null): DownloadManager {
        return DownloadManager(getOkhttpClient(body))
    }

    private const val DEFAULT_TIMEOUT = 30L
}
