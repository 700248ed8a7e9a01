/*
 * Builds Retrofit services for the QR-code API from a lazily created model with a single
 * environment, registered with ZBase.envService. Its base URL goes through the same check, default
 * fallback and trailing-slash step as in HttpApiService. The Retrofit comes from getQrRetrofit,
 * with no proxy or interceptor setup.
 */
package com.sysavan.library.request

import com.sysavan.library.core.ZBase
import com.sysavan.library.environment.entity.ModuleEntity
import com.sysavan.library.environment.entity.UrlEnvEntity
import com.sysavan.library.environment.entity.UrlModelEntity
import com.sysavan.library.environment.envService
import com.sysavan.library.environment.model.EnvType
import retrofit2.Retrofit

object HttpQrCodeService {
    /**
     * retrofit请求
     */
    private lateinit var retrofit: Retrofit

    /**
     * API环境变量
     */
    private val envModel: ModuleEntity<UrlEnvEntity> by lazy {
        // Uses the same environment code constant as HttpApiService.
        UrlModelEntity(HttpApiService.API_ENVIRONMENT_CODE, "接口请求").apply {
            addEnvironment(UrlEnvEntity(EnvType.RELEASE_TYPE1, "API_RELEASE_CODE1", "正式环境1","https://gw.service-two.example/"))
            ZBase.envService.addEnvironmentModel(this)
        }
    }

    /**
     * 获取API url地址，地址无效时回退到默认环境
     */
    private fun getBaseUrl(): String{
        var baseUrl = envModel.getEnvEntity().url

        if (baseUrl.isBlank() || "[a-zA-Z]+://[^\\s]*".isBlank() ||
            !"[a-zA-Z]+://[^\\s]*".toRegex().matches(baseUrl)
        ) {
            envModel.setEnvEntity(envModel.getDefaultEnvEntity())
            baseUrl = getBaseUrl()
        }
        // Adds a trailing slash if missing.
        return if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A new Retrofit is built on every call, replacing the stored one.
        retrofit = HttpRequestService.getQrRetrofit(url = getBaseUrl())
        return retrofit.create(serviceClass)
    }
}
