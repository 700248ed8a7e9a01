/*
 * Each suspend method here builds the parameters for one PersonService endpoint, awaits that call
 * on the single service object held by the companion, and returns the HttpResponseModel it
 * received. Parameters are sent as a plain map, as a JSON body from getRequestBody or
 * toRequestBody, or as multipart parts. A response that is neither successful nor in state 180 is
 * reported through handlingApiExceptions before it is returned: with the stateValue of an
 * OrderCheckBean payload when data has that type, otherwise with msg. Any Exception thrown while
 * building or sending is passed to handleException and replaced by HttpResponseModel(e), so
 * callers read the model instead of catching. The one mutable field, tag, must be assigned right
 * before stringValue inside a body builder, as getCoupon and updateInfo do.
 */
package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.core.ZBase
import com.sysavan.library.request.httpApiService
import com.sysavan.library.request.response.HttpResponseModel
import com.sysavan.library.request.response.ListItem
import com.solvalin.mall.http.api.PersonService
import com.solvalin.mall.http.resp.AppealStoreDetailBean
import com.solvalin.mall.http.resp.AppealStoreGoodsListBean
import com.solvalin.mall.http.resp.AppealStoreReasonRecordBean
import com.solvalin.mall.http.resp.ArticleCateItem
import com.solvalin.mall.http.resp.ArticleListBean
import com.solvalin.mall.http.resp.ArticleListItem
import com.solvalin.mall.http.resp.AssetsListData
import com.solvalin.mall.http.resp.BalanceLogTypeBean
import com.solvalin.mall.http.resp.BannerListBean
import com.solvalin.mall.http.resp.BonusBillItem
import com.solvalin.mall.http.resp.BonusQualificationBean
import com.solvalin.mall.http.resp.CheckFaceResultBean
import com.solvalin.mall.http.resp.CheckMemberGradeBean
import com.solvalin.mall.http.resp.CouponCentreBean
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.EquityValueItem
import com.solvalin.mall.http.resp.EquityValueListBean
import com.solvalin.mall.http.resp.FeedbackBean
import com.solvalin.mall.http.resp.FollowProductBean
import com.solvalin.mall.http.resp.FollowStoreListBean
import com.solvalin.mall.http.resp.FootprintBean
import com.solvalin.mall.http.resp.GrabRedPacketBean
import com.solvalin.mall.http.resp.GrabRedPacketHistoryBean
import com.solvalin.mall.http.resp.GrabRedPacketResult
import com.solvalin.mall.http.resp.MemberBean
import com.solvalin.mall.http.resp.MemberBillTotalBean
import com.solvalin.mall.http.resp.MemberOrderRankBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.PaySellerIntegralBean
import com.solvalin.mall.http.resp.PersonalVipInfoBean
import com.solvalin.mall.http.resp.PollRedPacketBean
import com.solvalin.mall.http.resp.ReadTaskInfoBean
import com.solvalin.mall.http.resp.RealNameReturnMoneyBean
import com.solvalin.mall.http.resp.SellerInfoBean
import com.solvalin.mall.http.resp.TeamUserItemInfo
import com.solvalin.mall.http.resp.UpLoadBean
import com.solvalin.mall.http.resp.UserAccountInfoBean
import com.solvalin.mall.http.resp.UserTeamListBean
import com.solvalin.mall.http.resp.UserTeamTotalBean
import com.solvalin.mall.http.resp.VipDecoInfoBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The methods are written in several styles (early return, if-block, apply, also, safe cast), but
 * every one keeps the same contract. The caller receives exactly the model the service returned,
 * whatever its state; only a thrown exception is swapped for a new error model.
 */
class PersonRepository : HttpRepository() {
    companion object {
        /**
         * Stored in the companion, so it is created once when the class is initialised and shared
         * by every PersonRepository instance. Every method here therefore calls the same object
         * returned by createService.
         */
        private val service
                = ZBase.httpApiService.createService(PersonService::class.java)
    }

    //请求体中下一个 stringValue 的键
    private var tag = ""

    /**
     * Reads or writes the entry whose key is the current tag. Writing stores the String as given.
     * Reading casts with as String, which throws if that key is missing or holds a non-String
     * value. Example: tag = "couponId" then stringValue = "42" leaves couponId mapped to "42".
     */
    private var HashMap<String, Any>.stringValue: String
        get() = this[tag] as String
        set(value) { this[tag] = value }

