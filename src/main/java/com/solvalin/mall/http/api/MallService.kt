/*
 * Declares the HTTP endpoints this mall client calls, and Retrofit generates the implementation
 * from the annotations. The paths cover home and category data, goods lists and details,
 * promotions, the cart, addresses, ordinary and points orders, payment, after-sales, logistics,
 * messages, stores, rankings, and member cash and balance. Nearly every method is a suspend
 * function that sends either a caller-built RequestBody or query values, and returns
 * HttpResponseModel typed to the payload it expects. The interface does not enforce any order
 * between calls. Only getWxOpenId and getWxUserinfo differ: they return a raw, unparsed Call.
 */
package com.solvalin.mall.http.api

import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.http.resp.AddressBean
import com.solvalin.mall.http.resp.AfterSales
import com.solvalin.mall.http.resp.AfterSalesInfo
import com.solvalin.mall.http.resp.AfterSalesTypeListBean
import com.solvalin.mall.http.resp.AliPayInfoBean
import com.solvalin.mall.http.resp.ApplyInfoBean
import com.solvalin.mall.http.resp.BalanceInfoBean
import com.solvalin.mall.http.resp.BrandListBean
import com.solvalin.mall.http.resp.CartListBean
import com.solvalin.mall.http.resp.CashAccountBean
import com.solvalin.mall.http.resp.CashContentBean
import com.solvalin.mall.http.resp.CashLogBean
import com.solvalin.mall.http.resp.CategoryItemBean
import com.solvalin.mall.http.resp.CommentBean
import com.solvalin.mall.http.resp.ConfirmIntegralOrderBean
import com.solvalin.mall.http.resp.ConfirmOrderBean
import com.solvalin.mall.http.resp.CountReturnMoneyBean
import com.solvalin.mall.http.resp.CouponBean
import com.solvalin.mall.http.resp.ExpressInfoBean
import com.solvalin.mall.http.resp.ExpressNoBean
import com.solvalin.mall.http.resp.FilterBean
import com.solvalin.mall.http.resp.FollowBean
import com.solvalin.mall.http.resp.GoodsDetailActivityBean
import com.solvalin.mall.http.resp.GoodsDetailBean
import com.solvalin.mall.http.resp.GoodsListBean
import com.solvalin.mall.http.resp.GroupBuyTitleBean
import com.solvalin.mall.http.resp.GroupGoodsDetail
import com.solvalin.mall.http.resp.GroupListBean
import com.solvalin.mall.http.resp.HaltMessageBean
import com.solvalin.mall.http.resp.HomeMoreDataBean
import com.solvalin.mall.http.resp.HomePageCateBean
import com.solvalin.mall.http.resp.HomeRecommendData
import com.solvalin.mall.http.resp.IntegralGoodsBean
import com.solvalin.mall.http.resp.IntegralGoodsDetailBean
import com.solvalin.mall.http.resp.IntegralGoodsRecommendBean
import com.solvalin.mall.http.resp.IntegralOrderInfoBean
import com.solvalin.mall.http.resp.IntegralOrderItem
import com.solvalin.mall.http.resp.IntegralProductBean
import com.solvalin.mall.http.resp.LadderGroupBuyBean
import com.solvalin.mall.http.resp.LadderGroupDetailBean
import com.solvalin.mall.http.resp.LocalStoreInfoBean
import com.solvalin.mall.http.resp.LogisticsResultBean
import com.solvalin.mall.http.resp.MemberBalanceBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.MsgListBean
import com.solvalin.mall.http.resp.MsgNumBean
import com.solvalin.mall.http.resp.MsgSettingBean
import com.solvalin.mall.http.resp.NewUserTopicBean
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.OrderHXBean
import com.solvalin.mall.http.resp.OrderInfoBean
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.OrderPayInfoBean
import com.solvalin.mall.http.resp.OrderProductBean
import com.solvalin.mall.http.resp.OtherCateBean
import com.solvalin.mall.http.resp.PayMethodBean
import com.solvalin.mall.http.resp.PrizeListBean
import com.solvalin.mall.http.resp.ProductBean
import com.solvalin.mall.http.resp.RankBean
import com.solvalin.mall.http.resp.RankCategoryBean
import com.solvalin.mall.http.resp.RankGoodsBean
import com.solvalin.mall.http.resp.ReasonListBean
import com.solvalin.mall.http.resp.RecommendBean
import com.solvalin.mall.http.resp.RedPacketGoodsBean
import com.solvalin.mall.http.resp.SalesRankData
import com.solvalin.mall.http.resp.SearchDecoGoodsBean
import com.solvalin.mall.http.resp.SearchIntegralGoodsBean
import com.solvalin.mall.http.resp.SearchResult
import com.solvalin.mall.http.resp.SnapUpGoodsBean
import com.solvalin.mall.http.resp.SnapUpGoodsInfoBean
import com.solvalin.mall.http.resp.SnapUpLabelItem
import com.solvalin.mall.http.resp.SnapUpTimeBean
import com.solvalin.mall.http.resp.StoreCategoryBean
import com.solvalin.mall.http.resp.StoreInfoBean
import com.solvalin.mall.http.resp.StoreListItem
import com.solvalin.mall.http.resp.StoreNewGoodsBean
import com.solvalin.mall.http.resp.SubmitOrderBean
import com.solvalin.mall.http.resp.TimeListBean
import com.solvalin.mall.http.resp.WxPayInfoBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path here except the one on pinganPayQuery starts with a slash, so Retrofit keeps only the
 * scheme, host and port of the base URL and drops any path it has. For suspend methods that return
 * a body type, Retrofit throws HttpException on a non-2xx status instead of returning a value. The
 * call is enqueued, so it does not block the calling thread.
 */
