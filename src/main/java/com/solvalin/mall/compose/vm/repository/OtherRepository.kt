/*
 * Wraps each call on OtherService in one shared pattern: await the suspend service call, and if
 * the response is neither successful nor carrying state 180, pass true, the state and a message to
 * handlingApiExceptions from HttpRepository, then return the response unchanged. The message is
 * data.stateValue when the body is an OrderCheckBean and response.msg otherwise. An exception from
 * the call or the checks goes to handleException and becomes an HttpResponseModel built from that
 * exception. Requests with bodies fill them through getRequestBody, while upload builds multipart
 * parts. Every method uses the single service held in the companion object.
 */
package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.httpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.OtherService
import com.solvalin.mall.http.request.UserCheckAnswerBean
import com.solvalin.mall.http.resp.AgreementBean
import com.solvalin.mall.http.resp.AnnouncementBean
import com.solvalin.mall.http.resp.ChatUrlBean
import com.solvalin.mall.http.resp.CheckVersionBean
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.NormalQuestionBean
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.QuestionnaireSurveyBean
import com.solvalin.mall.http.resp.RegionListBean
import com.solvalin.mall.http.resp.TokenBean
import com.solvalin.mall.http.resp.UpLoadBean
import com.solvalin.mall.http.resp.UploadParamBean
import com.solvalin.mall.http.resp.UploadTokenBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The methods keep no per-instance state, so separate instances all reach the same service object.
 */
class OtherRepository : HttpRepository() {

    /**
     * The service is created once, when the companion is first used, and is shared by every method
     * and every instance.
     */
    companion object {
        //请求服务的类
        private val service = ZBase.httpApiService.createService(OtherService::class.java)
    }

