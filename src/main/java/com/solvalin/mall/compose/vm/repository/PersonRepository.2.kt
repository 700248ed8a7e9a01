package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.sysavan.library.request.response.ListItem
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.CouponCentreBean
import com.solvalin.mall.http.resp.FollowProductBean
import com.solvalin.mall.http.resp.FollowStoreListBean
import com.solvalin.mall.http.resp.FootprintBean
import com.solvalin.mall.http.resp.MemberBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.OrderCheckBean

/**
 * Each call turns a failed state or a thrown exception into a reported error while still returning
 * an HttpResponseModel to the caller.
 */
class PersonRepository : HttpRepository() {
    /**
     * 关注店铺
     */
    suspend fun getFollowStore(pageIndex: Int): HttpResponseModel<FollowStoreListBean> {
        return try {
            // The page size is fixed at 20; pageIndex picks the page.
            val respModel = service.getFollowStore(pageIndex, 20)
            // state 180 is not reported as an API error
            if (!respModel.success && respModel.state != 180) {
                val data = respModel.data
                // An OrderCheckBean payload supplies stateValue as the message; any other payload
                // falls back to msg.
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, respModel.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, respModel.state, respModel.msg)
                }
            }
            respModel
        } catch (e: Exception) {
            // Failures never propagate: the exception is reported here and wrapped in a model
            // built from it, so every method returns a value.
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 关注的产品
     */
    suspend fun getFollowProduct(pageIndex: Int): HttpResponseModel<FollowProductBean> {
        return try {
            val respModel = service.getFollowProduct(pageIndex, 20)
            if (!respModel.success && respModel.state != 180) {
                val data = respModel.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, respModel.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, respModel.state, respModel.msg)
                }
            }
            respModel
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 浏览足迹
     */
    suspend fun getFootprintList(pageIndex: Int): HttpResponseModel<ListItem<FootprintBean>> {
        return try {
            val respModel = service.getFootprintList(pageIndex, 20)
            if (!respModel.success && respModel.state != 180) {
                val data = respModel.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, respModel.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, respModel.state, respModel.msg)
                }
            }
            respModel
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 优惠券列表
     */
    suspend fun getCouponCentreList(current: Int, isSelected: Boolean, categoryId: String): HttpResponseModel<CouponCentreBean> {
        val json = HashMap<String, Any?>()
        json["current"] = current
        // Same fixed page size of 20 as the other list requests.
        json["pageSize"] = 20
        json["isSelected"] = isSelected
        // A blank categoryId is left out of the body rather than sent as an empty value.
        if (categoryId.isNotBlank()) {
            json["categoryId"] = categoryId
        }
        return try {
            // Serialisation sits inside try so that its failures are reported like request
            // failures.
            val requestBody = json.toRequestBody()
            val respModel = service.getCouponCentre(requestBody)
            if (!respModel.success && respModel.state != 180) {
                val data = respModel.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, respModel.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, respModel.state, respModel.msg)
                }
            }
            respModel
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 个人中心运营模块
     */
    suspend fun getPersonData(): HttpResponseModel<MemberTemplateBean> {
        return try {
            val respModel = service.getPersonData()
            if (!respModel.success && respModel.state != 180) {
                val data = respModel.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, respModel.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, respModel.state, respModel.msg)
                }
            }
            respModel
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * 个人中心我的数据
     */
    suspend fun getMemberData(): HttpResponseModel<MemberBean> {
        return try {
            val respModel = service.getMemberData()
            if (!respModel.success && respModel.state != 180) {
                val data = respModel.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, respModel.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, respModel.state, respModel.msg)
                }
            }
            respModel
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    companion object {
        /**
         * Created once in the companion and shared by every PersonRepository instance.
         */
        private val service: PersonService =
            ZBase.getHttpApiService().createService(PersonService::class.java)
    }
}
