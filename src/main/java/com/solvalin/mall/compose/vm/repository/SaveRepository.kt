/*
 * Reports a user behaviour event by packing its fields into a map, turning it into JSON,
 * Base64-encoding that and posting it under the single key u. The post goes through a service
 * shared by all instances. Failed responses go to the inherited error handling, and thrown
 * exceptions become a response model, so callers get a HttpResponseModel back on every path.
 */
package com.solvalin.mall.compose.vm.repository

import android.util.Base64
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.AppUtils
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.request.httpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.SaveService
import com.solvalin.mall.http.resp.OrderCheckBean

class SaveRepository : HttpRepository() {

    /**
     * Read once per repository on first use and sent as uuid with every event.
     */
    private val androidId: String by lazy { AppUtils.getAndroidID() }

    /**
     * 行为上报：参数转为 JSON 后 Base64 编码提交
     */
    suspend fun savePoint(
        memberId: Int?, 
        location: String?,
        behaviorType: String?,
        goodsId: String?,
        storeId: String?,
        pageUrl: String?,
        referrerPageUrl: String?,
        provinceName: String?,
        cityName: String?
    ): HttpResponseModel<Any> {
        return try {
            val map = mutableMapOf<String, Any?>()
            // Optional fields are added only when non-null, while behaviorType is always put, even
            // as null.
            memberId?.apply { map["memberId"] = this }
            location?.apply { map["location"] = this }
            goodsId?.apply { map["goodsId"] = this }
            storeId?.apply { map["storeId"] = this }
            pageUrl?.apply { map["pageUrl"] = this }
            referrerPageUrl?.apply { map["referrerPageUrl"] = this }
            provinceName?.apply { map["provinceName"] = this }
            cityName?.apply { map["cityName"] = this }
            map["behaviorType"] = behaviorType
            map["uuid"] = androidId
            map["source"] = "android"
            map["equipmentType"] = 2
            map["behaviorTime"] = System.currentTimeMillis()
            val toIntArray: ByteArray = GsonUtils.toJson(map, true).toByteArray()
            // Base64.DEFAULT wraps lines every 76 characters and ends with a newline, so the
            // encoded text carries line breaks.
            val base64str: String = Base64.encodeToString(toIntArray, Base64.DEFAULT)
            val requestBody = getRequestBody {
                it["u"] = base64str
            }
            service.savePoint(requestBody).apply {
                // A failed response with state 180 skips error handling. Other failures pass
                // stateValue when data is an OrderCheckBean and msg otherwise, and apply returns
                // the response itself in every case.
                if (!this.success && this.state != 180) {
                    if (this.data is OrderCheckBean) {
                        handlingApiExceptions(true, state, (this.data as OrderCheckBean)
                            .stateValue)
                    } else {
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel<Any>(e)
        }
    }

    companion object {
        /**
         * Built once when the companion is initialised and shared by every SaveRepository.
         */
        private val service: SaveService = ZBase.httpApiService.createService(SaveService::class.java)
    }
}