interface MallService {
    /**
     * 首页新人专享
     */
    @GET("/member/getNewUserTopic")
    suspend fun getNewUserTopic(): HttpResponseModel<NewUserTopicBean>

    /**
     * 首页固定分类
     */
    @POST("/mall/goods/category/topCategory")
    suspend fun getTopCategory(@Body body: RequestBody): HttpResponseModel<List<HomePageCateBean>>

    /**
     * 底部分类
     */
    @POST("/mall/goods/category/bottomCategory")
    suspend fun getBottomCategory(@Body body: RequestBody): HttpResponseModel<List<CategoryItemBean>>

    /**
     * 首页推荐数据
     */
    @POST("/mall/system/deco/index")
    suspend fun getHomeRecommendData(@Body body: RequestBody): HttpResponseModel<HomeRecommendData>

    /**
     * 首页更多数据
     */
    @POST("/mall/system/deco/query/deco/goods")
    suspend fun getHomeDecoData(@Body body: RequestBody): HttpResponseModel<HomeMoreDataBean>

    /**
     * 获取全部分类数据
     */
    @POST("/mall/goods/category/list")
    suspend fun getCategoryList(@Body body: RequestBody): HttpResponseModel<OtherCateBean>

    /**
     * The RequestBody is sent as-is, and its media type becomes the Content-Type header. Whether
     * the body is JSON or a form is therefore decided where the caller builds it, not here.
     */
    @POST("/mall/goods/list/recommendList")
    suspend fun getRecommendList(@Body body: RequestBody): HttpResponseModel<RecommendBean>

    /**
     * 获取搜索结果分类
     */
    @POST("/mall/goods/category/screenList")
    suspend fun getScreenList(@Body body: RequestBody): HttpResponseModel<FilterBean>

    /**
     * Only the declared return type separates this from the other /mall/goods/list endpoints. That
     * type decides what the converter builds from the reply, so a body sent here parses into
     * GoodsListBean.
     */
    @POST("/mall/goods/list/goodsList")
    suspend fun getGoodsList(@Body body: RequestBody): HttpResponseModel<GoodsListBean>

    /**
     * Uses the same path prefix as getGoodsList but parses the reply into BrandListBean.
     */
    @POST("/mall/goods/list/goodsBrandList")
    suspend fun goodsBrandList(@Body body: RequestBody): HttpResponseModel<BrandListBean>

    @GET("/business/system/setting/getSettings")
    suspend fun getSettings(@Query("names") names: String?): HttpResponseModel<List<String>>

    /**
     * Parses the reply into ProductBean. The integral mall has its own product info endpoint with
     * a different bean.
     */
    @POST("/mall/goods/productInfo")
    suspend fun getProductInfo(@Body body: RequestBody): HttpResponseModel<ProductBean>

    @POST("/mall/goods/comment")
    suspend fun getComment(@Body body: RequestBody): HttpResponseModel<CommentBean>

    /**
     * This method and getGoodsDetails2 parse into the same GoodsDetailBean from two different
     * paths. A change to that bean affects the replies of both.
     */
    @POST("/mall/goods/details")
    suspend fun getGoodsDetails(@Body body: RequestBody): HttpResponseModel<GoodsDetailBean>

    @POST("/mall/goods/details2")
    suspend fun getGoodsDetails2(@Body body: RequestBody): HttpResponseModel<GoodsDetailBean>