    /**
     * Stores a String under a key chosen at call time. This is how updateInfo sends a field whose
     * name arrives as a parameter rather than being fixed in the code.
     */
    private fun HashMap<String, Any>.kv(key: String, value: String) { this[key] = value }

    //值为 null 的参数不放入请求体
    private fun HashMap<String, Any>.put(key: String, value: Any?) { if (value != null) this[key] = value }

    /**
     * Paging and an optional type are sent as a map of strings, not a JSON body. Example: pageNum
     * 3 and type 2 give pageNum "3", pageSize "20", type "2". With a null type the map still holds
     * the type key, mapped to null.
     */
    suspend fun getAssetsList(pageNum: Int,type: Int?) : HttpResponseModel<AssetsListData>{
        val map= mapOf("pageNum" to pageNum.toString(), "pageSize" to "20", "type" to type?.toString())
        try {
            val response = service.getAssetsList(map)
            //请求成功或状态码为180时直接返回
            if (response.success|| response.state==180)return response
            //订单校验数据时提示其状态信息
            val data: Any? = response.data
            if (data is OrderCheckBean) {
                // For this payload, handlingApiExceptions receives stateValue instead of msg. The
                // method returns immediately afterwards, so the generic report below does not also
                // run for the same response.
                this.handlingApiExceptions(true,response.state,data.stateValue)
                return response
            }
            // Every other failure, including one with null data, is reported with the server's
            // msg. The response is still returned, so the caller can inspect state and data
            // itself.
            this.handlingApiExceptions(true,response.state,response.msg)
            return response
        }catch (e : Exception){
            // Network, parsing and any other Exception are first given to handleException.
            // HttpResponseModel(e) then gives the caller an error model instead of the thrown
            // exception.
            this.handleException(e)
            return HttpResponseModel(e)
        }
    }

