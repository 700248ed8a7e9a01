/*
 * Turns a Retrofit raw-body callback into one nullable WxOpenUserInfo, parsed through GsonUtils on
 * success; HTTP errors, a missing body and network failures all pass null.
 */
package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.http.resp.WxOpenUserInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WxUserinfoCallback(private val resp: (WxOpenUserInfo?) -> Unit) :
    Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.isSuccessful) {
            response.body()?.string()?.let {
                val wx = GsonUtils.fromJson(it, WxOpenUserInfo::class.java)
                resp(wx)
            } ?: resp(null)
        } else {
            resp(null)
        }
    }

    /**
     * The Throwable is dropped, so the caller cannot tell this case apart from an unsuccessful
     * HTTP status.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        resp(null)
    }
}
