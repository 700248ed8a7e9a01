package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.BannerListBean
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.UpLoadBean
import com.solvalin.mall.http.resp.UserAccountInfoBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonRepository : HttpRepository() {

    companion object {
        /**
         * Created once when the companion is first used, and shared by every PersonRepository
         * instance.
         */
        private val service =
            ZBase.getHttpApiService()
                .createService(
                    PersonService::class.java
                )
    }

    /**
     * 获取广告列表
     */
    suspend fun getBannerList(): HttpResponseModel<List<BannerListBean>> {
        return try {
            // The banner list is always requested with the fixed key "index1".
            service.getBannerList("index1").apply {
                // A response with state 180 is returned without calling handlingApiExceptions even
                // when success is false. Any other failure is reported, and the response is still
                // returned to the caller. The same rule repeats in every method below.
                if (!success && state != 180) {
                    val data = this@apply.data
                    if (data is OrderCheckBean) {
                        // When the failure carries an OrderCheckBean, its stateValue is reported
                        // in place of msg.
                        handlingApiExceptions(true, this.state, data.stateValue)
                    } else {
                        handlingApiExceptions(
                            true,
                            this.state,
                            msg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any Exception, whether thrown by the request or by the failure handling above, is
            // passed to handleException. The caller then gets a model built from it rather than a
            // thrown error.
            handleException(e)
            HttpResponseModel(e)
        }
    }

    suspend fun getUserAccountInfo(): HttpResponseModel<UserAccountInfoBean> {
        return try {
            service.getUserAccountInfo().apply {
                if (!success && state != 180) {
                    val data = this@apply.data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, this.state, data.stateValue)
                    } else {
                        handlingApiExceptions(
                            true,
                            this.state,
                            msg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 转赠积分
     */
    suspend fun donateIntegral(integral: Float): HttpResponseModel<Any> {
        return try {
            // The amount is sent as a Float under "value" with no range check, so zero or negative
            // amounts go to the server unchanged.
            service.donateIntegral(mutableMapOf<String, Any>().apply {
                put("value", integral)
            }).apply {
                if (!success && state != 180) {
                    val data = this@apply.data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, this.state, data.stateValue)
                    } else {
                        handlingApiExceptions(
                            true,
                            this.state,
                            msg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 一键领取优惠券
     */
    suspend fun batchReceiveCoupon(): HttpResponseModel<Any> {
        return try {
            service.batchReceiveCoupon().apply {
                if (!success && state != 180) {
                    val data = this@apply.data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, this.state, data.stateValue)
                    } else {
                        handlingApiExceptions(
                            true,
                            this.state,
                            msg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 修改个人信息 上傳頭像
     */
    suspend fun upload(file: File): HttpResponseModel<UpLoadBean> {
        return try {
            //创建 RequestBody，用于封装 构建RequestBody
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            //MultipartBody.Part，这里的partName是用file
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            //上传来源标识 headImg
            val mediaType = RequestBody.create(MediaType.parse("multipart/form-data"), "headImg")
            service.upload(body, mediaType).apply {
                if (!success && state != 180) {
                    val data = this@apply.data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, this.state, data.stateValue)
                    } else {
                        handlingApiExceptions(
                            true,
                            this.state,
                            msg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 实人认证id
     */
    suspend fun getCertifyId(
        metaInfo: String,
        certNo: String,
        certName: String
    ): HttpResponseModel<String> {
        return try {
            // Empty strings are put into the body as they are.
            val request = getRequestBody {
                put("certName", certName)
                put("certNo", certNo)
                put("metaInfo", metaInfo)
            }
            service.getCertifyId(
                request
            ).apply {
                if (!success && state != 180) {
                    val data = this@apply.data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, this.state, data.stateValue)
                    } else {
                        handlingApiExceptions(
                            true,
                            this.state,
                            msg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
}
