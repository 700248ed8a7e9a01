/*
 * Wraps the payment and image endpoints of CommonService in suspend calls that all go through
 * HttpRepository.requestHttp, so failures are handled centrally and come back as an
 * HttpResponseModel rather than being thrown. The service is created once, in the companion
 * object, and shared by every instance.
 */
package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.httpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.CommonService
import com.solvalin.mall.http.resp.AliPayInfoBean
import com.solvalin.mall.http.resp.PayMethodBean

class CommonRepository : HttpRepository() {

    companion object {
        private val service = ZBase.httpApiService.createService(CommonService::class.java)
    }

    suspend fun getPayMethod(type: Int, payMethodSource: Int): HttpResponseModel<List<PayMethodBean>> {
        return requestHttp {
            // getRequestBody writes these three keys into the common request parameters before
            // serializing them to JSON.
            val request = getRequestBody {
                it["payMethodSource"] = payMethodSource
                it["source"] = "app"
                it["type"] = type
            }
            service.getPayMethod(request)
        }
    }

    suspend fun payPwdCheck(): HttpResponseModel<Boolean> {
        return requestHttp {
            service.payPwdCheck()
        }
    }

    suspend fun doPay(map: Map<String, Any>): HttpResponseModel<AliPayInfoBean> {
        return requestHttp {
            // The caller's map is sent as the whole body, with no common parameters added.
            service.doPay(map.toRequestBody())
        }
    }

    suspend fun getImages(type: Int): HttpResponseModel<List<String>> {
        return requestHttp {
            service.getImages(type)
        }
    }
}
