/*
 * Adds auth and client headers to every outgoing OkHttp request, then inspects any 401 response to
 * decide how to recover. The bearer token and user record are mirrored from the stored user
 * LiveData, so login and logout elsewhere change the headers here. On a 401 the JSON body's status
 * code selects one of four actions: refresh the token and replay the request once, log out, show
 * the server message, or post a maintenance event. A refresh updates the in-memory user
 * synchronously and persists the new tokens in the background.
 */
package com.solvalin.mall.http.request

import android.text.TextUtils
import com.sysavan.library.core.util.AppUtils
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.core.ZBase
import com.sysavan.library.request.httpApiService
import com.solvalin.mall.App
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.api.AccountService
import com.solvalin.mall.http.resp.RefreshTokenBean
import com.solvalin.mall.http.resp.UserInfoBean
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class TokenInterceptor : Interceptor {


    private var isUserAgree = false
    private var userToken: String? = null
    private var userInfo: UserInfoBean? = null

    init {
        // Keeps the token and user in step with the stored user for the interceptor's lifetime; a
        // null emission clears both, so later requests send an empty Authorization header.
        ConfigLoader.dataStoreConfig.userInfoLiveData.observeForever {
            if (null != it) {
                userToken = it.access_token
                userInfo = it
            } else {
                userToken = null
                userInfo = null
            }
        }
    }

    private val androidId by lazy {
        AppUtils.getAndroidID()
    }

    private val service by lazy {
        ZBase.httpApiService.createService(AccountService::class.java)
    }


    var token: String?
        get() = userToken
        set(token) {
            this.userToken = token
        }

    private fun isAgree(): Boolean {
        // Only a true result is cached, so until the policy is accepted the preference is read
        // again on every request.
        if (!isUserAgree) {
            isUserAgree =
                PreferencesUtils.getBoolean("PREFERENCES_KEY_PRIVACY_POLICY")
        }
        return isUserAgree
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request();
        val newRequest = request.newBuilder()
            .header(
                "Authorization",
                if (TextUtils.isEmpty(userToken)) "" else "Bearer $userToken"
            )
            .header("source", "android")
            .header("version", "1.0.1")
            .header("uuid", if (isAgree()) androidId else "")
            .header("buildServer", "1")
            .build()
        val proceed = chain.proceed(newRequest)
        // A null result covers non-401 responses and 401s that were not retried, and in both cases
        // the original response is returned.
        return intercept401(proceed, chain) ?: proceed
    }

    private fun intercept401(originalResponse: Response, chain: Interceptor.Chain): Response? {
        val responseBody = originalResponse.body()
        val source = responseBody!!.source()
        // Buffers the whole body, and reading a clone leaves the original buffer unread so the
        // caller can still consume the response body.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer()
        var charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            // Uses the charset from the Content-Type header, falling back to UTF-8 when the header
            // gives none.
            charset = contentType.charset(UTF8)!!
        }
        val bodyString = buffer.clone().readString(charset)
        // The body has to be buffered before this check, because the status is tested only after
        // reading it.
        if (originalResponse.code() != 401) return null
        // An empty 401 body is treated as an expired session.
        if (TextUtils.isEmpty(bodyString)) {
            anyToast("登陆状态已失效，请重新登录")
            App.logout()
            return null
        }
        var parseData: Response? = null
        try {
            // Any parse failure, such as a non-JSON 401 body, shows a toast and returns null, so
            // the original 401 goes back to the caller.
            parseData = parseData(originalResponse, bodyString, chain)
        } catch (e: Exception) {
            anyToast("网络拥堵，请稍后再试")
        }
        return parseData
    }

    /**
     * 401 时按返回的状态码处理：刷新Token、退出登录、提示信息或通知维护
     */
    private fun parseData(response: Response, bodyString: String?, chain: Interceptor.Chain): Response? {
        val json = JSONObject(bodyString)
        val code =
            if (bodyString!!.contains("state")) json.optInt("state") else json.optInt("code")
        val message = json.optString("msg")
        if (response.code() == 401) {
            when (code) {
                201, 299 -> {
                    // If no user is stored, the elvis branch shows a toast, logs out and returns
                    // null from parseData without refreshing.
                    return refreshToken(userInfo ?: return run {
                        anyToast("登陆状态已失效，请重新登录")
                        App.logout()
                        null
                    }, chain)
                }
                259 -> {
                    anyToast("当前未登录，请登录后重试")
                    App.logout()
                }
                266 -> {
                    return refreshToken(userInfo ?: return run {
                        anyToast(message)
                        App.logout()
                        null
                    }, chain)
                }
                600 -> {
                    EventBus.getDefault().post("EVENT_KEY_APP_MAINTAIN")
                }
                else -> {
                    anyToast(message)
                }
            }
        }
        return null
    }

    /**
     * 检查刷新Token
     */
    private fun checkRefreshToken(chain: Interceptor.Chain): Response? {
        return run {
            val user = userInfo ?: return null
            // Skips refreshing while the token is younger than 58 minutes (3,480,000 ms); for
            // example, a timestamp 10 minutes old gives 600,000 ms, so null is returned.
            if (System.currentTimeMillis() - user.timestamp < 58 * 60 * 1000) {
                return null
            }
            refreshToken(user, chain)
        }
    }

    /**
     * 刷新Token
     */
    private fun refreshToken(user: UserInfoBean, chain: Interceptor.Chain): Response? {
        val params = LinkedHashMap<String, String?>()
        params["grant_type"] = "refresh_token"
        params["refresh_token"] = user.refresh_token
        params["accessToken"] = user.access_token
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(params, true)
        )
        val callRequest = service.refreshToken(requestBody)
        val request = callRequest.execute()
        // A missing refresh body returns null, so the caller falls back to the original 401.
        val refreshTokenBean = request.body() ?: return null
        // Setting the token also changes the header on later requests until the LiveData observer
        // next emits.
        refreshTokenBean.data?.access_token?.let { token = it }
        refreshUserInfo(refreshTokenBean)
        // Starts again from the request as it reached this interceptor, so the headers are added
        // again, now with the new token.
        val requestNewToken = chain.request().newBuilder()
            .header(
                "Authorization",
                if (TextUtils.isEmpty(refreshTokenBean.data?.access_token))
                    ""
                else "Bearer ${refreshTokenBean.data?.access_token}")
            .header("source", "android")
            .header("version", "1.0.1")
            .header("uuid", androidId)
            .build()
        return chain.proceed(requestNewToken)
    }

    private fun refreshUserInfo(data: RefreshTokenBean) {
        data.data?.access_token?.let {
            userInfo?.access_token = it
        }

        data.data?.refresh_token?.let {
            userInfo?.refresh_token = it
        }

        userInfo?.timestamp = data.timestamp

        // The in-memory user is updated synchronously above, while persistence runs on the IO
        // dispatcher and may finish after the retried request returns.
        CoroutineScope(Dispatchers.IO).launch {
            ConfigLoader.dataStoreConfig.updateUser {
                it.timestamp = data.timestamp
                data.data?.refresh_token?.let { token -> it.refresh_token = token }
                data.data?.access_token?.let { token -> it.access_token = token }
            }
        }
    }

    companion object {
        private val UTF8: Charset = Charset.forName("UTF-8")
    }
}