    /**
     * The constant "android" is the only argument, so this request never varies between calls.
     */
    suspend fun getAppVersion(): HttpResponseModel<CheckVersionBean> =
        try {
            val response = service.getAppVersion("android")
            // State 180 is left out of error handling even when success is false. For example,
            // success false with state 180 skips handlingApiExceptions, while success false with
            // any other state calls it.
            if (!response.success && response.state != 180) {
                val data = response.data
                // Prefers stateValue from an OrderCheckBean body over msg, so callers see the
                // message carried inside that body when it is present.
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            // The response is returned even after a failure was handled, so callers still need to
            // check success or state themselves.
            response
        } catch (exception: Exception) {
            // handleException runs before the fallback model is built, so any side effect it has
            // happens first.
            handleException(exception)
            // Returning a model built from the exception keeps the function's return type the same
            // on both paths, so the caller inspects one type for failure.
            HttpResponseModel(exception)
        }

    /**
     * type is forwarded as given. The same error check and fallback apply as in getAppVersion.
     */
    suspend fun getPolicyData(type: String): HttpResponseModel<AgreementBean> =
        try {
            val response = service.getPolicyData(type)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    /**
     * This request takes no arguments and follows the shared failure and exception handling.
     */
    suspend fun getAnnouncement(): HttpResponseModel<AnnouncementBean> =
        try {
            val response = service.getAnnouncement()
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    /**
     * msgId is nullable and is passed to the service as is, including null.
     */
    suspend fun msgLog(storeId: String, msgId: String?): HttpResponseModel<List<MsgLogBean>> =
        try {
            val response = service.msgLog(storeId, msgId)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    /**
     * pageIndex is sent as the second argument, between the fixed values 0 and 20, so a caller can
     * only change the page index. For example, problemList(3) calls service.problemList(0, 3, 20).
     */
    suspend fun problemList(pageIndex: Int): HttpResponseModel<NormalQuestionBean> =
        try {
            val response = service.problemList(0, pageIndex, 20)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    /**
     * The file is sent as a multipart part named "file", with file.name as its filename.
     */
    suspend fun upload(file: File): HttpResponseModel<UpLoadBean> =
        try {
            // OkHttp reads a File body when the request is written, so a missing or unreadable
            // file fails during the service call and ends in the catch branch.
            val requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // A second part always carries the fixed text "evaluate", whatever file is uploaded.
            val bizFilePart = RequestBody.create(MediaType.parse("multipart/form-data"), "evaluate")
            val response = service.upload(filePart, bizFilePart)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    //刷新token
    suspend fun webRefreshToken(refresh_token: String, access_token: String): HttpResponseModel<TokenBean> =
        try {
            // The keys grant_type, refresh_token and accessToken are sent exactly as written, with
            // mixed naming styles, so renaming any of them changes what the request contains.
            val requestBody = getRequestBody {
                it["grant_type"] = "refresh_token"
                it["refresh_token"] = refresh_token
                it["accessToken"] = access_token
            }
            // The refreshed token comes back in the response and is not stored here. Keeping it is
            // up to the caller.
            val response = service.webRefreshToken(requestBody)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    //更新附件存储中所需的接口
    suspend fun getUploadSettings(): HttpResponseModel<UploadParamBean> =
        try {
            // Takes no arguments and returns UploadParamBean with the shared failure handling.
            val response = service.getUploadSettings()
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    //更新附件获取token
    suspend fun ailiyunToken(): HttpResponseModel<UploadTokenBean> =
        try {
            // Takes no arguments. A failure here is reported through the same
            // handlingApiExceptions path as every other call.
            val response = service.ailiyunToken()
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    suspend fun chatEvaluation(
        storeId: String, vendorId: String, evaluateType:String, evaluateContent: String
    ): HttpResponseModel<Any> =
        try {
            // All four strings go into the body under keys that match their parameter names.
            val requestBody = getRequestBody {
                it["storeId"] = storeId
                it["vendorId"] = vendorId
                it["evaluateType"] = evaluateType
                it["evaluateContent"] = evaluateContent
            }
            // The result type is Any, so callers get an untyped data field and must cast it
            // themselves if they need it.
            val response = service.chatEvaluation(requestBody)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    suspend fun describeMany(type: String): HttpResponseModel<Any> =
        try {
            // type is sent as is, and the untyped Any result is returned without any conversion.
            val response = service.describeMany(type)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    suspend fun oauthLogout(): HttpResponseModel<Any> =
        try {
            // The empty lambda adds no keys, so the body holds only what getRequestBody produces
            // by itself.
            val requestBody = getRequestBody {  }
            // A failed logout still returns its response after handlingApiExceptions, so callers
            // decide whether to clear local state based on success.
            val response = service.oauthLogout(requestBody)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    suspend fun getChatUrl(): HttpResponseModel<ChatUrlBean> =
        try {
            // Takes no arguments and returns ChatUrlBean with the shared failure handling.
            val response = service.getChatUrl()
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    suspend fun regionList(): HttpResponseModel<List<RegionListBean>> =
        try {
            // The list is returned as received, with no sorting or filtering here.
            val response = service.regionList()
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    suspend fun surveyQuestionDetails(id: String): HttpResponseModel<QuestionnaireSurveyBean> =
        try {
            // id is passed straight to the service to fetch one questionnaire's details.
            val response = service.surveyQuestionDetails(id)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

    suspend fun saveSurveyQuestionRecord(
        surveyQuestionId: String, itemList: List<UserCheckAnswerBean>
    ): HttpResponseModel<Any> =
        try {
            // itemList is put into the body as a list object. How it is serialized depends on
            // getRequestBody.
            val requestBody = getRequestBody {
                it["surveyQuestionId"] = surveyQuestionId
                it["itemList"] = itemList
            }
            // The saved record is reported only through the returned response, and this method
            // keeps nothing after returning it.
            val response = service.saveSurveyQuestionRecord(requestBody)
            if (!response.success && response.state != 180) {
                val data = response.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, response.state, response.msg)
                }
            }
            response
        } catch (exception: Exception) {
            handleException(exception)
            HttpResponseModel(exception)
        }

}