    /**
     * Same flow as getAssetsList, except that the page request is a JSON body from getRequestBody.
     * It holds pageNum and a fixed pageSize of 20, both as Ints, so page 2 asks for the second
     * block of 20 entries.
     */
    suspend fun getEquityReleasePageList(pageNum: Int) : HttpResponseModel<EquityValueListBean>{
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
            // As in getAssetsList, only an OrderCheckBean payload switches the reported text to
            // stateValue. Any other non-null or null data falls through to the msg report below.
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

    /**
     * Builds the same pageNum and pageSize body as getEquityReleasePageList and shares its error
     * path. The only difference is which service endpoint receives the body.
     */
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

    /**
     * The payload is a bare List of EquityValueItem rather than a paged bean. Paging still uses
     * the fixed size of 20, and failures are reported the same way.
     */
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


    /**
     * pageIndex is sent under the key pageNum, and type under useState. The map holds Ints, so
     * toRequestBody serialises numbers, unlike the string map in getAssetsList.
     */
    suspend fun getMyCouponList(pageIndex: Int, type: Int) : HttpResponseModel<ListItem<CouponItem>>{
        val map= mapOf("pageNum" to pageIndex,"pageSize" to 20,"useState" to type)
        try {
            // The body is built inside try. A failure while serialising the map therefore becomes
            // an error model, exactly like a failed call.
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

    /**
     * 关注店铺
     */
    suspend fun getFollowStore(pageIndex: Int): HttpResponseModel<FollowStoreListBean> {
        // The page index and the fixed size 20 are passed as two separate service arguments, not
        // as a map or body. Success, state 180 and failures all reach the final respModel; only
        // failures outside state 180 trigger a report first.
        return try {
            val respModel = service.getFollowStore(pageIndex, 20)
            // state 180 is not reported as an API error
            if (!respModel.success && respModel.state != 180) {
                // Copying data into a local val lets the is check smart-cast it to OrderCheckBean
                // and read stateValue without an explicit cast.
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
     * 关注的产品
     */
    suspend fun getFollowProduct(pageIndex: Int): HttpResponseModel<FollowProductBean> {
        return try {
            // Same call shape as getFollowStore: a positional page index plus size 20, with the
            // same report-then-return handling.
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
            // Returns its entries wrapped in ListItem, the same container type that
            // getMyCouponList returns.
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
        // The map allows null values, although every entry written here is non-null. categoryId is
        // omitted when it is blank, so both "" and "  " send no categoryId key at all, while "5"
        // adds categoryId "5".
        val json = HashMap<String, Any?>()
        json["current"] = current
        json["pageSize"] = 20
        json["isSelected"] = isSelected
        if (categoryId.isNotBlank()) {
            json["categoryId"] = categoryId
        }
        return try {
            // Only serialisation and the call itself sit inside try; filling the map above happens
            // before it.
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
        // Takes no parameters. The MemberTemplateBean model comes back even when its state was
        // reported as an error, so callers check success or state before using data.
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
        // Same no-argument pattern as getPersonData, returning MemberBean. In a failed response,
        // data may be null or an OrderCheckBean, so data is safe to read only after success is
        // confirmed.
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

//查询优惠劵列表
public suspend fun getCouponCentre(
        current: Int,
        pageSize: Int,
        isSelected: Boolean,
        categoryId: String
    ): HttpResponseModel<CouponCentreBean> {
        // A variant of getCouponCentreList in which the caller chooses pageSize. Both call
        // service.getCouponCentre and drop a blank categoryId the same way. Example: current 1,
        // pageSize 10, isSelected false and categoryId "" send only current, pageSize and
        // isSelected.
        return try {
            var body = HashMap<String, Any>()
            body["current"] = current
            body["pageSize"] = pageSize
            body["isSelected"] = isSelected
            if (categoryId.isNotBlank()) {
                body["categoryId"] = categoryId
            }
            val response = service.getCouponCentre(body.toRequestBody())
            // This return exits the function from inside try. The when below only chooses which
            // text to report, and each of its branches yields the same response.
            return if (response.success || response.state == 180) {
                response
            } else {
                when (response.data) {
                    is OrderCheckBean -> {
                        // response.data is cast again here because the when subject is a property
                        // read, not a local value, so the is branch gives no smart cast.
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
     * 领取优惠劵
     */
    public suspend fun getCoupon(couponId: String): HttpResponseModel<Any> {
        // The body is built with the tag and stringValue pair, so it holds couponId mapped to the
        // given id. tag stays set to couponId after the call.
        return try {
            val response = service.getCoupon(
                getRequestBody {
                    tag = "couponId"
                    stringValue = couponId
                }
            )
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
            // isCollect is sent as a Boolean, and productIds as one String value. Any list of
            // several ids must already be encoded into that string by the caller.
            val json = mapOf("isCollect" to isCollect, "productIds" to productIds)
            val response = service.editFollowProduct(json.toRequestBody())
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
            // Takes no parameters and returns the response typed Any, so any payload stays
            // untyped. It uses the same failure reporting as the other write calls.
            val response = service.emptyFootprint()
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
            // logIds is sent as a single String under the key logIds. The body is built through
            // mapOf and toRequestBody rather than getRequestBody.
            val json = mapOf("logIds" to logIds)
            val response = service.productLookLogDel(json.toRequestBody())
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
        // The body is built before try, so a failure while building it propagates to the caller
        // instead of becoming an error model. Example: key "nickName", value "x", code "123" gives
        // nickName "x" and code "123". With key "code", the later stringValue write replaces the
        // value with the code.
        val req = getRequestBody {
            kv(key, value)
            tag = "code"
            stringValue = code
        }
        return try {
            val response = service.updateInfo(req)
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
     * cardNo and faceNo are both non-null, so neither key is dropped, even when one of them is an
     * empty string.
     */
    suspend fun vailCardNo(cardNo: String, faceNo: String): HttpResponseModel<Any> {
        return try {
            val body = getRequestBody {
                put("cardNo", cardNo)
                put("faceNo", faceNo)
            }
            val remoteData = service.vailCardNo(body)
            // Nested checks: a successful response skips all reporting, and among failures state
            // 180 is still silent. The result is the same as the single combined condition used in
            // the other methods.
            if (!remoteData.success) {
                // state 180 is not reported as an error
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
    }

    /**
     * 获取实名支付状态
     */
    suspend fun getRealNamePayStatus(memberId:Int): HttpResponseModel<Any> = try {
        // memberId goes to the service as a bare Int argument. The expression-bodied try yields
        // either the service's response or the error model built from the exception.
        val remoteData = service.getRealNamePayStatus(memberId)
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

    /**
     * 获取实名返现状态
     */
    suspend fun getRealNameReturnMoneyStatus(): HttpResponseModel<RealNameReturnMoneyBean> = try {
        // Takes no input. The status comes back as RealNameReturnMoneyBean and goes through the
        // same nested state 180 check as vailCardNo.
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

    /**
     * Posts cardNo, name and phone together in one body, and returns a CheckFaceResultBean.
     */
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

    /**
     * Posts cardNo, name and certifyId. Like submitAccountVerify, it returns a CheckFaceResultBean
     * and reports failures outside state 180 the same way.
     */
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
     * The whole submission is a single text field. An empty string is still sent, because the
     * value is non-null.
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

    /**
     * 获取广告列表
     */
    suspend fun getBannerList(): HttpResponseModel<List<BannerListBean>> {
        return try {
            // Always passes the same fixed argument "index1". apply runs the reporting on the
            // response and then yields that same response unchanged as the value of try.
            service.getBannerList("index1").apply {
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

    suspend fun getUserAccountInfo(): HttpResponseModel<UserAccountInfoBean> {
        return try {
            // Takes no parameters. apply runs the report on failure, and the response object
            // itself becomes the method's result.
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
            // integral is stored as a Float under the key value, in a plain mutable map passed
            // without getRequestBody. For example, 12.5f travels as value 12.5.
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
            // Takes no parameters. A failing state other than 180 is reported once for the whole
            // request.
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
        // Builds two multipart parts: the image under form field file with its own file name, and
        // a text part whose content is headImg. OkHttp's file body reads the file only when the
        // request is written, so a missing or unreadable file surfaces as an exception during
        // service.upload and becomes an error model.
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
            // metaInfo, certNo and certName go into one body. The result type is String, so data
            // holds a single value rather than an object.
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

    /**
     * 兑换积分 企业

     */
    suspend fun saveMemberSellerIntegral(changeIntegral: String, memberSellerId: String, passWord: String, ): HttpResponseModel<PaySellerIntegralBean> {
        // Sends changeIntegral, memberSellerId and passWord as Strings. The inner apply only
        // returns its receiver, so the puts land on the builder's receiver exactly as they would
        // without it. The if/else is the value of try, so failed models are reported and still
        // returned through response.
        val response = try {
            val requestBody = getRequestBody  {
                apply {
                    put("changeIntegral", changeIntegral)
                    put("memberSellerId", memberSellerId)
                    put("passWord", passWord )
                }
            }
            val model = service.saveMemberSellerIntegral(requestBody)

            // 全局Error处理(预判断)
            if (model.success || model.state == 180) model
            else {
                // 集中处理多种业务
                val result = model.data as? OrderCheckBean
                // as? gives null for any other type, including null data. Those cases fall to the
                // msg report instead of throwing a cast error.
                if (result != null) {
                    handlingApiExceptions(true, model.state, result.stateValue)
                } else handlingApiExceptions(true, model.state, model.msg)
                model
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
        return response
    }

    /**
     * 获取企业信息

     */
    suspend fun getMemberSellerInfo(memberSellerId: String): HttpResponseModel<SellerInfoBean> {
        // A single-field body holding memberSellerId. The flow otherwise matches
        // saveMemberSellerIntegral, including the safe cast of data.
        val s = try {

            val body = getRequestBody {
                apply {
                    put("memberSellerId", memberSellerId)
                }
            }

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
        // Sends no request body. The list of AppealStoreGoodsListBean comes back, and it is
        // reported on failure the same way as above.
        val s = try {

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
        // The payload is a list of plain Strings, so each entry is only text with no separate id.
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
        // All seven values are non-null Strings put through it.apply, so every key is present even
        // when its value is empty.
        val s = try {
            val requestBody = getRequestBody  {
                it.apply {

                    put("orderSn", orderSn)
                    put("appealType", appealType)
                    put("appealCause", appealCause)
                    put("appealPic", appealPic)
                    put("storeName",storeName)
                    put("appealPhone", appealPhone)
                    put("storeId",storeId)
                }
            }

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

    /**
     * Get member store appeal list
     */
    suspend fun getMemberStoreAppealList(status: String, pageNum: Int): HttpResponseModel<List<AppealStoreReasonRecordBean>> {
        // Pages with status and pageNum only. No pageSize is put here, unlike the list calls above
        // that fix it at 20.
        return try {
            val requestBody = getRequestBody {
                put("status", status)
                put("pageNum", pageNum)
            }
            val response = service.getMemberStoreAppealList(requestBody)
            // State 180 is not reported as an API error
            if (!response.success && response.state != 180) {
                // The local copy lets the is check smart-cast the payload so that stateValue can
                // be read without a cast.
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Get member store appeal info
     */
    suspend fun getMemberStoreAppealInfo(id: String): HttpResponseModel<AppealStoreDetailBean> {
        // Looks up a single appeal through a body holding only id, and returns
        // AppealStoreDetailBean.
        return try {
            val requestBody = getRequestBody {
                put("id", id)
            }
            val response = service.getMemberStoreAppealInfo(requestBody)
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Get member VIP level list
     */
    suspend fun getMemberVipLevelList(): HttpResponseModel<List<PersonalVipInfoBean>> {
        // Takes no input. Returns the list of PersonalVipInfoBean with the same exemption for
        // state 180.
        return try {
            val response = service.getMemberVipLevelList()
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    /**
     * Get VIP decoration by type
     */
    suspend fun getDecoByType(decoType: Int): HttpResponseModel<VipDecoInfoBean> {
        // decoType is put as an Int, so the body carries it as a number, not as text.
        return try {
            val requestBody = getRequestBody {
                put("decoType", decoType)
            }
            val response = service.getDecoByType(requestBody)
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    
    /**
     * Get article type list
     */
    suspend fun articleTypeList(): HttpResponseModel<List<ArticleCateItem>> {
        // Takes no input and returns ArticleCateItem entries; failures are reported through the
        // shared local-copy check.
        return try {
            val response = service.articleTypeList()
            if (!response.success && response.state != 180) {
                var exceptionBean: Any? = response.data
                if (exceptionBean is OrderCheckBean) {
                    handlingApiExceptions(true, response.state, exceptionBean.stateValue)
                } else {
                    var exceptionDesc = response.msg
                    handlingApiExceptions(true, response.state, exceptionDesc)
                }
            }
            response
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }

    suspend fun articleList(
        typeId: String?,
        isTask: String?,
        pageNum: Int,
        pageSize: Int
    ): HttpResponseModel<ArticleListBean> {
        // LinkedHashMap keeps insertion order: typeId and isTask first when they are non-null,
        // then pageNum and pageSize. Example: typeId null, isTask "1", page 2 and size 10 give
        // isTask, pageNum, pageSize. The map is passed as it is, not as a JSON body.
        return try {
            val hashMap: LinkedHashMap<String, Any> = linkedMapOf()
            typeId?.let { hashMap["typeId"] = it }
            isTask?.let { hashMap["isTask"] = it }
            hashMap["pageNum"] = pageNum
            hashMap["pageSize"] = pageSize
            val apiService = service.articleList(hashMap)
            apiService.apply {
                if (!success && state != 180) {
                    // val data = data copies the response property into a local that shadows it,
                    // which makes the smart cast possible. state and msg are still read from the
                    // response through apply.
                    val data = data
                    if (data is OrderCheckBean) {
                        handlingApiExceptions(true, state, data.stateValue)
                    } else {
                        handlingApiExceptions(true, state, msg)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            HttpResponseModel(e)
        }
    }
    suspend fun articleRead(
       articleId:String?
    ): HttpResponseModel<ArticleListItem> {
        // articleId may be null and goes to the service unchanged. The response itself is the
        // value of apply and of try.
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
        // Takes no parameters and returns ReadTaskInfoBean; failures are reported the same way.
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
            // The builder lambda names its argument jsonObject and puts articleId on it, which may
            // be null.
            val requestBody = getRequestBody { jsonObject ->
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
        // Takes no parameters and returns UserTeamTotalBean.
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
            // agent, orderByType and keyword are added only when non-null, and pageNum is always
            // added. Example: agent 1, the others null and page 3 send only agent and pageNum.
            val requestBody = getRequestBody { jsonObject ->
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

	/**
	 * 获取佣金资质状态分页列表
	 * @param status String
	 * @return HttpResponseModel<List<BonusQualificationBean>>
	 */
	suspend fun getBonusQualificationsPageList(status: String): HttpResponseModel<List<BonusQualificationBean>> {
        // status is non-null and put directly. No page fields are sent, even though the payload is
        // a list.
        try {
            val body = getRequestBody {
                put("status", status)
            }
            val apiResponse = service.getBonusQualificationsPageList(body)
            // State 180 is not reported as an error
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
	 * 获取收益列表
	 * @param type String
	 * @param pageNum Int
	 * @return HttpResponseModel<List<BonusBillItem>>
	 */
	suspend fun getMemberBillIncomeList(type: String, pageNum: Int): HttpResponseModel<List<BonusBillItem>> {
        // Sends type and pageNum only, with no pageSize. The payload is a bare List of
        // BonusBillItem.
        try {
            val body = getRequestBody {
                put("type", type)
                put("pageNum", pageNum)
            }
            val apiResponse = service.getMemberBillIncomeList(body)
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
        // Takes no input and returns MemberBillTotalBean.
        try {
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
        // Takes no input and returns the response typed Any. Callers judge the outcome from
        // success and state.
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
        // content, image and phone are non-null, so all three keys are sent, even when a string is
        // empty.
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

    suspend fun memberFeedbackList(state: String?, pageNum: Int): HttpResponseModel<List<FeedbackBean>> {
        return try {
            // state is included only when non-null; pageNum and a fixed pageSize of 20 are always
            // included. The map goes to the service without getRequestBody.
            val params = mutableMapOf<String, Any>()
            state?.let { params["state"] = it }
            params["pageNum"] = pageNum
            params["pageSize"] = 20

            val result = service.memberFeedbackList(params)
            // Successful responses and state 180 are not reported
            if (result.success || result.state == 180){

            } else if(result.data is OrderCheckBean) {
                // The first branch is empty, so a success or state 180 skips both reports and
                // falls straight through to return result.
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

    suspend fun updateRecommendSwitch(recommendSwitch: Int): HttpResponseModel<Any> {
        return try {
            // recommendSwitch is passed as a bare Int argument, and its value is not checked here.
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
            // Takes no input and returns the GrabRedPacketBean list.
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
     * toast is forwarded as the first argument of handlingApiExceptions, where every other method
     * passes true. Passing false changes only that argument, and the response is returned either
     * way.
     */
    suspend fun grabRedPacket(orderSn: String?, toast:Boolean = true): HttpResponseModel<GrabRedPacketResult> {
        return try {
            // A String? argument cannot go to a HashMap<String, Any> member put. On that receiver
            // this call uses the null-skipping extension declared above, so a null orderSn leaves
            // the key out.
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

    /**
     * A plain map with pageNum and a fixed pageSize of 20.
     */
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

    /**
     * also runs the report and then yields the same response as the value of the expression. A
     * null state counts as not 180, so a failed response without a state is reported.
     */
    suspend fun getMemberTeamData(memberId: String): HttpResponseModel<TeamUserItemInfo> = try {
        service.getMemberTeamData(memberId)
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    /**
     * Takes no input and returns CheckMemberGradeBean through the same also-based reporting.
     */
    suspend fun checkMemberGradeUp(): HttpResponseModel<CheckMemberGradeBean> = try {
        service.checkMemberGradeUp()
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    /**
     * The payload is typed String, not a number, so a caller doing arithmetic on it has to parse
     * it first.
     */
    suspend fun grabRedPacketTotal(): HttpResponseModel<String> = try {
        service.grabRedPacketTotal()
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    /**
     * Makes one request per call. Any repetition is up to the caller, and each failing call is
     * reported on its own.
     */
    suspend fun pollRedPacket(): HttpResponseModel<PollRedPacketBean> = try {
        service.pollRedPacket()
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    /**
     * type is passed as a bare Int argument, with no check on its value here.
     */
    suspend fun getMemberOrderRank(type: Int): HttpResponseModel<MemberOrderRankBean> = try {
        service.getMemberOrderRank(type)
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

    /**
     * Takes no input and returns BalanceLogTypeBean entries through the same reporting.
     */
    suspend fun getBalanceLogTypeList(): HttpResponseModel<List<BalanceLogTypeBean>> = try {
        service.getBalanceLogTypeList()
            .also {
                if (!it.success && (it.state == null || it.state != 180)) {
                    if (it.data is OrderCheckBean) {
                        handlingApiExceptions(true, it.state, (it.data as OrderCheckBean).stateValue)
                    } else {
                        handlingApiExceptions(true, it.state, it.msg)
                    }
                }
            }
    } catch (e: Exception) {
        handleException(e)
        HttpResponseModel(e)
    }

}