    /**
     * Returns a single GroupBuyTitleBean, while the team list endpoint just below returns an
     * array.
     */
    @POST("/mall/promotion/front/spell/list")
    suspend fun spellList(@Body body: RequestBody): HttpResponseModel<GroupBuyTitleBean>

    /**
     * The payload is declared as a List, so the converter expects a JSON array inside the
     * envelope.
     */
    @POST("/mall/promotion/front/spell/teamList")
    suspend fun groupList(@Body body: RequestBody): HttpResponseModel<List<GroupListBean>>

    @POST("/mall/promotion/front/spell/detail")
    suspend fun spellDetail(@Body body: RequestBody): HttpResponseModel<GroupGoodsDetail>

    /**
     * Returns a list directly, not a paged wrapper bean like the one getGoodsList returns.
     */
    @POST("/mall/goods/list/newGoods")
    suspend fun newGoods(@Body body: RequestBody): HttpResponseModel<List<StoreNewGoodsBean>>

    @POST("/mall/goods/activityList")
    suspend fun activityList(@Body body: RequestBody): HttpResponseModel<List<GoodsDetailActivityBean>>

    /**
     * This method and ladderGroupDetail sit under /mall/promotion/ladder/group, separate from the
     * spell endpoints above.
     */
    @POST("/mall/promotion/ladder/group/list")
    suspend fun ladderGroupList(@Body body: RequestBody): HttpResponseModel<LadderGroupBuyBean>

    @POST("/mall/promotion/ladder/group/detail")
    suspend fun ladderGroupDetail(@Body body: RequestBody): HttpResponseModel<LadderGroupDetailBean>

