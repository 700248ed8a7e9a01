package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.httpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.CheckFaceResultBean
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.RealNameReturnMoneyBean

/**
 * Every call here follows one pattern: a failure is reported through handlingApiExceptions, except
 * state 180, and the response is still returned so callers must check success themselves.
 */
class PersonRepository : HttpRepository() {

    companion object {
        /**
         * Created once with the companion and shared by every PersonRepository instance.
         */
        private val service = ZBase.httpApiService.createService(PersonService::class.java)

    }

    suspend fun vailCardNo(cardNo: String, faceNo: String): HttpResponseModel<Any> {
        return try {
            // These key names form the request body sent by vailCardNo.
            val body = getRequestBody {
                put("cardNo", cardNo)
                put("faceNo", faceNo)
            }
            val remoteData = service.vailCardNo(body)
            if (!remoteData.success) {
                // state 180 is not reported as an error
                if(remoteData.state != 180){
                    val data = remoteData.data
                    // When the failed response carries an OrderCheckBean, its stateValue is
                    // reported as the message instead of the top-level msg.
                    if(data is OrderCheckBean){
                        handlingApiExceptions(true,remoteData.state,data.stateValue)
                    }else{
                        handlingApiExceptions(true, remoteData.state, remoteData.msg)
                    }
                }
            }
            // The response is returned whether or not it succeeded, so callers still get its state
            // and data.
            remoteData
        } catch (e: Exception) {
            // A thrown Exception is reported and wrapped in a response instead of propagating, so
            // these methods do not throw an Exception to the caller.
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 获取实名支付状态
     */
    suspend fun getRealNamePayStatus(memberId:Int): HttpResponseModel<Any> = try {
        val remoteData = service.getRealNamePayStatus(memberId)
        if (!remoteData.success) {
            // As in vailCardNo, state 180 is left unreported.
            if(remoteData.state != 180){
                val data = remoteData.data
                if(data is OrderCheckBean){
                    handlingApiExceptions(true,remoteData.state,data.stateValue)
                }else{
                    handlingApiExceptions(true, remoteData.state, remoteData.msg)
                }
            }
        }
        remoteData
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    /**
     * 获取实名返现状态
     */
    suspend fun getRealNameReturnMoneyStatus(): HttpResponseModel<RealNameReturnMoneyBean> = try {
        val remoteData = service.getRealNameReturnMoneyStatus()
        if (!remoteData.success) {
            if(remoteData.state != 180){
                val data = remoteData.data
                if(data is OrderCheckBean){
                    handlingApiExceptions(true,remoteData.state,data.stateValue)
                }else{
                    handlingApiExceptions(true, remoteData.state, remoteData.msg)
                }
            }
        }
        remoteData
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    suspend fun submitAccountVerify(cardNo: String,name: String,phone: String):HttpResponseModel<CheckFaceResultBean>{
        return try {
            val body = getRequestBody {
                put("cardNo", cardNo)
                put("name", name)
                put("phone", phone)
            }
            val remoteData = service.submitAccountVerify(body)
            if (!remoteData.success) {
                if(remoteData.state != 180){
                    val data = remoteData.data
                    if(data is OrderCheckBean){
                        handlingApiExceptions(true,remoteData.state,data.stateValue)
                    }else{
                        handlingApiExceptions(true, remoteData.state, remoteData.msg)
                    }
                }
            }
            remoteData
        }catch (e: Exception){
            handleException(e)
            HttpResponseModel(e)
        }
    }

    suspend fun aliRealResult(cardNo: String,name: String,certifyId: String): HttpResponseModel<CheckFaceResultBean> {
        return try {
            val body = getRequestBody {
                put("cardNo", cardNo)
                put("name", name)
                put("certifyId", certifyId)
            }
            val remoteData = service.aliRealResult(body)
            if (!remoteData.success) {
                if(remoteData.state != 180){
                    val data = remoteData.data
                    if(data is OrderCheckBean){
                        handlingApiExceptions(true,remoteData.state,data.stateValue)
                    }else{
                        handlingApiExceptions(true, remoteData.state, remoteData.msg)
                    }
                }
            }
            remoteData
        }catch (e: Exception){
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Follows the same reporting rules as the methods above, with text as the only body field.
     */
    suspend fun submitRealNameReturnMoney(text: String): HttpResponseModel<Any> {
            return try {
                val body = getRequestBody {
                    put("text", text)
                }
                val remoteData = service.submitRealNameReturnMoney(body)
                if (!remoteData.success) {
                    if(remoteData.state != 180){
                        val data = remoteData.data
                        if(data is OrderCheckBean){
                            handlingApiExceptions(true,remoteData.state,data.stateValue)
                        }else{
                            handlingApiExceptions(true, remoteData.state, remoteData.msg)
                        }
                    }
                }
                remoteData
            }catch (e: Exception){
                handleException(e)
                HttpResponseModel(e)
            }
    }
}
