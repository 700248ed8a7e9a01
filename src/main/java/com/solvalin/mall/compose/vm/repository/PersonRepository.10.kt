package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.FeedbackBean
import com.solvalin.mall.http.resp.GrabRedPacketBean
import com.solvalin.mall.http.resp.GrabRedPacketHistoryBean
import com.solvalin.mall.http.resp.GrabRedPacketResult
import com.solvalin.mall.http.resp.OrderCheckBean
import okhttp3.RequestBody

class PersonRepository : HttpRepository() {


    companion object {
        /**
         * Built once in the companion and shared by every PersonRepository instance.
         */
        private val service = ZBase.getHttpApiService().createService(PersonService::class.java)
    }

    suspend fun memberFeedbackList(state: String?, pageNum: Int): HttpResponseModel<List<FeedbackBean>> {
        return try {
            val params = mutableMapOf<String, Any>()
            // A null state leaves the key out of the query rather than sending it empty.
            state?.let { params["state"] = it }
            params["pageNum"] = pageNum
            // The page size is fixed at 20, so page 2 covers items 21 to 40.
            params["pageSize"] = 20

            val result = service.memberFeedbackList(params)
            // Successful responses and state 180 are not reported
            if (result.success || result.state == 180){

            } else if(result.data is OrderCheckBean) {
                // A failure whose data is an OrderCheckBean reports that bean's stateValue instead
                // of the response msg.
                handlingApiExceptions(true, result.state, (result.data as OrderCheckBean).stateValue)
            } else {
                handlingApiExceptions(true, result.state, result.msg)
            }
            // The response is returned whether or not it succeeded, so callers must check success
            // or state themselves.
            result
        } catch (e: Exception) {
            handleException(e)
            // Any exception thrown by the call or by reporting becomes a failed HttpResponseModel,
            // so this method returns instead of throwing.
            HttpResponseModel(e)
        }
    }

    suspend fun updateRecommendSwitch(recommendSwitch: Int): HttpResponseModel<Any> {
        return try {
            val result = service.updateRecommendSwitch(recommendSwitch)
            if (result.success || result.state == 180){

            } else if(result.data is OrderCheckBean) {
                handlingApiExceptions(true, result.state, (result.data as OrderCheckBean).stateValue)
            } else {
                handlingApiExceptions(true, result.state, result.msg)
            }
            result
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    suspend fun getCanGrabRedPacketList(): HttpResponseModel<List<GrabRedPacketBean>> {
        return try {
            val result = service.getCanGrabRedPacketList()
            if (result.success || result.state == 180){

            } else if(result.data is OrderCheckBean) {
                handlingApiExceptions(true, result.state, (result.data as OrderCheckBean).stateValue)
            } else {
                handlingApiExceptions(true, result.state, result.msg)
            }
            result
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Only this method lets the caller set the flag passed to handlingApiExceptions. The other
     * methods always pass true.
     */
    suspend fun grabRedPacket(orderSn: String?, toast:Boolean = true): HttpResponseModel<GrabRedPacketResult> {
        return try {
            val body: RequestBody = getRequestBody { put("orderSn", orderSn) }
            val result = service.grabRedPacket(body)
            if (result.success || result.state == 180){

            } else if(result.data is OrderCheckBean) {
                handlingApiExceptions(toast, result.state, (result.data as OrderCheckBean).stateValue)
            } else {
                handlingApiExceptions(toast, result.state, result.msg)
            }
            result
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    suspend fun grabRedPacketRecord(pageNum: Int): HttpResponseModel<GrabRedPacketHistoryBean> {
        return try {
            val params = mutableMapOf<String, Any>()
            params["pageNum"] = pageNum
            params["pageSize"] = 20

            val result = service.grabRedPacketRecord(params)
            if (result.success || result.state == 180){

            } else if(result.data is OrderCheckBean) {
                handlingApiExceptions(true, result.state, (result.data as OrderCheckBean).stateValue)
            } else {
                handlingApiExceptions(true, result.state, result.msg)
            }
            result
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

}
