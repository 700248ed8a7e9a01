/*
 * Fetches share poster images and a shake text from a QR-code service through asynchronous
 * Retrofit calls, and reports each result through a callback instead of a return value. The poster
 * methods send the token, and where they build a body it holds source 4 plus the product id when
 * one is given. They decode the response bytes with BitmapFactory and call resp with the bitmap
 * and true only when the HTTP status is successful and decoding yields a bitmap. Every other path,
 * transport failures included, calls resp(null, false) once. All calls go through one lazily
 * created service.
 */
package com.solvalin.mall.compose.vm.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sysavan.library.core.ZBase
import com.sysavan.library.request.qrCodeService
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.api.QrCodeService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *
 * 分享海报生成
 */
class QrRepository : HttpRepository() {

    /**
     * Created on first use, so a repository that never makes a call never builds the service.
     */
    private val service: QrCodeService by lazy { ZBase.qrCodeService.createService(QrCodeService::class.java) }

    /**
     * 销售商品类型获取海报
     */
    fun sharePosters(productId: Long?, token: String, resp: (bitmap: Bitmap?, success: Boolean) -> Any?) {
        // A null productId leaves the key out of the map instead of sending null, so the body then
        // carries only source.
        val requestBody = getRequestBody { map ->
            productId?.apply { map["productId"] = this }
            map["source"] = 4
            productId?.log()
        }
        // enqueue returns at once and resp runs later from Retrofit's callback, so the bitmap is
        // not available when sharePosters returns.
        service.sharePosters(requestBody, token).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                "值:${response.body()}".log()
                "调试:${response.message()}".log()
                // Only 2xx statuses reach decoding, so an error body is never treated as an image.
                if (response.isSuccessful) {
                    // decodeStream gives null when the bytes are not a decodable image, for
                    // example a JSON reply sent with a 200 status, and that case is reported as a
                    // failure.
                    val decodeStream: Bitmap? =
                        BitmapFactory.decodeStream(response.body()?.byteStream())
                    "bitmap==null:${decodeStream == null}".log()
                    // 解码失败时按失败处理
                    if (decodeStream != null) resp(decodeStream, true) else {
                        resp(null, false)
                        "图片获取失败，请稍后重试".log()
                    }
                } else {
                    "  } else {".log()
                    resp(null, false)
                }
            }

            // Network errors end here with the same (null, false) result as a bad status.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                resp(null, false)
                "图片获取失败，请稍后重试:${t.message}".log()
            }
        })
    }

    /**
     * 摇一摇接口，返回响应文本
     */
    fun getYao(resp: (text: String?, success: Boolean) -> Any?) {
        service.getYao().enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    // string() reads the whole body into memory and consumes it, and a null body
                    // still reports success with a null text.
                    val string = response.body()?.string()
                    string?.log()
                    resp(string, true)
                } else {
                    resp(null, false)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                resp(null, false)
                "图片获取失败，请稍后重试".log()
            }

        })
    }

    /**
     * 积分商品类型获取海报
     */
    fun shareIntegralPosters(
        integralProductId: Long?,
        token: String,
        resp: (bitmap: Bitmap?, success: Boolean) -> Any?
    ) {
        // Same shape as sharePosters but keyed by integralProductId, with the key left out when
        // the id is null.
        val requestBody = getRequestBody { map ->
            integralProductId?.apply { map["integralProductId"] = this }
            map["source"] = 4
        }
        service.shareIntegralPosters(requestBody, token).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val decodeStream: Bitmap? =
                        BitmapFactory.decodeStream(response.body()?.byteStream())
                    if (decodeStream != null) resp(decodeStream, true) else {
                        resp(null, false)
                        "图片获取失败，请稍后重试".log()
                    }
                } else {
                    resp(null, false)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                resp(null, false)
                "图片获取失败，请稍后重试".log()
            }
        })
    }

    /**
     * 邀请海报获取
     */
    fun shareInvitePosters(
        token: String,
        resp: (bitmap: Bitmap?, success: Boolean) -> Any?
    ) {
        service.shareInvitePosters(token).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                "值:${response.body()}".log()
                "调试:${response.message()}".log()
                "结果:${response.errorBody()?.string()}".log()
                // The error body was already read for logging above, so a failed status reports
                // only resp(null, false).
                if (response.isSuccessful) {
                    val decodeStream: Bitmap? =
                        BitmapFactory.decodeStream(response.body()?.byteStream())
                    "bitmap==null:${decodeStream == null}".log()
                    if (decodeStream != null) resp(decodeStream, true) else {
                        resp(null, false)
                        "图片获取失败，请稍后重试".log()
                    }
                } else {
                    "  } else {".log()
                    resp(null, false)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                resp(null, false)
                "图片获取失败，请稍后重试:${t.message}".log()
            }
        })
    }
}