    /**
     * The payload is typed Any, so callers get no typed data back. They can only rely on the
     * envelope, or inspect the raw value.
     */
    @POST("/mall/business/cart/add")
    suspend fun cartAdd(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Every cart mutation below returns the same CartListBean. A caller can refresh the cart from
     * any mutation's reply without calling this again.
     */
    @POST("/mall/business/cart/cartList")
    suspend fun cartList(@Body body: RequestBody): HttpResponseModel<CartListBean>

    /**
     * Same return type as cartList, so the reply carries the cart state after the delete.
     */
    @POST("/mall/business/cart/deleteCarts")
    suspend fun deleteCarts(@Body body: RequestBody): HttpResponseModel<CartListBean>

    /**
     * Returns CartListBean, like cartList.
     */
    @POST("/mall/business/cart/checkedCarts")
    suspend fun checkedCarts(@Body body: RequestBody): HttpResponseModel<CartListBean>

    /**
     * Returns CartListBean, like cartList.
     */
    @POST("/mall/business/cart/moveToCollection")
    suspend fun moveToCollection(@Body body: RequestBody): HttpResponseModel<CartListBean>

    /**
     * Returns CartListBean, like cartList.
     */
    @POST("/mall/business/cart/changePromotion")
    suspend fun changePromotion(@Body body: RequestBody): HttpResponseModel<CartListBean>

    /**
     * Returns CartListBean, like cartList.
     */
    @POST("/mall/business/cart/changeNum")
    suspend fun changeNum(@Body body: RequestBody): HttpResponseModel<CartListBean>

    /**
     * The payload is an Int, unlike editAddress and deleteAddress, which return Any.
     */
    @POST("/member/memberAddress/add")
    suspend fun addAddress(@Body body: RequestBody): HttpResponseModel<Int>

    @GET("/member/memberAddress/list")
    suspend fun getAddressList(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): HttpResponseModel<AddressBean>

    /**
     * Sends only a body and ignores any typed payload, like the other address mutations.
     */
    @POST("/member/memberAddress/changeDefaultAddress")
    suspend fun changeDefaultAddress(@Body body: RequestBody): HttpResponseModel<Any>

    @POST("/member/memberAddress/del")
    suspend fun deleteAddress(@Body body: RequestBody): HttpResponseModel<Any>

    @POST("/member/memberAddress/edit")
    suspend fun editAddress(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Returns the orders as a bare list. No paging wrapper is declared, so any page values travel
     * in the request body.
     */
    @POST("/mall/business/orderInfo/list")
    suspend fun orderList(@Body body: RequestBody): HttpResponseModel<List<OrderListItem>>

    @POST("/mall/business/orderInfo/timeList")
    suspend fun timeList(): HttpResponseModel<List<TimeListBean>>

    /**
     * This method and orderConfirm both parse into ConfirmOrderBean. Edits to that bean affect
     * both confirm paths, and receiveCoupon as well.
     */
    @POST("/mall/business/orderOperate/balanceConfirm")
    suspend fun balanceConfirm(@Body body: RequestBody): HttpResponseModel<ConfirmOrderBean>

    @POST("/mall/business/orderOperate/confirm")
    suspend fun orderConfirm(@Body body: RequestBody): HttpResponseModel<ConfirmOrderBean>

    /**
     * This method and integralOrderCheck both return OrderCheckBean from separate /mall/business
     * and /mall/integral paths.
     */
    @POST("/mall/business/orderOperate/check")
    suspend fun orderCheck(@Body body: RequestBody): HttpResponseModel<OrderCheckBean>

    /**
     * This method, submitOrder and integralSubmitOrder all parse into SubmitOrderBean.
     */
    @POST("/mall/business/orderOperate/balanceSubmit")
    suspend fun balanceSubmit(@Body body: RequestBody): HttpResponseModel<SubmitOrderBean>

    @POST("/mall/business/orderOperate/submit")
    suspend fun submitOrder(@Body body: RequestBody): HttpResponseModel<SubmitOrderBean>

    /**
     * The ordinary and integral order operations below come in pairs with parallel paths. Each
     * pair differs only in the /mall/business or /mall/integral prefix.
     */
    @POST("/mall/business/orderOperate/delete")
    suspend fun orderDelete(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * The /mall/integral counterpart of orderDelete, with the same Any payload.
     */
    @POST("/mall/integral/orderOperate/delete")
    suspend fun integralOrderDelete(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Pairs with updateIntegralAddress on the /mall/integral path.
     */
    @POST("/mall/business/orderOperate/updateAddress")
    suspend fun updateAddress(@Body body: RequestBody): HttpResponseModel<Any>

    @POST("/mall/integral/orderOperate/updateAddress")
    suspend fun updateIntegralAddress(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * This method and integralOrderPayInfo share OrderPayInfoBean but use different path prefixes.
     */
    @POST("/mall/business/orderPay/payInfo")
    suspend fun orderPayInfo(@Body body: RequestBody): HttpResponseModel<OrderPayInfoBean>

    @POST("/mall/integral/orderPay/payInfo")
    suspend fun integralOrderPayInfo(@Body body: RequestBody): HttpResponseModel<OrderPayInfoBean>

    /**
     * Pairs with cancelIntegralOrder, and both return Any.
     */
    @POST("/mall/business/orderOperate/cancel")
    suspend fun cancelOrder(@Body body: RequestBody): HttpResponseModel<Any>

    @POST("/mall/integral/orderOperate/cancel")
    suspend fun cancelIntegralOrder(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Returns OrderInfoBean. The integral equivalent returns IntegralOrderInfoBean instead.
     */
    @POST("/mall/business/orderInfo/detail")
    suspend fun orderDetail(@Body body: RequestBody): HttpResponseModel<OrderInfoBean>

    @POST("/mall/business/orderOperate/receive")
    suspend fun orderReceive(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Returns the products of an order as a list. getOrderProductDetail returns a single
     * OrderProductBean of the same type.
     */
    @POST("/mall/business/after/sale/apply/getOrderProductList")
    suspend fun getOrderProductList(@Body body: RequestBody): HttpResponseModel<List<OrderProductBean>>

    @POST("/mall/business/after/sale/apply/getOrderProductDetail")
    suspend fun getOrderProductDetail(@Body body: RequestBody): HttpResponseModel<OrderProductBean>

    @POST("/mall/business/after/sale/apply/applyInfo")
    suspend fun applyInfo(@Body body: RequestBody): HttpResponseModel<ApplyInfoBean>

    /**
     * A GET with no parameters, so every call sends an identical request.
     */
    @GET("/mall/business/after/sale/apply/getAfterSaleTypeList")
    suspend fun getAfterSaleTypeList(): HttpResponseModel<List<AfterSalesTypeListBean>>

    /**
     * Returns the amount computed by the server as CountReturnMoneyBean. No money is moved by this
     * call.
     */
    @POST("/mall/business/after/sale/apply/countReturnMoney")
    suspend fun countReturnMoney(@Body body: RequestBody): HttpResponseModel<CountReturnMoneyBean>

    @POST("/mall/business/after/sale/apply/submit")
    suspend fun submitAfterSale(@Body body: RequestBody): HttpResponseModel<Any>

    @GET("/business/system/reason/list")
    suspend fun reasonList(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): HttpResponseModel<ReasonListBean>

    /**
     * The payload is a Boolean inside the envelope, not a bean.
     */
    @GET("/mall/pay/checkCertification")
    suspend fun checkCertification(): HttpResponseModel<Boolean>

    /**
     * This method and getIntegralPayMethod both return a list of PayMethodBean from different
     * paths.
     */
    @POST("/mall/pay/payMethod")
    suspend fun getPayMethod(@Body body: RequestBody): HttpResponseModel<List<PayMethodBean>>

    @POST("/mall/integral/orderPay/payMethod")
    suspend fun getIntegralPayMethod(@Body body: RequestBody): HttpResponseModel<List<PayMethodBean>>

    /**
     * Returns a Boolean payload, like checkCertification.
     */
    @GET("/mall/business/orderPay/payPwdCheck")
    suspend fun payPwdCheck(): HttpResponseModel<Boolean>

    /**
     * Returns a bare list. getAfterSalesInfo returns a single AfterSalesInfo for one entry.
     */
    @POST("/mall/business/after/sale/list")
    suspend fun getAfterSalesList(@Body body: RequestBody): HttpResponseModel<List<AfterSales>>

    @POST("/mall/business/after/sale/detail")
    suspend fun getAfterSalesInfo(@Body body: RequestBody): HttpResponseModel<AfterSalesInfo>

    /**
     * This method and the next three all POST to /mall/pay/doPay. Only the declared return type
     * differs, and it decides which bean the converter builds from the reply.
     */
    @POST("/mall/pay/doPay")
    suspend fun doWxPay(@Body body: RequestBody): HttpResponseModel<WxPayInfoBean>

    /**
     * Same path as doWxPay, but the reply is parsed as AliPayInfoBean.
     */
    @POST("/mall/pay/doPay")
    suspend fun doAliPay(@Body body: RequestBody): HttpResponseModel<AliPayInfoBean>

    /**
     * Same path and same AliPayInfoBean result type as doAliPay.
     */
    @POST("/mall/pay/doPay")
    suspend fun doBalancePay(@Body body: RequestBody): HttpResponseModel<AliPayInfoBean>

    /**
     * Same path and result type as doAliPay.
     */
    @POST("/mall/pay/doPay")
    suspend fun buyRedPacket(@Body body: RequestBody): HttpResponseModel<AliPayInfoBean>

    @POST("/member/cash/add")
    suspend fun addCash(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Kotlin picks between the two deleteCash overloads by argument type. This one sends a body to
     * /member/cash/delete.
     */
    @POST("/member/cash/delete")
    suspend fun deleteCash(@Body body: RequestBody): HttpResponseModel<Any>

    @POST("/member/cash/delete")
    suspend fun deleteCash(@Query("accountId") accountId: String): HttpResponseModel<Any>

    @POST("/member/cash/update")
    suspend fun updateCash(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Returns CashAccountBean, the same type pointsMallWithdrawals returns.
     */
    @GET("/member/cash/list")
    suspend fun cashAccountList(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): HttpResponseModel<CashAccountBean>

    @GET("/member/cash/content")
    suspend fun cashContent(): HttpResponseModel<CashContentBean>

    /**
     * Returns Any. getAfterSalesLogistics reads the trace back as ExpressInfoBean.
     */
    @POST("/mall/business/after/sale/deliverGoods")
    suspend fun submitAfterSalesLogistics(@Body body: RequestBody): HttpResponseModel<Any>

    @POST("/mall/business/logistics/afs/getTrace")
    suspend fun getAfterSalesLogistics(@Body body: RequestBody): HttpResponseModel<ExpressInfoBean>

    /**
     * ExpressInfoBean is also the result of getAfterSalesLogistics and integralExpressInfo, so
     * edits to it affect all three trace endpoints.
     */
    @POST("/mall/business/logistics/order/getTrace")
    suspend fun expressInfo(@Body body: RequestBody): HttpResponseModel<ExpressInfoBean>

    @POST("/mall/business/orderComment/addOrderComment")
    suspend fun addOrderComment(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * This method and getIntegralOrderProductDeliverList both return ExpressNoBean.
     */
    @POST("/mall/business/logistics/order/getOrderProductDeliverList")
    suspend fun getOrderProductDeliverList(@Body body: RequestBody): HttpResponseModel<ExpressNoBean>

    /**
     * Not a suspend function. It returns a Call that the caller must execute or enqueue. The raw
     * ResponseBody skips the converter, and the caller must close it.
     */
    @GET("/sns/oauth2/access_token")
    fun getWxOpenId(@Query("appid") appid: String?, @Query("secret") secret: String?, @Query("code") code: String?, @Query("grant_type") grant_type: String?): Call<ResponseBody>

    /**
     * A raw Call like getWxOpenId. A null argument leaves its query parameter out of the URL.
     */
    @GET("/sns/userinfo")
    fun getWxUserinfo(@Query("access_token") access_token: String?, @Query("openid") openid: String?, @Query("lang") lang: String?): Call<ResponseBody>

    /**
     * A GET with no arguments. The reply parses into MemberTemplateBean.
     */
    @GET("/member/getInfo")
    suspend fun getPersonData(): HttpResponseModel<MemberTemplateBean>

    /**
     * A POST with no body that returns an Int payload.
     */
    @POST("/mall/business/cart/cartNum")
    suspend fun cartNum(): HttpResponseModel<Int>

    /**
     * 清空失效
     */
    @POST("/mall/business/cart/emptyInvalid")
    suspend fun emptyInvalid(): HttpResponseModel<Any>

    /**
     * 积分规则
     */
    @GET("/business/system/setting/getIntegralSettings")
    suspend fun getIntegralSettings(): HttpResponseModel<List<String>>

    /**
     * 积分兑换商品
     */
    @POST("/mall/integral/mall/list")
    suspend fun integralGoodsList(@Body body: RequestBody): HttpResponseModel<IntegralGoodsBean>

    /**
     *  积分兑换推荐商城商品
     */
    @POST("/mall/integral/mall/recommendList")
    suspend fun getIntegralRecommendList(@Body body: RequestBody): HttpResponseModel<IntegralGoodsRecommendBean>

    /**
     *  积分兑换搜索商品
     */
    @POST("/mall/integral/mall/goodsList")
    suspend fun integralMallGoodsList(@Body body: RequestBody): HttpResponseModel<SearchIntegralGoodsBean>

    /**
     *  积分兑换商品详情
     */
    @POST("/mall/integral/mall/details")
    suspend fun integralMallDetails(@Body body: RequestBody): HttpResponseModel<IntegralGoodsDetailBean>

    /**
     * 把积分商品添加至商品浏览记录
     */
    @POST("/member/productLookLog/add")
    suspend fun addProductLookLog(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 积分商品商品收藏、取消收藏
     */
    @POST("/member/followProduct/edit")
    suspend fun editFollowProduct(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     *  店铺收藏、取消收藏
     */
    @POST("/member/followStore/edit")
    suspend fun followStoreEdit(@Body body: RequestBody): HttpResponseModel<FollowBean>

    /**
     *  积分商城商品详情
     */
    @POST("/mall/integral/mall/productInfo")
    suspend fun integralMallProductInfo(@Body body: RequestBody): HttpResponseModel<IntegralProductBean>

    /**
     * 积分商品订单列表
     */
    @POST("/mall/integral/order/list")
    suspend fun integralOrderList(@Body body: RequestBody): HttpResponseModel<List<IntegralOrderItem>>

    /**
     * 积分商品订单详情
     */
    @POST("/mall/integral/order/detail")
    suspend fun integralOrderDetail(@Body body: RequestBody): HttpResponseModel<IntegralOrderInfoBean>


    /**
     * 积分商品订单物流
     */
    @POST("/mall/integral/order/getTrace")
    suspend fun integralExpressInfo(@Body body: RequestBody): HttpResponseModel<ExpressInfoBean>

    /**
     * 积分商品订单校验
     */
    @POST("/mall/integral/orderOperate/check")
    suspend fun integralOrderCheck(@Body body: RequestBody): HttpResponseModel<OrderCheckBean>

    /**
     * 积分商品确认订单
     */
    @POST("/mall/integral/orderOperate/confirm")
    suspend fun integralOrderConfirm(@Body body: RequestBody): HttpResponseModel<ConfirmIntegralOrderBean>

    /**
     * 积分商品兑换
     */
    @POST("/mall/integral/orderOperate/submit")
    suspend fun integralSubmitOrder(@Body body: RequestBody): HttpResponseModel<SubmitOrderBean>

    /**
     * 积分商品确认收货
     */
    @POST("/mall/integral/orderOperate/receive")
    suspend fun integralOrderReceive(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Shares ExpressNoBean with getOrderProductDeliverList but uses the /mall/integral/order path.
     */
    @POST("/mall/integral/order/getIntegralOrderProductDeliverList")
    suspend fun getIntegralOrderProductDeliverList(@Body body: RequestBody): HttpResponseModel<ExpressNoBean>

    /**
     * 优惠券
     */
    @POST("/mall/promotion/coupon/storeCouponList")
    suspend fun getCouponList(@Body body: RequestBody): HttpResponseModel<CouponBean>

    /**
     * 消息设置
     */
    @POST("/business/msg/setting/isReceive")
    suspend fun msgIsReceive(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * A bare GET that returns a list of MsgSettingBean.
     */
    @GET("/business/msg/setting/list")
    suspend fun settingList(): HttpResponseModel<List<MsgSettingBean>>

    @GET("/business/msg/msgList")
    suspend fun msgList(@QueryMap body: MutableMap<String, Any>): HttpResponseModel<MsgListBean>

    /**
     * Returns a list of MsgNumBean.
     */
    @GET("/business/msg/msgListNum")
    suspend fun msgListNum(): HttpResponseModel<List<MsgNumBean>>

    /**
     * Returns Any. readAll takes no body at all.
     */
    @POST("/business/msg/read")
    suspend fun msgRead(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * A POST with no body, so Retrofit sends an empty request body.
     */
    @POST("/business/msg/read-all")
    suspend fun readAll(): HttpResponseModel<Any>

    /**
     * The payload is typed Any, so callers can only inspect the raw value or rely on the envelope.
     */
    @POST("mall/pay/orderPaymentStatus")
    suspend fun pinganPayQuery(@Body body: RequestBody): HttpResponseModel<Any>


    /**
     * 获取订单核销二维码明细信息
     */
    @GET("/mall/business/orderInfo/getOrderHexiaoDetail")
    suspend fun getOrderHexiaoDetail(@Query("orderSn") orderSn: String): HttpResponseModel<OrderHXBean>

    /**
     * 确认订单核销
     */
    @POST("/mall/business/orderInfo/confirmOrderHexiao")
    suspend fun confirmOrderHexiao(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * 扫码获取订单核销二维码明细信息
     */
    @GET("/mall/business/orderInfo/scanQRCodeHexiaoDetail")
    suspend fun scanQRCodeHexiaoDetail(@Query("orderSn") orderSn: String): HttpResponseModel<OrderHXBean>

    /**
     * 秒杀列表
     */
    @POST("/mall/promotion/seckill/getSeckillStage")
    suspend fun getSecKillStage(@Body body: RequestBody): HttpResponseModel<SnapUpTimeBean>

    /**
     * Returns a bare list of SnapUpLabelItem.
     */
    @POST("/mall/promotion/seckill/getSeckillLabel")
    suspend fun getSecKillLabel(@Body body: RequestBody): HttpResponseModel<List<SnapUpLabelItem>>

    /**
     * Returns SnapUpGoodsBean. secKillGoodsDetail returns SnapUpGoodsInfoBean for a single item.
     */
    @POST("/mall/promotion/seckill/goodsList")
    suspend fun secKillGoodsList(@Body body: RequestBody): HttpResponseModel<SnapUpGoodsBean>

    /**
     * Returns Any from the seckill isRemind path.
     */
    @POST("/mall/promotion/seckill/isRemind")
    suspend fun secKillIsRemind(@Body body: RequestBody): HttpResponseModel<Any>

    @POST("/mall/promotion/seckill/detail")
    suspend fun secKillGoodsDetail(@Body body: RequestBody): HttpResponseModel<SnapUpGoodsInfoBean>

    /**
     * 是否停牌
     */
    @GET("/strong/halt/message")
    suspend fun getHaltMessage(): HttpResponseModel<HaltMessageBean>

    /**
     * A GET with no parameters that returns a list of strings.
     */
    @GET("/business/bonusNotice/list")
    suspend fun bonusNoticeList(): HttpResponseModel<List<String>>

    /**
     * Query parameters follow declaration order. For example, pageNum 1, expressName "" and
     * pageSize 20 give "?pageNum=1&expressName=&pageSize=20". The empty name is still sent,
     * because the value is not null.
     */
    @GET("/business/system/express/list")
    suspend fun getLogisticsCompany(@Query("pageNum") pageNum: Int,
                                    @Query("expressName") expressName: String,
                                    @Query("pageSize") pageSize: Int,): HttpResponseModel<LogisticsResultBean>

    /**
     * Returns a bare list of PrizeListBean.
     */
    @POST("/mall/promotion/draw/drawRecordList")
    suspend fun drawRecordList(@Body body: RequestBody): HttpResponseModel<List<PrizeListBean>>

    /**
     * A POST with no body. The payload is a MutableList<String>, so callers can edit the returned
     * list in place.
     */
    @POST("/business/redpackCoupon/getGoodsPriceSearchScopeList")
    suspend fun getGoodsPriceSearchScopeList(): HttpResponseModel<MutableList<String>>

    /**
     * Returns RedPacketGoodsBean from the redpackCoupon path.
     */
    @POST("/business/redpackCoupon/getRedpackCouponGoodsList")
    suspend fun getRedPackCouponGoodsList(@Body body: RequestBody): HttpResponseModel<RedPacketGoodsBean>

    /**
     * Returns a bare list of SearchDecoGoodsBean.
     */
    @POST("/mall/goods/list/decoGoodsList")
    suspend fun decoGoodsList(@Body body: RequestBody): HttpResponseModel<List<SearchDecoGoodsBean>>

    /**
     * Parses into CashAccountBean, the same type cashAccountList returns.
     */
    @POST("/mall/pay/pointsMallWithdrawals")
    suspend fun pointsMallWithdrawals(@Body body: RequestBody): HttpResponseModel<CashAccountBean>

    /**
     * The id goes in the query string. Retrofit URL-encodes its value.
     */
    @GET("/business/merchant/store/detail")
    suspend fun localStoreDetail(@Query("merchantStoreId") merchantStoreId: String): HttpResponseModel<LocalStoreInfoBean>

    //卖家店铺必要接口

    /**
     * 店铺分类接口
     */
    @POST("/mall/seller/store/storeCategory")
    suspend fun storeCategory(@Body body: RequestBody): HttpResponseModel<List<StoreCategoryBean>>

    /**
     * 店铺列表接口
     */
    @POST("/mall/seller/store/list")
    suspend fun getStoreList(@Body body: RequestBody): HttpResponseModel<List<StoreListItem>>

    /**
     * 领取优惠券接口
     */
    @POST("/mall/promotion/coupon/receiveCoupon")
    suspend fun receiveCoupon(@Body body: RequestBody): HttpResponseModel<ConfirmOrderBean>

    /**
     * 店铺详情接口
     */
    @POST("/mall/seller/store/detail")
    suspend fun storeDetail(@Body body: RequestBody): HttpResponseModel<StoreInfoBean>

    /**
     * 排行榜列表查询
     */
    @POST("/mall/goods/rankList")
    suspend fun getRankList(@Body body: RequestBody): HttpResponseModel<List<RankBean>>

    /**
     * 商品排行榜查询
     */
    @POST("/mall/goods/rank/list")
    suspend fun rankList(@Body body: RequestBody): HttpResponseModel<RankGoodsBean>

    /**
     * 排行榜明细页查询
     */
    @POST("/mall/goods/rank/detail")
    suspend fun getRankDetail(@Body body: RequestBody): HttpResponseModel<SalesRankData>

    /**
     * 热词列表
     */
    @POST("/mall/goods/searchWords/list")
    suspend fun searchWordsList(@Body body: RequestBody): HttpResponseModel<List<SearchResult>>

    /**
     * This method, storeIndex and getHomeRecommendData all parse into HomeRecommendData. A change
     * to that bean affects all three pages.
     */
    @POST("/mall/system/deco/special")
    suspend fun specialPage(@Body body: RequestBody): HttpResponseModel<HomeRecommendData>

    /**
     * Shares HomeRecommendData with specialPage.
     */
    @POST("/mall/system/deco/storeIndex")
    suspend fun storeIndex(@Body body: RequestBody): HttpResponseModel<HomeRecommendData>

    /**
     * A POST with no body that returns a list of RankCategoryBean.
     */
    @POST("/mall/goods/rank/categoryList")
    suspend fun categoryList(): HttpResponseModel<List<RankCategoryBean>>

    /**
     * Returns Any, so the computed result is not typed by this interface.
     */
    @POST("/mall/goods/calculateExpress")
    suspend fun calculateExpress(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Uses a separate path from addCash, /member/cash/addAccount.
     */
    @POST("/member/cash/addAccount")
    suspend fun addCashAccount(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * Returns a plain list of strings.
     */
    @GET("/member/cash/withdrawalMethod")
    suspend fun withdrawalMethod(): HttpResponseModel<List<String>>

    /**
     * A GET whose map entries become query parameters. Only the envelope carries a result.
     */
    @GET("/member/cash/sendCode")
    suspend fun sendCashAccountCode(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): HttpResponseModel<Any>

    /**
     * Posts a body to the cash log path and returns Any.
     */
    @POST("/member/cash/log/applyWithdraw")
    suspend fun applyWithdraw(@Body body: RequestBody): HttpResponseModel<Any>

    /**
     * A map-based GET like cashAccountList, but it parses into CashLogBean.
     */
    @GET("/member/cash/log/list")
    suspend fun cashLogList(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): HttpResponseModel<CashLogBean>

    /**
     * Unlike the map-based GETs above, this sends its filters in a POST body.
     */
    @POST("/member/balanceLog/list")
    suspend fun balanceList(@Body body: RequestBody): HttpResponseModel<BalanceInfoBean>

    /**
     * A GET with no arguments that returns MemberBalanceBean.
     */
    @GET("/member/balanceRecharge/getMemberBalance")
    suspend fun getMemberBalance(): HttpResponseModel<MemberBalanceBean>
}
