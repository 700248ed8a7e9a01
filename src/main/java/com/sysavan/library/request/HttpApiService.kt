/*
 * Builds Retrofit services for the main API, taking the base URL from a switchable environment
 * model that is registered with ZBase.envService. envModel is created lazily, and that first
 * access is what registers its three environments. createService reads the URL through getBaseUrl
 * and then builds a new Retrofit with no proxy. The interceptor is added only if init has already
 * been called.
 */
package com.sysavan.library.request

import com.sysavan.library.core.ZBase
import com.sysavan.library.environment.entity.ModuleEntity
import com.sysavan.library.environment.entity.UrlEnvEntity
import com.sysavan.library.environment.entity.UrlModelEntity
import com.sysavan.library.environment.envService
import com.sysavan.library.environment.model.EnvType
import java.net.Proxy
import okhttp3.Interceptor
import retrofit2.Retrofit

/**
 * 描述:请求Service
 **/
object HttpApiService {
    /**
     * Api环境变量的code
     */
    const val API_ENVIRONMENT_CODE = "API_ENVIRONMENT_CODE"

    /**
     * 拦截器实例
     */
    var interceptor: Interceptor? = null
        /**
         * Set only through init, and it must be set before createService to take effect.
         */
        private set

    fun init(inter: Interceptor) {
        interceptor = inter
    }

    /**
     * retrofit请求
     */
    private lateinit var retrofit: Retrofit

    /**
     * API环境变量
     */
    val envModel: ModuleEntity<UrlEnvEntity> by lazy {
        // Registration with envService happens inside the lazy block, so it runs once, on the
        // first read of envModel.
        UrlModelEntity(API_ENVIRONMENT_CODE, "接口请求").apply {
            addEnvironment(UrlEnvEntity(EnvType.RELEASE_TYPE1, "API_RELEASE_CODE1", "正式环境","https://gw.service-one.example"))
            addEnvironment(UrlEnvEntity(EnvType.DEBUG_TYPE,"API_DEBUG_CODE","测试环境","https://gw.service-one.example"))
            addEnvironment(UrlEnvEntity(EnvType.DEMO_TYPE, "API_URL1_CODE", "技术部-开发机", "http://192.168.110.66:8112/"))
            ZBase.envService.addEnvironmentModel(this)
        }
    }

    /**
     * 获取API url地址，地址无效时回退到默认环境
     */
    private fun getBaseUrl(): String {
        var baseUrl = envModel.getEnvEntity().url

        if (baseUrl.isBlank() || "[a-zA-Z]+://[^\\s]*".isBlank() ||
            !"[a-zA-Z]+://[^\\s]*".toRegex().matches(baseUrl)
        ) {
            envModel.setEnvEntity(envModel.getDefaultEnvEntity())
            baseUrl = getBaseUrl()
        }
        return if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
    }

    fun <S> createService(serviceClass: Class<S>): S {
        val url = getBaseUrl()

        // The retrofit field is rebuilt and overwritten on every createService call.
        retrofit = HttpRequestService.getRetrofit(url = url) {
            it.proxy(Proxy.NO_PROXY)
            interceptor?.let { inter ->
                it.addInterceptor(inter)
            }
        }

        return retrofit.create(serviceClass)
    }

    val requestParams: HashMap<String, Any>
        get() {
            // Every read returns a new, empty map.
            return HashMap()
        }
}
