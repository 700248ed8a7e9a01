package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.AppealStoreDetailBean
import com.solvalin.mall.http.resp.AppealStoreReasonRecordBean
import com.solvalin.mall.http.resp.ArticleCateItem
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.PersonalVipInfoBean
import com.solvalin.mall.http.resp.VipDecoInfoBean

/**
 * Wraps PersonService calls. Every method returns a response and never throws an Exception.
 * Failures are first passed to the shared error handlers.
 */
class PersonRepository : HttpRepository() {

    companion object {
        /**
         * Created once in the companion object, so every PersonRepository instance uses the same
         * service.
         */
        private val service = getHttpApiService(ZBase).createService(PersonService::class.java)
    }

    /**
     * Get member store appeal list
     */
    suspend fun getMemberStoreAppealList(status: String, pageNum: Int): HttpResponseModel<List<AppealStoreReasonRecordBean>> {
        return try {
            val requestBody = getRequestBody {
                put("status", status)
                // pageNum is put as an Int, not a string, unlike status.
                put("pageNum", pageNum)
            }
            val response = service.getMemberStoreAppealList(requestBody)
            // State 180 is not reported as an API error
            if (!response.success && response.state != 180) {
                // Widened to Any? so the OrderCheckBean check can be made whatever type the
                // endpoint declares for data.
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    // A failed response that carries an OrderCheckBean reports its stateValue
                    // instead of msg.
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            // Failed responses are still returned after handling, so callers must check success
            // themselves.
            response
        } catch (e: Exception) {
            // On a thrown Exception, such as a network or parse failure, it is handled here and
            // wrapped as a response instead of rethrown.
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Get member store appeal info
     */
    suspend fun getMemberStoreAppealInfo(id: String): HttpResponseModel<AppealStoreDetailBean> {
        return try {
            val requestBody = getRequestBody {
                put("id", id)
            }
            val response = service.getMemberStoreAppealInfo(requestBody)
            // Same rule as the list call: state 180 skips the error handler but the response is
            // still returned.
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Get member VIP level list
     */
    suspend fun getMemberVipLevelList(): HttpResponseModel<List<PersonalVipInfoBean>> {
        return try {
            val response = service.getMemberVipLevelList()
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Get VIP decoration by type
     */
    suspend fun getDecoByType(decoType: Int): HttpResponseModel<VipDecoInfoBean> {
        return try {
            val requestBody = getRequestBody {
                put("decoType", decoType)
            }
            val response = service.getDecoByType(requestBody)
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    
    /**
     * Get article type list
     */
    suspend fun articleTypeList(): HttpResponseModel<List<ArticleCateItem>> {
        // Follows the same error handling as the other calls. Only the endpoint and result type
        // differ.
        return try {
            val response = service.articleTypeList()
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
}
