package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.getHttpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.sysavan.library.request.response.ListItem
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.AssetsListData
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.EquityValueItem
import com.solvalin.mall.http.resp.EquityValueListBean
import com.solvalin.mall.http.resp.OrderCheckBean

class PersonRepository : HttpRepository() {
    companion object {
        /**
         * One service instance, built on first use of the class, is shared by every
         * PersonRepository.
         */
        private val service
                = getHttpApiService(ZBase).createService(PersonService::class.java)
    }

    suspend fun getAssetsList(pageNum: Int,type: Int?) : HttpResponseModel<AssetsListData>{
        // Page size is fixed at 20; when type is null the map holds a null value under "type".
        val map= mapOf("pageNum" to pageNum.toString(), "pageSize" to "20", "type" to type?.toString())
        try {
            val response = service.getAssetsList(map)
            //请求成功或状态码为180时直接返回
            if (response.success|| response.state==180)return response
            //订单校验数据时提示其状态信息
            val data: Any? = response.data
            // For an OrderCheckBean payload its stateValue is reported instead of msg, and the
            // response is still returned so the caller can read the bean.
            if (data is OrderCheckBean) {
                this.handlingApiExceptions(true,response.state,data.stateValue)
                return response
            }
            // Any other failure reports msg, and the unchanged response is still returned, so
            // callers must check success or state themselves.
            this.handlingApiExceptions(true,response.state,response.msg)
            return response
        }catch (e : Exception){
            // Any exception from the call becomes a failed HttpResponseModel, so callers get a
            // model back rather than a throw.
            this.handleException(e)
            return HttpResponseModel(e)
        }
    }

    suspend fun getEquityReleasePageList(pageNum: Int) : HttpResponseModel<EquityValueListBean>{
        // Page size is fixed at 20 for every page request.
        val body = getRequestBody {
            put("pageNum", pageNum)
            put("pageSize", 20)
        }
        try {
            val response = service.getEquityReleasePageList(body)
            //请求成功或状态码为180时直接返回
            if (response.success|| response.state==180)return response
            //订单校验数据时提示其状态信息
            val data: Any? = response.data
            if (data is OrderCheckBean) {
                this.handlingApiExceptions(true,response.state,data.stateValue)
                return response
            }
            this.handlingApiExceptions(true,response.state,response.msg)
            return response
        }catch (e : Exception){
            this.handleException(e)
            return HttpResponseModel(e)
        }
    }

    suspend fun getEquityPageList(pageNum: Int) : HttpResponseModel<EquityValueListBean>{
        val body = getRequestBody {
            put("pageNum", pageNum)
            put("pageSize", 20)
        }
        try {
            val response = service.getEquityPageList(body)
            //请求成功或状态码为180时直接返回
            if (response.success|| response.state==180)return response
            //订单校验数据时提示其状态信息
            val data: Any? = response.data
            if (data is OrderCheckBean) {
                this.handlingApiExceptions(true,response.state,data.stateValue)
                return response
            }
            this.handlingApiExceptions(true,response.state,response.msg)
            return response
        }catch (e : Exception){
            this.handleException(e)
            return HttpResponseModel(e)
        }
    }

    suspend fun getDonateIntegralLog(pageNum: Int) : HttpResponseModel<List<EquityValueItem>>{
        val body = getRequestBody {
            put("pageNum", pageNum)
            put("pageSize", 20)
        }
        try {
            val response = service.getDonateIntegralLog(body)
            //请求成功或状态码为180时直接返回
            if (response.success|| response.state==180)return response
            //订单校验数据时提示其状态信息
            val data: Any? = response.data
            if (data is OrderCheckBean) {
                this.handlingApiExceptions(true,response.state,data.stateValue)
                return response
            }
            this.handlingApiExceptions(true,response.state,response.msg)
            return response
        }catch (e : Exception){
            this.handleException(e)
            return HttpResponseModel(e)
        }
    }


    suspend fun getMyCouponList(pageIndex: Int, type: Int) : HttpResponseModel<ListItem<CouponItem>>{
        val map= mapOf("pageNum" to pageIndex,"pageSize" to 20,"useState" to type)
        try {
            // Converting the map inside try means a failure here also comes back as a failed
            // model; in the other methods getRequestBody runs before try, so its failures
            // propagate.
            val body = map.toRequestBody()
            val response = service.getMyCouponList(body)
            //请求成功或状态码为180时直接返回
            if (response.success|| response.state==180)return response
            //订单校验数据时提示其状态信息
            val data: Any? = response.data
            if (data is OrderCheckBean) {
                this.handlingApiExceptions(true,response.state,data.stateValue)
                return response
            }
            this.handlingApiExceptions(true,response.state,response.msg)
            return response
        }catch (e : Exception){
            this.handleException(e)
            return HttpResponseModel(e)
        }
    }

}
