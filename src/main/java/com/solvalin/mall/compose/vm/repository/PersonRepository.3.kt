package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.CouponCentreBean
import com.solvalin.mall.http.resp.OrderCheckBean

class PersonRepository : HttpRepository() {

    /**
     * Held in the companion object, so one service instance is shared by every PersonRepository.
     */
    companion object {
        private val service: PersonService =
            getHttpApiService(ZBase).createService(PersonService::class.java)
    }

//查询优惠劵列表
public suspend fun getCouponCentre(
        current: Int,
        pageSize: Int,
        isSelected: Boolean,
        categoryId: String
    ): HttpResponseModel<CouponCentreBean> {
        return try {
            var body = HashMap<String, Any>()
            body["current"] = current
            body["pageSize"] = pageSize
            body["isSelected"] = isSelected
            // A blank categoryId leaves the key out of the body entirely rather than sending an
            // empty value.
            if (categoryId.isNotBlank()) {
                body["categoryId"] = categoryId
            }
            val response = service.getCouponCentre(body.toRequestBody())
            // State 180 is returned the same way as a success and skips error handling, so callers
            // that need to tell it apart must check state themselves.
            return if (response.success || response.state == 180) {
                response
            } else {
                // A failed response still goes back to the caller once the error is handled. When
                // data is an OrderCheckBean, its stateValue is the message passed on instead of
                // msg.
                when (response.data) {
                    is OrderCheckBean -> {
                        handlingApiExceptions(
                            true,
                            response.state,
                            (response.data as OrderCheckBean).stateValue
                        )
                        response
                    }
                    else -> {
                        handlingApiExceptions(true, response.state, response.msg)
                        response
                    }
                }
            }

        } catch (e: Exception) {
            // Any Exception is reported here and wrapped in a model, so callers get a response
            // object rather than a throw.
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 领取优惠劵
     */
    public suspend fun getCoupon(couponId: String): HttpResponseModel<Any> {
        return try {
            val response = service.getCoupon(
                getRequestBody {
                    tag = "couponId"
                    stringValue = couponId
                }
            )
            // Same rule as getCouponCentre: success or state 180 returns without error handling.
            return if (response.success || response.state == 180) {
                response
            } else {
                when (response.data) {
                    is OrderCheckBean -> {
                        handlingApiExceptions(
                            true,
                            response.state,
                            (response.data as OrderCheckBean).stateValue
                        )
                        response
                    }
                    else -> {
                        handlingApiExceptions(true, response.state, response.msg)
                        response
                    }
                }
            }

        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 关注商品编辑
     */
    public suspend fun editFollowProduct(isCollect: Boolean, productIds: String): HttpResponseModel<Any> {
        return try {
            // productIds is sent as the single string passed in, with no splitting or checking
            // here.
            val json = mapOf("isCollect" to isCollect, "productIds" to productIds)
            val response = service.editFollowProduct(json.toRequestBody())
            // Same rule as getCouponCentre: success or state 180 returns without error handling.
            return if (response.success || response.state == 180) {
                response
            } else {
                when (response.data) {
                    is OrderCheckBean -> {
                        handlingApiExceptions(
                            true,
                            response.state,
                            (response.data as OrderCheckBean).stateValue
                        )
                        response
                    }
                    else -> {
                        handlingApiExceptions(true, response.state, response.msg)
                        response
                    }
                }
            }

        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 清空足迹
     */
    public suspend fun emptyFootprint(): HttpResponseModel<Any> {
        return try {
            val response = service.emptyFootprint()
            // Same rule as getCouponCentre: success or state 180 returns without error handling.
            return if (response.success || response.state == 180) {
                response
            } else {
                when (response.data) {
                    is OrderCheckBean -> {
                        handlingApiExceptions(
                            true,
                            response.state,
                            (response.data as OrderCheckBean).stateValue
                        )
                        response
                    }
                    else -> {
                        handlingApiExceptions(true, response.state, response.msg)
                        response
                    }
                }
            }

        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 删除浏览记录
     */
    public suspend fun productLookLogDel(logIds: String): HttpResponseModel<Any> {
        return try {
            val json = mapOf("logIds" to logIds)
            val response = service.productLookLogDel(json.toRequestBody())
            // Same rule as getCouponCentre: success or state 180 returns without error handling.
            return if (response.success || response.state == 180) {
                response
            } else {
                when (response.data) {
                    is OrderCheckBean -> {
                        handlingApiExceptions(
                            true,
                            response.state,
                            (response.data as OrderCheckBean).stateValue
                        )
                        response
                    }
                    else -> {
                        handlingApiExceptions(true, response.state, response.msg)
                        response
                    }
                }
            }

        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 更新基本信息操作
     */
    public suspend fun updateInfo(key: String, value: String, code: String): HttpResponseModel<Any> {
        // Built before the try, so an exception while building the body is not caught by the
        // handler below.
        val req = getRequestBody {
            kv(key, value)
            tag = "code"
            stringValue = code
        }
        return try {
            val response = service.updateInfo(req)
            // Same rule as getCouponCentre: success or state 180 returns without error handling.
            return if (response.success || response.state == 180) {
                response
            } else {
                when (response.data) {
                    is OrderCheckBean -> {
                        handlingApiExceptions(
                            true,
                            response.state,
                            (response.data as OrderCheckBean).stateValue
                        )
                        response
                    }
                    else -> {
                        handlingApiExceptions(true, response.state, response.msg)
                        response
                    }
                }
            }

        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

}
