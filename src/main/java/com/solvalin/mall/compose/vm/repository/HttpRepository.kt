/*
 * Base class for repositories that builds JSON request bodies and runs service calls so that API
 * error states and thrown exceptions are handled in one place. requestHttp runs the call and sends
 * a failed response's state to handlingApiExceptions. Any exception goes to handleException and is
 * wrapped into an HttpResponseModel, so callers never see a throw.
 */
package com.solvalin.mall.compose.vm.repository

import com.bumptech.glide.load.HttpException
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.LogUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.HttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.google.gson.JsonParseException
import com.solvalin.mall.App
import com.solvalin.mall.ext.deleteAlias
import com.solvalin.mall.http.resp.OrderCheckBean
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateNotYetValidException
import java.util.concurrent.CancellationException
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

open class HttpRepository : com.sysavan.library.core.ui.mvvm.CommonRepository() {
    /**
     * 把参数转成RequestBody给post请求
     */
    protected fun Any.toRequestBody(): RequestBody {
        return when (this) {
            is RequestBody -> this //如果已经是RequestBody,则返回自身
            else -> {
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    if (this is String) this else GsonUtils.toJson(this, true)
                )
            }
        }
    }

    /**
     * 在公共请求参数上追加参数并生成请求体
     */
    protected fun getRequestBody(body: HashMap<String, Any>.(params: HashMap<String, Any>) -> Unit): RequestBody {
        // The block receives the map from HttpApiService.requestParams as both receiver and
        // argument, and that same map is then serialized.
        return HttpApiService.requestParams.also { it.body(it) }.toRequestBody()
    }

    /**
     * 执行请求并统一处理接口错误和异常
     */
    protected inline fun <reified T : Any> requestHttp(
        toast: Boolean = true, body: () -> HttpResponseModel<T>
    ): HttpResponseModel<T> {
        return try {
            body().also {
                // A failed response with state 180 skips error handling and is returned untouched.
                // For OrderCheckBean data, the message shown comes from its stateValue instead of
                // msg.
                if (!it.success && it.state != 180) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(toast, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(toast, it.state, it.msg)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            // Wrapping the exception lets callers inspect the result instead of catching it.
            HttpResponseModel(e)
        }
    }

    protected fun handlingApiExceptions(
        showErrorToast: Boolean, code: Int?, msg: String?
    ) {
        // Codes 259 and 266 always log out, whatever showErrorToast is, and 600 posts an event
        // without a toast. Only other codes honour showErrorToast, and they do nothing when msg is
        // null.
        when (code) {
            259 -> "登陆状态已失效，请重新登录".anyToast().also { App.logout() } //登录状态失效
            600 -> "EVENT_KEY_APP_MAINTAIN".let {
                EventBus.getDefault().post(it)
            }//系统维护
            266 -> deleteAlias().also { msg?.anyToast() }.also { App.logout() } //退出登录
            else -> msg?.takeIf { showErrorToast }?.anyToast() //其他异常
        }
    }

    /**
     * 处理请求异常
     */
    protected fun handleException(e: Throwable) {
        // Only connection, unknown-host and timeout failures show a toast; every other case is
        // only logged.
        when {
            e is CancellationException -> LogUtils.e("手动取消任务", e.message) //取消
            e is HttpException -> LogUtils.e("HTTP错误", e.message)//网络错误
            e is ConnectException || e is UnknownHostException -> "网络异常,请稍后重试".anyToast()
                .also { LogUtils.e("连接网络错误", e.message) }
            e is SocketTimeoutException -> "网络超时,请稍后重试".anyToast().also { LogUtils.e("网络超时", e.message) }
            e is JsonParseException -> LogUtils.e("解析数据错误", e.message)
            e is CertificateNotYetValidException -> LogUtils.e("证书未生效", e.message)
            else -> LogUtils.e("未知错误", e) //未知错误

        }
    }
}
