/*
 * Turns a Retrofit raw-body callback into one nullable result: a successful body is parsed with
 * Gson into WxOpenIdResp, and every other outcome passes null to the lambda.
 */
package com.solvalin.mall.compose.vm.repository

import com.google.gson.Gson
import com.solvalin.mall.http.resp.WxOpenIdResp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WxOpenIdCallback(private val resp: (WxOpenIdResp?) -> Unit) :
    Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.isSuccessful) {
            // The elvis branch runs only when there is no body, because resp returns Unit rather
            // than null.
            response.body()?.string()?.let {
                val wx = Gson().fromJson(it, WxOpenIdResp::class.java)
                resp(wx)
            } ?: resp(null)
        } else {
            resp(null)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        resp(null)
    }
}
