package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.AppealStoreGoodsListBean
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.PaySellerIntegralBean
import com.solvalin.mall.http.resp.SellerInfoBean

/**
 * Every call here returns an HttpResponseModel instead of throwing. Failures are passed to the
 * shared handlers first, then handed back so the caller can still read state and msg.
 */
class PersonRepository:HttpRepository() {


    companion object {

        /**
         * Created once, when the companion object is first used, and shared by every
         * PersonRepository instance.
         */
        private val service = getHttpApiService(ZBase).createService(PersonService::class.java)

    }



    /**
     * 兑换积分 企业

     */
    suspend fun saveMemberSellerIntegral(changeIntegral: String, memberSellerId: String, passWord: String, ): HttpResponseModel<PaySellerIntegralBean> {
        val response = try {
            val requestBody = getRequestBody  {
                HashMap<String, Any>().apply {
                    put("changeIntegral", changeIntegral)
                    put("memberSellerId", memberSellerId)
                    put("passWord", passWord )
                }
            }
            // A model that is successful or has state 180 is returned untouched. Any other state
            // goes through handlingApiExceptions before it is returned.
            val model = service.saveMemberSellerIntegral(requestBody)

            // 全局Error处理(预判断)
            if (model.success || model.state == 180) model
            else {
                // 集中处理多种业务
                val result = model.data as? OrderCheckBean
                // When the error data is an OrderCheckBean, its stateValue is reported in place of
                // msg. Other data types fall back to msg.
                if (result != null) {
                    handlingApiExceptions(true, model.state, result.stateValue)
                } else handlingApiExceptions(true, model.state, model.msg)
                model
            }
        } catch (e: Exception) {
            // Exceptions from building the body or making the request end here. The caller gets a
            // model built from the exception, not a thrown error.
            handleException(e)
            HttpResponseModel(e)
        }
        return response
    }

    /**
     * 获取企业信息

     */
    suspend fun getMemberSellerInfo(memberSellerId: String): HttpResponseModel<SellerInfoBean> {
        val s = try {

            val body = getRequestBody {
                HashMap<String, Any>().apply {
                    put("memberSellerId", memberSellerId)
                }
            }

            // This uses the same rule as saveMemberSellerIntegral: success or state 180 skips the
            // central handling.
            val model = service.getMemberSellerInfo(body)
            // 全局Error处理(预判断)
            if (model.success || model.state == 180) model
            else {
                // 集中处理多种业务  这里拦截 处理 不走业务层
                val result = model.data as? OrderCheckBean
                if (result != null) {
                    handlingApiExceptions(true, model.state, result.stateValue)
                } else handlingApiExceptions(true, model.state, model.msg)
                model
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
        return s
    }





    /**
     * 店铺商品订单列表

     */
    suspend fun getAppealStoreOrderList(): HttpResponseModel<List<AppealStoreGoodsListBean>> {
        val s = try {

            // No request body is built; the service call takes no parameters.
            val model = service.getAppealStoreOrderList()
            // 全局Error处理(预判断)
            if (model.success || model.state == 180) model
            else {
                // 集中处理多种业务
                val result = model.data as? OrderCheckBean
                if (result != null) {
                    handlingApiExceptions(true, model.state, result.stateValue)
                } else handlingApiExceptions(true, model.state, model.msg)
                model
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
        return s
    }



    /**
     * 获取申诉原因
     */
    suspend fun getStoreAppealTypeList(): HttpResponseModel<List<String>> {
        val s = try {

            val model = service.getStoreAppealTypeList()
            // 全局Error处理(预判断)
            if (model.success || model.state == 180) model
            else {
                // 集中处理多种业务
                val result = model.data as? OrderCheckBean
                if (result != null) {
                    handlingApiExceptions(true, model.state, result.stateValue)
                } else handlingApiExceptions(true, model.state, model.msg)
                model
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
        return s
    }



    /**
     * 提交申诉
     */
    suspend fun saveStoreAppeal( orderSn: String,storeName: String,storeId:String,appealType: String,appealCause: String,appealPhone: String,appealPic: String ): HttpResponseModel<Any> {
        val s = try {
            val requestBody = getRequestBody  {
                HashMap<String, Any>().apply {

                    put("orderSn", orderSn)
                    put("appealType", appealType)
                    put("appealCause", appealCause)
                    put("appealPic", appealPic)
                    put("storeName",storeName)
                    put("appealPhone", appealPhone)
                    put("storeId",storeId)
                }
            }

            // This gets the same handling as the other calls. Only the outer model is checked
            // here, because the data type is Any.
            val model = service.saveStoreAppeal(requestBody)
            // 全局Error处理(预判断)
            if (model.success || model.state == 180) model
            else {
                // 集中处理多种业务
                val result = model.data as? OrderCheckBean
                if (result != null) {
                    handlingApiExceptions(true, model.state, result.stateValue)
                } else handlingApiExceptions(true, model.state, model.msg)
                model
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
        return s
    }


}
