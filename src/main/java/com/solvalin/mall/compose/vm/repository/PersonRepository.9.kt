package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.BonusBillItem
import com.solvalin.mall.http.resp.BonusQualificationBean
import com.solvalin.mall.http.resp.MemberBillTotalBean
import com.solvalin.mall.http.resp.OrderCheckBean

/**
 * Every method follows one pattern: call the service, report failures except state 180, return the
 * response, and turn exceptions into a response.
 */
class PersonRepository : HttpRepository() {

	companion object {
		/**
		 * One service instance is created with the companion and shared by every repository
		 * instance.
		 */
		private val service = getHttpApiService(ZBase).createService(PersonService::class.java)
	}

	/**
	 * 获取佣金资质状态分页列表
	 * @param status String
	 * @return HttpResponseModel<List<BonusQualificationBean>>
	 */
	suspend fun getBonusQualificationsPageList(status: String): HttpResponseModel<List<BonusQualificationBean>> {
        try {
            val body = getRequestBody {
                put("status", status)
            }
            val apiResponse = service.getBonusQualificationsPageList(body)
            // State 180 is not reported as an error
            if (!apiResponse.success && apiResponse.state != 180) {
                // Widening to Any? lets the type check run against data whatever the declared
                // response type.
                val data: Any? = apiResponse.data
                // When a failed response carries an OrderCheckBean, its stateValue is reported
                // instead of msg.
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, apiResponse.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, apiResponse.state, apiResponse.msg)
                }
            }
            // Failed responses are still returned after being reported, so callers must check
            // success themselves.
            return apiResponse
        } catch (e: Exception) {
            handleException(e)
            // Exceptions are never rethrown; they are reported once and wrapped in a response
            // model.
            return HttpResponseModel(e)
        }
    }

	/**
	 * 获取收益列表
	 * @param type String
	 * @param pageNum Int
	 * @return HttpResponseModel<List<BonusBillItem>>
	 */
	suspend fun getMemberBillIncomeList(type: String, pageNum: Int): HttpResponseModel<List<BonusBillItem>> {
        try {
            val body = getRequestBody {
                put("type", type)
                // pageNum is put as a number, not a string.
                put("pageNum", pageNum)
            }
            val apiResponse = service.getMemberBillIncomeList(body)
            // As above, state 180 is returned without being reported.
            if (!apiResponse.success && apiResponse.state != 180) {
                val data: Any? = apiResponse.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, apiResponse.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, apiResponse.state, apiResponse.msg)
                }
            }
            return apiResponse
        } catch (e: Exception) {
            handleException(e)
            return HttpResponseModel(e)
        }
    }

	/**
	 * 获取佣金总计
	 * @return HttpResponseModel<MemberBillTotalBean>
	 */
	suspend fun getMemberBillIncomeTotal(): HttpResponseModel<MemberBillTotalBean> {
        try {
            // This endpoint is called without a request body.
            val apiResponse = service.getMemberBillIncomeTotal()
            if (!apiResponse.success && apiResponse.state != 180) {
                val data: Any? = apiResponse.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, apiResponse.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, apiResponse.state, apiResponse.msg)
                }
            }
            return apiResponse
        } catch (e: Exception) {
            handleException(e)
            return HttpResponseModel(e)
        }
    }

	/**
	 * 取消注销申请
	 * @return HttpResponseModel<Any>
	 */
	suspend fun cancelRemoveRecord(): HttpResponseModel<Any> {
        try {
            val apiResponse = service.cancelRemoveRecord()
            if (!apiResponse.success && apiResponse.state != 180) {
                val data: Any? = apiResponse.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, apiResponse.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, apiResponse.state, apiResponse.msg)
                }
            }
            return apiResponse
        } catch (e: Exception) {
            handleException(e)
            return HttpResponseModel(e)
        }
    }

	/**
	 * 保存意见反馈
	 * @param content String
	 * @param image String
	 * @param phone String
	 * @return HttpResponseModel<Any>
	 */
	suspend fun saveMemberFeedback(content: String, image: String, phone: String): HttpResponseModel<Any> {
        try {
            val body = getRequestBody {
                put("content", content)
                put("image", image)
                put("phone", phone)
            }
            val apiResponse = service.saveMemberFeedback(body)
            if (!apiResponse.success && apiResponse.state != 180) {
                val data: Any? = apiResponse.data
                if (data is OrderCheckBean) {
                    handlingApiExceptions(true, apiResponse.state, data.stateValue)
                } else {
                    handlingApiExceptions(true, apiResponse.state, apiResponse.msg)
                }
            }
            return apiResponse
        } catch (e: Exception) {
            handleException(e)
            return HttpResponseModel(e)
        }
    }
}
