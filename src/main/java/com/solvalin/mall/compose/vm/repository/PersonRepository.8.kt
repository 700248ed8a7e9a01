package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.ArticleListBean
import com.solvalin.mall.http.resp.ArticleListItem
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.ReadTaskInfoBean
import com.solvalin.mall.http.resp.UserTeamListBean
import com.solvalin.mall.http.resp.UserTeamTotalBean
import org.json.JSONObject

class PersonRepository : HttpRepository() {

    suspend fun articleList(
        typeId: String?,
        isTask: String?,
        pageNum: Int,
        pageSize: Int
    ): HttpResponseModel<ArticleListBean> {
        return try {
            // Null filters are left out of the query. The linked map keeps insertion order, so
            // typeId, isTask, pageNum and pageSize are added in that order.
            val hashMap: LinkedHashMap<String, Any> = linkedMapOf()
            typeId?.let { hashMap["typeId"] = it }
            isTask?.let { hashMap["isTask"] = it }
            hashMap["pageNum"] = pageNum
            hashMap["pageSize"] = pageSize
            val apiService = service.articleList(hashMap)
            apiService.apply {
                // A failed response with state 180 skips handlingApiExceptions, but every
                // response, failed or not, is still returned to the caller because apply yields
                // the receiver.
                if (!success && state != 180) {
                    // Copying data into a local lets the is-check smart-cast it. Kotlin does not
                    // smart-cast a property declared in another module.
                    val data = data
                    // An OrderCheckBean payload reports its stateValue instead of msg.
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, state, data.stateValue)
                    } else {
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        } catch (e: Exception) {
            // Any Exception becomes an error response, so callers get a model back rather than a
            // throw.
            handleException(e)
            HttpResponseModel(e)
        }
    }
    suspend fun articleRead(
       articleId:String?
    ): HttpResponseModel<ArticleListItem> {
        return try {
            val apiService =service.articleRead(articleId)
            apiService.apply {
                if (!success && state != 180) {
                    val data = data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, state, data.stateValue)
                    }else{
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    suspend fun signIsRead(
    ): HttpResponseModel<ReadTaskInfoBean> {
        return try {
            val apiService =service.signIsRead()
            apiService.apply {
                if (!success && state != 180) {
                    val data = data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, state, data.stateValue)
                    }else{
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    suspend fun signRead(
        articleId: String?
    ): HttpResponseModel<Any> {
        return try {
            // articleId is put as given. org.json's put with a null value drops the key.
            val requestBody = getRequestBody { jsonObject: JSONObject ->
                jsonObject.put("articleId", articleId)
            }
            val apiService =service.signRead(requestBody)
            apiService.apply {
                if (!success && state != 180) {
                    val data = data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, state, data.stateValue)
                    }else{
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    suspend fun getMemberAgentTeamTotal(
    ): HttpResponseModel<UserTeamTotalBean> {
        return try {
            val apiService =service.getMemberAgentTeamTotal()
            apiService.apply {
                if (!success && state != 180) {
                    val data = data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, state, data.stateValue)
                    }else{
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    suspend fun getMemberAgentDirectUserList(
        agent: Int?,
        orderByType: Int?,
        keyword: String?,
        pageNum: Int
    ): HttpResponseModel<UserTeamListBean> {
        return try {
            // Null filters are left out of the JSON body. pageNum is always sent, and no page size
            // is sent.
            val requestBody = getRequestBody { jsonObject: JSONObject ->
                if(agent!=null){
                    jsonObject.put("agent", agent)
                }
                if(orderByType!=null){
                    jsonObject.put("orderByType", orderByType)
                }
                if(keyword!=null){
                    jsonObject.put("keyword", keyword)
                }
                jsonObject.put("pageNum", pageNum)
            }
            val apiService =service.getMemberAgentDirectUserList(requestBody)
            apiService.apply {
                if (!success && state != 180) {
                    val data = data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, state, data.stateValue)
                    }else{
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        }catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    companion object {
        /**
         * One service instance is shared by every PersonRepository. It is created when the
         * companion object is first initialised.
         */
        private val service: PersonService = ZBase.getHttpApiService().createService(
            PersonService::class.java
        )
    }
}
