/*
 * Turns app-side arguments into calls on the mall endpoints and hands back each typed result. Most
 * methods are suspend functions that run inside requestHttp from HttpRepository, build a payload,
 * call the shared service, and return its result as an HttpResponseModel. A payload is built in
 * one of four ways. getRequestBody can be given a lambda that applies a request object to the map
 * it receives, or one that sets keys on that map. A new HashMap can be filled through also and
 * then converted by toRequestBody. Otherwise a plain map or separate arguments go straight to the
 * service. The class keeps no state of its own beyond the one MallService in the companion object.
 * The two WeChat methods are not suspend and deliver their result through an enqueued callback
 * instead.
 */
package com.solvalin.mall.compose.vm.repository

import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.config.AppConstants
import com.solvalin.mall.http.api.MallService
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
import com.solvalin.mall.http.resp.ProductListBean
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
import com.solvalin.mall.http.resp.WxOpenIdResp
import com.solvalin.mall.http.resp.WxOpenUserInfo
import com.solvalin.mall.http.resp.WxPayInfoBean

/**
 * 商城相关接口，除注明外每个方法对应 MallService 中的同名接口
 */
class MallRepository : HttpRepository() {

    /**
     * The companion holds one MallService that every MallRepository instance shares. It is created
     * by MallServiceProvider when the companion is first initialized. Every method below goes
     * through this single field, so replacing the provider here changes the target of all
     * endpoints at once.
     */
    companion object {
        //请求服务的类
        private val service: MallService = MallServiceProvider()
    }

    /**
     * Sends the product id through ActivityListRequest and returns the product's activities as a
     * list. productId may be null; what gets written for null is decided inside
     * ActivityListRequest, not here.
     */
    suspend fun activityList(productId: Long?): HttpResponseModel<List<GoodsDetailActivityBean>> {
        // requestHttp comes from HttpRepository and turns the service call in its block into the
        // HttpResponseModel this method returns. Almost every method below repeats this shape, so
        // error handling is whatever requestHttp does.
        return requestHttp {
            // getRequestBody passes a mutable map to the lambda as it.
            // ActivityListRequest(productId) yields an object that is then called with that map,
            // so the map's content is decided by the request object.
            val requestBody = getRequestBody { ActivityListRequest(productId)(it) }
            service.activityList(requestBody)
        }
    }

    /**
     * Province, district and city names are nullable, while the three codes and the other fields
     * are required. isDefault is an Int flag passed on unchanged. The new address result is typed
     * Int.
     */
    suspend fun addAddress(
        memberName: String,
        telMobile: String,
        addressAll: String,
        detailAddress: String,
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        provinceName: String?,
        districtName: String?,
        cityName: String?,
        isDefault: Int
    ): HttpResponseModel<Int> {
        return requestHttp {
            val requestBody = getRequestBody {
                // The constructor takes these values in a different order from the method's
                // parameters: addressAll comes first and memberName sixth. Nearly all of them are
                // Strings, so a swapped position still compiles and quietly sends a value under
                // the wrong field.
                AddAddressRequest(addressAll, cityCode, detailAddress, districtCode, isDefault, memberName, provinceCode, telMobile, provinceName, districtName, cityName)(it)
            }
            service.addAddress(requestBody)
        }
    }

    /**
     * All six values are non-null Strings and go into one body. The code value travels with the
     * account details, so the caller must have it before calling.
     */
    suspend fun addCash(
        accountCode: String,
        accountName: String,
        idCard: String,
        accountNumber: String,
        bankName: String,
        code: String
    ): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                AddCashRequest(accountCode, accountName, idCard, accountNumber, bankName, code)(it)
            }
            service.addCash(requestBody)
        }
    }

    /**
     * The three scores are Ints. list is passed through as given, with each entry a map from
     * String to Any. This method does not check the keys or values inside the entries.
     */
    suspend fun addOrderComment(
        orderSn: String,
        description: Int,
        deliverSpeed: Int,
        serviceAttitude: Int,
        list: List<Map<String, Any>>
    ): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                AddOrderCommentRequest(orderSn, description, deliverSpeed, serviceAttitude, list)(it)
            }
            service.addOrderComment(requestBody)
        }
    }

    /**
     * Records a view of one product. The id is a nullable Long, and the response body is left
     * untyped as Any.
     */
    suspend fun addProductLookLog(productId: Long?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { AddProductLookLogRequest(productId)(it) }
            service.addProductLookLog(requestBody)
        }
    }

    /**
     * Takes the order serial and the order-product id, both as non-null Strings. It returns the
     * ApplyInfoBean for that line.
     */
    suspend fun applyInfo(
        orderSn: String,
        orderProductId: String
    ): HttpResponseModel<ApplyInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody { ApplyInfoRequest(orderSn, orderProductId)(it) }
            service.applyInfo(requestBody)
        }
    }

    /**
     * cashAmount is a String, so the amount is sent in whatever text form the caller formats it.
     * The payment password goes in the same body as the account fields.
     */
    suspend fun applyWithdraw(
        accountId: String,
        accountName: String,
        accountNumber: String,
        cashAmount: String,
        payPwd: String
    ): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                ApplyWithdrawRequest(accountId, accountName, accountNumber, cashAmount, payPwd)(it)
            }
            service.applyWithdraw(requestBody)
        }
    }

    /**
     * Takes orderSn in addition to the fields orderConfirm takes. Here integral and number are
     * non-null Strings, while balanceSubmit takes number as an Int. A caller moving from this step
     * to balanceSubmit has to convert it.
     */
    suspend fun balanceConfirm(
        orderSn: String,
        productId: String?,
        integral: String,
        number: String,
        source: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        spellTeamId: String?,
        promotionId: Int?,
        promotionType: Int?,
        storeInfoList: List<Map<String, Any?>>?
    ): HttpResponseModel<ConfirmOrderBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                // The constructor order differs from the parameter list: integral and isAloneBuy
                // come before source and productId. promotionId and promotionType are both Int?
                // and sit next to each other, so swapping them would compile without complaint.
                BalanceConfirmRequest(orderSn, integral, isAloneBuy, source, productId, spellTeamId, isCart, number, addressId, promotionId, promotionType, platformCouponCode, storeInfoList)(it)
            }
            service.balanceConfirm(requestBody)
        }
    }

    /**
     * Pages with current rather than pageNum. state is an Int filter passed through unchanged.
     */
    suspend fun balanceList(state: Int, current: Int): HttpResponseModel<BalanceInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody { BalanceListRequest(state, current)(it) }
            service.balanceList(requestBody)
        }
    }

    /**
     * Takes the same inputs as submitOrder plus orderSn. number is an Int here, unlike in
     * balanceConfirm.
     */
    suspend fun balanceSubmit(
        orderSn: String,
        productId: String?,
        integral: String,
        number: Int,
        source: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        promotionId: Int?,
        promotionType: Int?,
        spellTeamId: String?,
        storeInfoList: List<Map<String, Any?>>?
    ): HttpResponseModel<SubmitOrderBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                // promotionId, promotionType and spellTeamId come before isCart in this
                // constructor. That is not the parameter order, so positions must be checked
                // against BalanceSubmitRequest, not against this signature.
                BalanceSubmitRequest(orderSn, integral, isAloneBuy, source, productId, promotionId, promotionType, spellTeamId, isCart, number, addressId, platformCouponCode, storeInfoList)(it)
            }
            service.balanceSubmit(requestBody)
        }
    }

    /**
     * Sends no arguments and returns the notices as plain Strings.
     */
    suspend fun bonusNoticeList(): HttpResponseModel<List<String>> {
        return requestHttp {
            service.bonusNoticeList()
        }
    }

    /**
     * Sends the product id and a city code and returns an untyped Any. The caller has to know the
     * shape of the result.
     */
    suspend fun calculateExpress(productId: String, cityCode: String): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { CalculateExpressRequest(productId, cityCode)(it) }
            service.calculateExpress(requestBody)
        }
    }

    /**
     * Keyed by orderSn, while cancelOrder below is keyed by parentSn. Both take the chosen reason
     * as an Int id.
     */
    suspend fun cancelIntegralOrder(orderSn: String, reasonId: Int): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { CancelIntegralOrderRequest(orderSn, reasonId)(it) }
            service.cancelIntegralOrder(requestBody)
        }
    }

    /**
     * Sends the parent serial and reason id through CancelOrderRequest. The response body is Any.
     */
    suspend fun cancelOrder(parentSn: String, reasonId: Int): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { CancelOrderRequest(parentSn, reasonId)(it) }
            service.cancelOrder(requestBody)
        }
    }

    /**
     * productId is a non-null Long here, unlike the nullable ids most other calls accept. number
     * is the quantity passed through as given.
     */
    suspend fun cartAdd(productId: Long, number: Int): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { CartAddRequest(productId, number)(it) }
            service.cartAdd(requestBody)
        }
    }

    /**
     * Returns the cart. It is called before any of the cart-changing calls in this class if the
     * caller needs the list up front.
     */
    suspend fun cartList(): HttpResponseModel<CartListBean> {
        return requestHttp {
            // CartListRequest is called with the map itself. The other request objects take their
            // arguments first and are then called with the map.
            val requestBody = getRequestBody { CartListRequest(it) }
            service.cartList(requestBody)
        }
    }

    /**
     * Returns only the item count as an Int, without fetching the whole cart.
     */
    suspend fun cartNum(): HttpResponseModel<Int> {
        return requestHttp {
            service.cartNum()
        }
    }

    /**
     * Sends a plain map, not a converted body, and fixes pageSize at 20. For example,
     * cashAccountList(3) sends pageNum=3 and pageSize=20.
     */
    suspend fun cashAccountList(pageNum: Int): HttpResponseModel<CashAccountBean> {
        return requestHttp {
            service.cashAccountList(mapOf("pageNum" to pageNum, "pageSize" to 20))
        }
    }

    /**
     * Builds a three-key map with pageSize fixed at 20. For example, state 1 and pageNum 2 send
     * state=1, pageNum=2, pageSize=20.
     */
    suspend fun cashLogList(state: Int, pageNum: Int): HttpResponseModel<CashLogBean> {
        return requestHttp {
            service.cashLogList(mapOf("state" to state, "pageNum" to pageNum, "pageSize" to 20))
        }
    }

    /**
     * Returns the category list typed as RankCategoryBean entries.
     */
    suspend fun categoryList(): HttpResponseModel<List<RankCategoryBean>> {
        return requestHttp {
            service.categoryList()
        }
    }

    /**
     * Both values are Ints. isDefault is a flag passed through, so the same call can set or clear
     * the default depending on its value.
     */
    suspend fun changeDefaultAddress(addressId: Int, isDefault: Int): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                ChangeDefaultAddressRequest(addressId, isDefault)(it)
            }
            service.changeDefaultAddress(requestBody)
        }
    }

    /**
     * Returns the whole cart as a CartListBean. changePromotion, checkedCarts, deleteCarts and
     * moveToCollection do the same, so the caller can redraw from the response.
     */
    suspend fun changeNum(cartId: String, number: Int): HttpResponseModel<CartListBean> {
        return requestHttp {
            val requestBody = getRequestBody { ChangeNumRequest(cartId, number)(it) }
            service.changeNum(requestBody)
        }
    }

    /**
     * All four arguments are nullable and passed straight into ChangePromotionRequest. Null
     * handling is left to that object.
     */
    suspend fun changePromotion(
        cartId: String?,
        promotionDescription: String?,
        promotionId: Int?,
        promotionType: Int?
    ): HttpResponseModel<CartListBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                ChangePromotionRequest(cartId, promotionDescription, promotionId, promotionType)(it)
            }
            service.changePromotion(requestBody)
        }
    }

    /**
     * Returns a Boolean with no request arguments.
     */
    suspend fun checkCertification(): HttpResponseModel<Boolean> {
        return requestHttp {
            service.checkCertification()
        }
    }

    /**
     * cartIds is one String; how several ids are joined is left to the caller. checked is an Int
     * flag applied to all of them in one call.
     */
    suspend fun checkedCarts(cartIds: String, checked: Int): HttpResponseModel<CartListBean> {
        return requestHttp {
            val requestBody = getRequestBody { CheckedCartsRequest(cartIds, checked)(it) }
            service.checkedCarts(requestBody)
        }
    }

    /**
     * Sends only the order serial through ConfirmOrderHexiaoRequest and returns Any.
     */
    suspend fun confirmOrderHexiao(orderSn: String): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { ConfirmOrderHexiaoRequest(orderSn)(it) }
            service.confirmOrderHexiao(requestBody)
        }
    }

    /**
     * orderProductInfos is a single String, so any list of products must already be encoded by the
     * caller.
     */
    suspend fun countReturnMoney(
        orderSn: String,
        orderProductInfos: String
    ): HttpResponseModel<CountReturnMoneyBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                CountReturnMoneyRequest(orderSn, orderProductInfos)(it)
            }
            service.countReturnMoney(requestBody)
        }
    }

    /**
     * Pages with pageNum and returns a bare list rather than a paged wrapper bean.
     */
    suspend fun decoGoodsList(
        keyword: String,
        decoId: String,
        pageNum: Int
    ): HttpResponseModel<List<SearchDecoGoodsBean>> {
        return requestHttp {
            val requestBody = getRequestBody { DecoGoodsListRequest(keyword, decoId, pageNum)(it) }
            service.decoGoodsList(requestBody)
        }
    }

    /**
     * Removes an address by its Int id and returns Any.
     */
    suspend fun deleteAddress(addressId: Int): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { DeleteAddressRequest(addressId)(it) }
            service.deleteAddress(requestBody)
        }
    }

    /**
     * Like checkedCarts, takes the cart ids as one String and returns the refreshed cart.
     */
    suspend fun deleteCarts(cartIds: String): HttpResponseModel<CartListBean> {
        return requestHttp {
            val requestBody = getRequestBody { DeleteCartsRequest(cartIds)(it) }
            service.deleteCarts(requestBody)
        }
    }

    /**
     * All three values are nullable. They go through DeleteCashRequest instead of the
     * getRequestBody form.
     */
    suspend fun deleteCash(
        accountId: String?,
        accountName: String?,
        accountNumber: String?
    ): HttpResponseModel<Any> {
        return requestHttp {
            // A new HashMap is passed to also, which calls the DeleteCashRequest object with it
            // and hands back the same map. toRequestBody then turns the filled map into the body.
            // A fresh map is made on each call, so nothing carries over between requests.
            val requestBody = HashMap<String, Any?>().also(
                DeleteCashRequest(accountId, accountName, accountNumber)
            ).toRequestBody()
            service.deleteCash(requestBody)
        }
    }

    /**
     * isChooseBalance defaults to false and payPwd to an empty String, so callers can leave both
     * out. payMethodSource may be null.
     */
    suspend fun doAliPay(
        paySn: String,
        money: String,
        payMethod: String,
        payMethodSource: Int?,
        isChooseBalance: Boolean = false,
        payPwd: String = ""
    ): HttpResponseModel<AliPayInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                // DoAliPayRequest receives payMethodSource first and paySn fourth. This differs
                // from the parameter order, so positions must be checked against the constructor.
                DoAliPayRequest(payMethodSource, isChooseBalance, payMethod, paySn, money, payPwd)(it)
            }
            service.doAliPay(requestBody)
        }
    }

    /**
     * Takes the same body fields as doAliPay, except that payType replaces isChooseBalance and
     * payPwd is required. The result is typed AliPayInfoBean, as for doAliPay.
     */
    suspend fun doBalancePay(
        paySn: String,
        money: String,
        payType: String,
        payMethod: String,
        payPwd: String,
        payMethodSource: Int?
    ): HttpResponseModel<AliPayInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                DoBalancePayRequest(payMethodSource, payType, payMethod, paySn, money, payPwd)(it)
            }
            service.doBalancePay(requestBody)
        }
    }

    /**
     * Takes the same arguments and defaults as doAliPay but builds its body with DoWxPayRequest.
     * It returns a WxPayInfoBean.
     */
    suspend fun doWxPay(
        paySn: String,
        money: String,
        payMethod: String,
        payMethodSource: Int?,
        isChooseBalance: Boolean = false,
        payPwd: String = ""
    ): HttpResponseModel<WxPayInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                DoWxPayRequest(payMethodSource, isChooseBalance, payMethod, paySn, money, payPwd)(it)
            }
            service.doWxPay(requestBody)
        }
    }

    /**
     * drawId may be null, and pageNum selects the page. The result is a bare list of
     * PrizeListBean.
     */
    suspend fun drawRecordList(
        drawId: String?,
        pageNum: Int
    ): HttpResponseModel<List<PrizeListBean>> {
        return requestHttp {
            val requestBody = getRequestBody { DrawRecordListRequest(drawId, pageNum)(it) }
            service.drawRecordList(requestBody)
        }
    }

    /**
     * Unlike addAddress, this takes no province, city or district names and adds addressId. It
     * returns Any instead of Int.
     */
    suspend fun editAddress(
        memberName: String,
        telMobile: String,
        addressAll: String,
        detailAddress: String,
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        isDefault: Int,
        addressId: Int
    ): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                // Positional order again differs from the parameters: addressAll first and
                // addressId last. The String fields can be swapped without a compile error.
                EditAddressRequest(addressAll, cityCode, detailAddress, districtCode, isDefault, memberName, provinceCode, telMobile, addressId)(it)
            }
            service.editAddress(requestBody)
        }
    }

    /**
     * isCollect chooses the direction of the change. productIds is one String that may carry
     * several ids, joined by the caller.
     */
    suspend fun editFollowProduct(isCollect: Boolean, productIds: String): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { EditFollowProductRequest(isCollect, productIds)(it) }
            service.editFollowProduct(requestBody)
        }
    }

    /**
     * Sends no arguments and returns Any.
     */
    suspend fun emptyInvalid(): HttpResponseModel<Any> {
        return requestHttp {
            service.emptyInvalid()
        }
    }

    /**
     * deliverId is required while orderSn and orderProductId may be null. ExpressInfoRequest
     * receives deliverId first.
     */
    suspend fun expressInfo(
        orderSn: String?,
        orderProductId: String?,
        deliverId: String
    ): HttpResponseModel<ExpressInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                ExpressInfoRequest(deliverId, orderSn, orderProductId)(it)
            }
            service.expressInfo(requestBody)
        }
    }

    /**
     * storeIds may be null and, like productIds, is a single String. The result is typed
     * FollowBean.
     */
    suspend fun followStoreEdit(
        storeIds: String?,
        isCollect: Boolean
    ): HttpResponseModel<FollowBean> {
        return requestHttp {
            val requestBody = getRequestBody { FollowStoreEditRequest(storeIds, isCollect)(it) }
            service.followStoreEdit(requestBody)
        }
    }

    /**
     * Uses the same plain-map paging as cashAccountList, with pageSize fixed at 20.
     */
    suspend fun getAddressList(pageNum: Int): HttpResponseModel<AddressBean> {
        return requestHttp {
            service.getAddressList(mapOf("pageNum" to pageNum, "pageSize" to 20))
        }
    }

    /**
     * Returns the after-sales types with no arguments.
     */
    suspend fun getAfterSaleTypeList(): HttpResponseModel<List<AfterSalesTypeListBean>> {
        return requestHttp {
            service.getAfterSaleTypeList()
        }
    }

    /**
     * Writes the afsSn key straight into the map instead of using a request object. Nothing here
     * checks the key, so a typo would only show up in the server's response.
     */
    suspend fun getAfterSalesInfo(afsSn: String): HttpResponseModel<AfterSalesInfo> {
        return requestHttp {
            val requestBody = getRequestBody {
                it["afsSn"] = afsSn
            }
            service.getAfterSalesInfo(requestBody)
        }
    }

    /**
     * pageSize comes from the caller here, unlike the methods that fix it at 20. current and type
     * are added as three direct map keys.
     */
    suspend fun getAfterSalesList(
        current: Int,
        pageSize: Int,
        type: Int
    ): HttpResponseModel<List<AfterSales>> {
        return requestHttp {
            val requestBody = getRequestBody {
                it["current"] = current
                it["pageSize"] = pageSize
                it["type"] = type
            }
            service.getAfterSalesList(requestBody)
        }
    }

    /**
     * Returns the same ExpressInfoBean type as expressInfo, keyed only by afsSn.
     */
    suspend fun getAfterSalesLogistics(afsSn: String): HttpResponseModel<ExpressInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                it["afsSn"] = afsSn
            }
            service.getAfterSalesLogistics(requestBody)
        }
    }

    /**
     * categoryId may be null. The result is a list of CategoryItemBean.
     */
    suspend fun getBottomCategory(categoryId: String?): HttpResponseModel<List<CategoryItemBean>> {
        return requestHttp {
            val requestBody = getRequestBody { BottomCategoryRequest(categoryId)(it) }
            service.getBottomCategory(requestBody)
        }
    }

    /**
     * categoryId is required here, and pageNum selects the page of the OtherCateBean result.
     */
    suspend fun getCategoryList(
        categoryId: String,
        pageNum: Int
    ): HttpResponseModel<OtherCateBean> {
        return requestHttp {
            val requestBody = getRequestBody { CategoryListRequest(categoryId, pageNum)(it) }
            service.getCategoryList(requestBody)
        }
    }

    /**
     * type defaults to an empty String and current to 1. For example, getComment("42") asks for
     * page 1 with type "".
     */
    suspend fun getComment(
        productId: String,
        type: String = "",
        current: Int = 1
    ): HttpResponseModel<CommentBean> {
        return requestHttp {
            val requestBody = getRequestBody { CommentRequest(productId, type, current)(it) }
            service.getComment(requestBody)
        }
    }

    /**
     * goodsId defaults to null, so store-level calls can omit it. CouponListParams fills the map
     * from storeId, pageIndex and goodsId in that order.
     */
    suspend fun getCouponList(
        storeId: String?,
        pageIndex: Int,
        goodsId: String? = null
    ): HttpResponseModel<CouponBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                CouponListParams(storeId, pageIndex, goodsId)
            ).toRequestBody()
            service.getCouponList(requestBody)
        }
    }

    /**
     * Takes the same input as getGoodsDetails2 and returns the same bean type, but builds its map
     * with GoodsDetailsParams and calls a different endpoint.
     */
    suspend fun getGoodsDetails(productId: String?): HttpResponseModel<GoodsDetailBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                GoodsDetailsParams(productId)
            ).toRequestBody()
            service.getGoodsDetails(requestBody)
        }
    }

    /**
     * Mirrors getGoodsDetails, with GoodsDetails2Params and the getGoodsDetails2 endpoint.
     */
    suspend fun getGoodsDetails2(productId: String?): HttpResponseModel<GoodsDetailBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                GoodsDetails2Params(productId)
            ).toRequestBody()
            service.getGoodsDetails2(requestBody)
        }
    }

    /**
     * Only sort and pageIndex are required; every filter defaults to null. With this many
     * same-typed String? parameters, named arguments at the call site keep values from landing in
     * the wrong slot.
     */
    suspend fun getGoodsList(
        sort: Int,
        categoryIds: String? = null,
        lowPrice: String? = null,
        highPrice: String? = null,
        brandIds: String? = null,
        attributeInfo: String? = null,
        pageIndex: Int,
        keyword: String? = null,
        storeId: String? = null,
        storeInnerLabelId: String? = null,
        goodsIds: String? = null
    ): HttpResponseModel<GoodsListBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                GoodsListParams(sort, categoryIds, lowPrice, highPrice, brandIds, attributeInfo, storeId, storeInnerLabelId, goodsIds, pageIndex, keyword)
            ).toRequestBody()
            service.getGoodsList(requestBody)
        }
    }

    /**
     * Returns a MutableList of Strings with no request arguments.
     */
    suspend fun getGoodsPriceSearchScopeList(): HttpResponseModel<MutableList<String>> {
        return requestHttp {
            service.getGoodsPriceSearchScopeList()
        }
    }

    /**
     * Returns a HaltMessageBean with no request arguments.
     */
    suspend fun getHaltMessage(): HttpResponseModel<HaltMessageBean> {
        return requestHttp {
            service.getHaltMessage()
        }
    }

    /**
     * 对应 MallService.getTopCategory
     */
    suspend fun getHomeCateData(cate: Int): HttpResponseModel<List<HomePageCateBean>> {
        return requestHttp {
            // The Int category value is written by HomeCateDataParams into a fresh map, which is
            // then converted to a body.
            val requestBody = HashMap<String, Any?>().also(HomeCateDataParams(cate)).toRequestBody()
            service.getTopCategory(requestBody)
        }
    }

    /**
     * Four nullable Strings plus the page index go into HomeDecoDataParams in the same order as
     * the parameters.
     */
    suspend fun getHomeDecoData(
        decoId: String?,
        fromType: String?,
        jsonType: String?,
        jsonTitle: String?,
        pageIndex: Int
    ): HttpResponseModel<HomeMoreDataBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                HomeDecoDataParams(decoId, fromType, jsonType, jsonTitle, pageIndex)
            ).toRequestBody()
            service.getHomeDecoData(requestBody)
        }
    }

    /**
     * Returns HomeRecommendData, the same type as specialPage and storeIndex. The three can share
     * display code.
     */
    suspend fun getHomeRecommendData(
        os: String?,
        type: String?
    ): HttpResponseModel<HomeRecommendData> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                HomeRecommendDataParams(os, type)
            ).toRequestBody()
            service.getHomeRecommendData(requestBody)
        }
    }

    /**
     * Returns the same ExpressNoBean type as getOrderProductDeliverList, but for the points-mall
     * line.
     */
    suspend fun getIntegralOrderProductDeliverList(orderProductId: String?): HttpResponseModel<ExpressNoBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                IntegralOrderProductDeliverListParams(orderProductId)
            ).toRequestBody()
            service.getIntegralOrderProductDeliverList(requestBody)
        }
    }

    /**
     * payMethodSource is a String? here but an Int? in getPayMethod. IntegralPayMethodParams
     * receives it before paySn.
     */
    suspend fun getIntegralPayMethod(
        paySn: String?,
        payMethodSource: String?
    ): HttpResponseModel<List<PayMethodBean>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                IntegralPayMethodParams(payMethodSource, paySn)
            ).toRequestBody()
            service.getIntegralPayMethod(requestBody)
        }
    }

    /**
     * Only the page index is sent. The result is an IntegralGoodsRecommendBean.
     */
    suspend fun getIntegralRecommendList(pageIndex: Int): HttpResponseModel<IntegralGoodsRecommendBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                IntegralRecommendListParams(pageIndex)
            ).toRequestBody()
            service.getIntegralRecommendList(requestBody)
        }
    }

    /**
     * Hands the three values to the service as separate arguments, with no body or map. pageSize
     * comes from the caller.
     */
    suspend fun getLogisticsCompany(
        pageNum: Int,
        expressName: String,
        pageSize: Int
    ): HttpResponseModel<LogisticsResultBean> {
        return requestHttp {
            service.getLogisticsCompany(pageNum, expressName, pageSize)
        }
    }

    /**
     * Returns the member's balance with no arguments.
     */
    suspend fun getMemberBalance(): HttpResponseModel<MemberBalanceBean> {
        return requestHttp {
            service.getMemberBalance()
        }
    }

    /**
     * Returns a NewUserTopicBean with no arguments.
     */
    suspend fun getNewUserTopic(): HttpResponseModel<NewUserTopicBean> {
        return requestHttp {
            service.getNewUserTopic()
        }
    }

    /**
     * A null orderSn is replaced with an empty String, so the service always gets a non-null
     * argument. getOrderHexiaoDetail(null) calls the service with "".
     */
    suspend fun getOrderHexiaoDetail(orderSn: String?): HttpResponseModel<OrderHXBean> {
        return requestHttp {
            service.getOrderHexiaoDetail(orderSn ?: "")
        }
    }

    /**
     * Builds its map with OrderProductDeliverListParams from the nullable order-product id.
     */
    suspend fun getOrderProductDeliverList(orderProductId: String?): HttpResponseModel<ExpressNoBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderProductDeliverListParams(orderProductId)
            ).toRequestBody()
            service.getOrderProductDeliverList(requestBody)
        }
    }

    /**
     * Returns one OrderProductBean; getOrderProductList returns a list of the same type.
     */
    suspend fun getOrderProductDetail(orderProductId: String?): HttpResponseModel<OrderProductBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderProductDetailParams(orderProductId)
            ).toRequestBody()
            service.getOrderProductDetail(requestBody)
        }
    }

    /**
     * Either id may be null; OrderProductListParams decides what is written for a missing one.
     */
    suspend fun getOrderProductList(
        orderSn: String?,
        orderProductId: String?
    ): HttpResponseModel<List<OrderProductBean>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderProductListParams(orderSn, orderProductId)
            ).toRequestBody()
            service.getOrderProductList(requestBody)
        }
    }

    /**
     * payMethodSource is an Int? here. PayMethodParams receives it before paySn, as in
     * getIntegralPayMethod.
     */
    suspend fun getPayMethod(
        paySn: String?,
        payMethodSource: Int?
    ): HttpResponseModel<List<PayMethodBean>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                PayMethodParams(payMethodSource, paySn)
            ).toRequestBody()
            service.getPayMethod(requestBody)
        }
    }

    /**
     * Returns a MemberTemplateBean with no arguments.
     */
    suspend fun getPersonData(): HttpResponseModel<MemberTemplateBean> {
        return requestHttp {
            service.getPersonData()
        }
    }

    /**
     * Picks a product variant from goodsId and specValueIds, both nullable Strings.
     * integralMallProductInfo does the same for points goods with non-null arguments.
     */
    suspend fun getProductInfo(
        goodsId: String?,
        specValueIds: String?
    ): HttpResponseModel<ProductBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                ProductInfoParams(goodsId, specValueIds)
            ).toRequestBody()
            service.getProductInfo(requestBody)
        }
    }

    /**
     * Sends a nullable rankId and returns the SalesRankData for it.
     */
    suspend fun getRankDetail(rankId: String?): HttpResponseModel<SalesRankData> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(RankDetailParams(rankId)).toRequestBody()
            service.getRankDetail(requestBody)
        }
    }

    /**
     * Returns a list of RankBean for a goods id. This is a different endpoint from rankList, which
     * pages by category and type.
     */
    suspend fun getRankList(goodsId: String?): HttpResponseModel<List<RankBean>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(RankListParams(goodsId)).toRequestBody()
            service.getRankList(requestBody)
        }
    }

    /**
     * queryType, productId and categoryId3 are nullable. pageNum selects the page and is passed
     * last, matching the parameter order.
     */
    suspend fun getRecommendList(
        queryType: String?,
        productId: String?,
        categoryId3: String?,
        pageNum: Int
    ): HttpResponseModel<RecommendBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                RecommendListParams(queryType, productId, categoryId3, pageNum)
            ).toRequestBody()
            service.getRecommendList(requestBody)
        }
    }

    /**
     * Prices are Strings and categoryId an Int?, while sort and pageNum are required Ints.
     */
    suspend fun getRedPackCouponGoodsList(
        categoryId: Int?,
        keyword: String?,
        minPrice: String?,
        maxPrice: String?,
        sort: Int,
        pageNum: Int
    ): HttpResponseModel<RedPacketGoodsBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                RedPackCouponGoodsListParams(categoryId, keyword, minPrice, maxPrice, sort, pageNum)
            ).toRequestBody()
            service.getRedPackCouponGoodsList(requestBody)
        }
    }

    /**
     * Takes both a single categoryId and a categoryIds String, each nullable, and passes both
     * through.
     */
    suspend fun getScreenList(
        categoryId: String?,
        categoryIds: String?
    ): HttpResponseModel<FilterBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                ScreenListParams(categoryId, categoryIds)
            ).toRequestBody()
            service.getScreenList(requestBody)
        }
    }

    /**
     * Builds its map with the HashMap-and-also form, while getSecKillStage below uses
     * getRequestBody for the same nullable id.
     */
    suspend fun getSecKillLabel(secKillId: String?): HttpResponseModel<List<SnapUpLabelItem>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                SecKillLabelParams(secKillId)
            ).toRequestBody()
            service.getSecKillLabel(requestBody)
        }
    }

    /**
     * Returns the time stages as one SnapUpTimeBean, keyed by the same nullable secKillId as
     * getSecKillLabel.
     */
    suspend fun getSecKillStage(secKillId: String?): HttpResponseModel<SnapUpTimeBean> {
        return requestHttp {
            val requestBody = getRequestBody { SecKillStageRequest(secKillId)(it) }
            service.getSecKillStage(requestBody)
        }
    }

    /**
     * names is passed straight to the service, null included, with no map or body.
     */
    suspend fun getSettings(names: String?): HttpResponseModel<List<String>> {
        return requestHttp {
            service.getSettings(names)
        }
    }

    /**
     * StoreListMap takes current before keyword, which differs from the parameter order.
     */
    suspend fun getStoreList(
        categoryIds: String?,
        keyword: String?,
        current: Int
    ): HttpResponseModel<List<StoreListItem>> {
        return requestHttp {
            val requestBody = getRequestBody { StoreListMap(categoryIds, current, keyword)(it) }
            service.getStoreList(requestBody)
        }
    }

    /**
     * This call is not suspend and does not go through requestHttp. The service call is enqueued
     * and its outcome reaches resp through WxOpenIdCallback, so resp's argument is nullable and it
     * is invoked later, not before this method returns.
     */
    fun getWxOpenId(code: String, resp: (WxOpenIdResp?) -> Unit) {
        // The app id and secret from AppConstants go with the caller's code. The fixed grant type
        // is the OAuth 2.0 authorization_code value.
        service.getWxOpenId(AppConstants.WX_APP_ID, AppConstants.WX_APP_SECRET, code, "authorization_code")
            .enqueue(WxOpenIdCallback(resp))
    }

    /**
     * Enqueued like getWxOpenId, with the fixed language argument zh_CN. It does not call
     * getWxOpenId itself, so the caller supplies both the token and the open id.
     */
    fun getWxUserinfo(accessToken: String, openId: String, resp: (WxOpenUserInfo?) -> Unit) {
        service.getWxUserinfo(accessToken, openId, "zh_CN").enqueue(WxUserinfoCallback(resp))
    }

    /**
     * categoryId may be null, and pageNum selects the page of brands.
     */
    suspend fun goodsBrandList(
        categoryId: String?,
        pageNum: Int
    ): HttpResponseModel<BrandListBean> {
        return requestHttp {
            val requestBody = getRequestBody { GoodsBrandListRequest(categoryId, pageNum)(it) }
            service.goodsBrandList(requestBody)
        }
    }

    /**
     * All three arguments are nullable, including pageNum. GroupListRequest decides what a missing
     * page means.
     */
    suspend fun groupList(
        goodsId: String?,
        spellId: Int?,
        pageNum: Int?
    ): HttpResponseModel<List<GroupListBean>> {
        return requestHttp {
            val requestBody = getRequestBody { GroupListRequest(goodsId, spellId, pageNum)(it) }
            service.groupList(requestBody)
        }
    }

    /**
     * Returns the same ExpressInfoBean type as expressInfo. Here both orderSn and deliverId are
     * required.
     */
    suspend fun integralExpressInfo(
        orderSn: String,
        deliverId: String
    ): HttpResponseModel<ExpressInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralExpressInfoRequest(orderSn, deliverId)(it) }
            service.integralExpressInfo(requestBody)
        }
    }

    /**
     * labelId is required and pageNum selects the page.
     */
    suspend fun integralGoodsList(
        labelId: String,
        pageNum: Int
    ): HttpResponseModel<IntegralGoodsBean> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralGoodsListRequest(labelId, pageNum)(it) }
            service.integralGoodsList(requestBody)
        }
    }

    /**
     * Returns the detail bean for one points product, keyed by a non-null String id.
     */
    suspend fun integralMallDetails(integralProductId: String): HttpResponseModel<IntegralGoodsDetailBean> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralMallDetailsRequest(integralProductId)(it) }
            service.integralMallDetails(requestBody)
        }
    }

    /**
     * keyword is a non-null String and sort an Int, passed with pageNum to
     * IntegralMallGoodsListRequest.
     */
    suspend fun integralMallGoodsList(
        keyword: String,
        sort: Int,
        pageNum: Int
    ): HttpResponseModel<SearchIntegralGoodsBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                IntegralMallGoodsListRequest(keyword, sort, pageNum)(it)
            }
            service.integralMallGoodsList(requestBody)
        }
    }

    /**
     * The points-mall counterpart of getProductInfo, with both arguments required.
     */
    suspend fun integralMallProductInfo(
        integralGoodsId: String,
        specValueIds: String
    ): HttpResponseModel<IntegralProductBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                IntegralMallProductInfoRequest(integralGoodsId, specValueIds)(it)
            }
            service.integralMallProductInfo(requestBody)
        }
    }

    /**
     * number is an Int, while both prices are Strings sent as the caller formats them.
     */
    suspend fun integralOrderCheck(
        productId: String,
        number: Int,
        integralPrice: String,
        productPrice: String
    ): HttpResponseModel<OrderCheckBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                IntegralOrderCheckRequest(productId, number, integralPrice, productPrice)(it)
            }
            service.integralOrderCheck(requestBody)
        }
    }

    /**
     * number is a String here, while integralOrderCheck takes it as an Int. Callers convert
     * between the two steps.
     */
    suspend fun integralOrderConfirm(
        productId: String,
        number: String
    ): HttpResponseModel<ConfirmIntegralOrderBean> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralOrderConfirmRequest(productId, number)(it) }
            service.integralOrderConfirm(requestBody)
        }
    }

    /**
     * Removes a points order by serial and returns Any.
     */
    suspend fun integralOrderDelete(orderSn: String): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralOrderDeleteRequest(orderSn)(it) }
            service.integralOrderDelete(requestBody)
        }
    }

    /**
     * Returns the IntegralOrderInfoBean for one serial.
     */
    suspend fun integralOrderDetail(orderSn: String): HttpResponseModel<IntegralOrderInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralOrderDetailRequest(orderSn)(it) }
            service.integralOrderDetail(requestBody)
        }
    }

    /**
     * orderState is a String here, while orderList takes an Int?. pageIndex selects the page.
     */
    suspend fun integralOrderList(
        orderState: String,
        orderSn: String,
        pageIndex: Int
    ): HttpResponseModel<List<IntegralOrderItem>> {
        return requestHttp {
            val requestBody = getRequestBody {
                IntegralOrderListRequest(orderState, orderSn, pageIndex)(it)
            }
            service.integralOrderList(requestBody)
        }
    }

    /**
     * payFrom is a non-null Int here but nullable in orderPayInfo.
     */
    suspend fun integralOrderPayInfo(
        payFrom: Int,
        paySn: String
    ): HttpResponseModel<OrderPayInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralOrderPayInfoRequest(payFrom, paySn)(it) }
            service.integralOrderPayInfo(requestBody)
        }
    }

    /**
     * Marks a points order as received by serial and returns Any.
     */
    suspend fun integralOrderReceive(orderSn: String): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { IntegralOrderReceiveRequest(orderSn)(it) }
            service.integralOrderReceive(requestBody)
        }
    }

    /**
     * Every field, addressId included, is a String here, while submitOrder takes addressId and
     * number as Ints.
     */
    suspend fun integralSubmitOrder(
        addressId: String,
        integral: String,
        number: String,
        productId: String,
        remark: String
    ): HttpResponseModel<SubmitOrderBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                IntegralSubmitOrderRequest(addressId, integral, number, productId, remark)(it)
            }
            service.integralSubmitOrder(requestBody)
        }
    }

    /**
     * Both ids are nullable and passed to LadderGroupDetailRequest unchanged.
     */
    suspend fun ladderGroupDetail(
        productId: Long?,
        promotionId: Int?
    ): HttpResponseModel<LadderGroupDetailBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                LadderGroupDetailRequest(productId, promotionId)(it)
            }
            service.ladderGroupDetail(requestBody)
        }
    }

    /**
     * Uses the HashMap-and-also form even though the filler is named as a Request. That name alone
     * does not decide which form works; the object's type does.
     */
    suspend fun ladderGroupList(
        labelId: Int?,
        pageNum: Int
    ): HttpResponseModel<LadderGroupBuyBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                LadderGroupListRequest(labelId, pageNum)
            ).toRequestBody()
            service.ladderGroupList(requestBody)
        }
    }

    /**
     * Takes the cart ids as one nullable String and returns the refreshed cart.
     */
    suspend fun moveToCollection(cartIds: String?): HttpResponseModel<CartListBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                MoveToCollectionRequest(cartIds)
            ).toRequestBody()
            service.moveToCollection(requestBody)
        }
    }

    /**
     * isReceive turns a template's messages on or off. tplCode may be null.
     */
    suspend fun msgIsReceive(isReceive: Boolean, tplCode: String?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                MsgIsReceiveRequest(isReceive, tplCode)
            ).toRequestBody()
            service.msgIsReceive(requestBody)
        }
    }

    /**
     * Builds a plain map instead of a body, with pageSize fixed at 20. msgList(null, 2) sends only
     * pageNum=2 and pageSize=20.
     */
    suspend fun msgList(tplTypeCode: String?, pageNum: Int): HttpResponseModel<MsgListBean> {
        return requestHttp {
            val params = mutableMapOf<String, Any>()
            // The tplTypeCode key is added only for a non-null value, so a null filter leaves the
            // key out entirely instead of sending null.
            tplTypeCode?.let { params["tplTypeCode"] = it }
            params["pageNum"] = pageNum
            params["pageSize"] = 20
            service.msgList(params)
        }
    }

    /**
     * Returns message counts as a list of MsgNumBean.
     */
    suspend fun msgListNum(): HttpResponseModel<List<MsgNumBean>> {
        return requestHttp {
            service.msgListNum()
        }
    }

    /**
     * Takes a single Int id and sends it through MsgReadRequest. readAll covers the
     * mark-everything case.
     */
    suspend fun msgRead(receiveIds: Int): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                MsgReadRequest(receiveIds)
            ).toRequestBody()
            service.msgRead(requestBody)
        }
    }

    /**
     * storeId may be null, and pageNum selects the page of new goods.
     */
    suspend fun newGoods(
        storeId: String?,
        pageNum: Int
    ): HttpResponseModel<List<StoreNewGoodsBean>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                NewGoodsRequest(storeId, pageNum)
            ).toRequestBody()
            service.newGoods(requestBody)
        }
    }

    /**
     * OrderCheckRequest receives isCart and isAloneBuy first and addressId last. The Int? values
     * promotionId, promotionType and number can be swapped without a compile error.
     */
    suspend fun orderCheck(
        productId: String?,
        number: Int?,
        source: Int,
        productPrice: String?,
        addressId: Int,
        promotionId: Int?,
        promotionType: Int?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        spellTeamId: String?
    ): HttpResponseModel<OrderCheckBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderCheckRequest(isCart, isAloneBuy, productId, promotionId, promotionType, number, productPrice, spellTeamId, source, addressId)
            ).toRequestBody()
            service.orderCheck(requestBody)
        }
    }

    /**
     * integral and number are nullable Strings here, unlike balanceConfirm, where both are
     * required.
     */
    suspend fun orderConfirm(
        productId: String?,
        number: String?,
        integral: String?,
        source: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        spellTeamId: String?,
        promotionId: Int?,
        promotionType: Int?,
        storeInfoList: List<Map<String, Any?>>?
    ): HttpResponseModel<ConfirmOrderBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderConfirmRequest(isAloneBuy, source, integral, productId, spellTeamId, isCart, number, addressId, promotionId, promotionType, platformCouponCode, storeInfoList)
            ).toRequestBody()
            service.orderConfirm(requestBody)
        }
    }

    /**
     * A nullable serial is passed to OrderDeleteRequest unchanged.
     */
    suspend fun orderDelete(orderSn: String?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderDeleteRequest(orderSn)
            ).toRequestBody()
            service.orderDelete(requestBody)
        }
    }

    /**
     * Returns the OrderInfoBean for one serial; a null serial is left to OrderDetailRequest to
     * handle.
     */
    suspend fun orderDetail(orderSn: String?): HttpResponseModel<OrderInfoBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderDetailRequest(orderSn)
            ).toRequestBody()
            service.orderDetail(requestBody)
        }
    }

    /**
     * OrderListRequest receives current before time, which reverses their order in the signature.
     * Both are Ints, so a swap would compile.
     */
    suspend fun orderList(
        orderState: Int?,
        evaluateState: Int?,
        keyword: String?,
        time: Int?,
        current: Int
    ): HttpResponseModel<List<OrderListItem>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderListRequest(orderState, evaluateState, keyword, current, time)
            ).toRequestBody()
            service.orderList(requestBody)
        }
    }

    /**
     * Both arguments are nullable, unlike integralOrderPayInfo, where both are required.
     */
    suspend fun orderPayInfo(payFrom: Int?, paySn: String?): HttpResponseModel<OrderPayInfoBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderPayInfoRequest(payFrom, paySn)
            ).toRequestBody()
            service.orderPayInfo(requestBody)
        }
    }

    /**
     * Marks an order as received; the serial is nullable.
     */
    suspend fun orderReceive(orderSn: String?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                OrderReceiveRequest(orderSn)
            ).toRequestBody()
            service.orderReceive(requestBody)
        }
    }

    /**
     * Returns a Boolean with no arguments.
     */
    suspend fun payPwdCheck(): HttpResponseModel<Boolean> {
        return requestHttp {
            service.payPwdCheck()
        }
    }

    /**
     * Sends a nullable pay serial through PinganPayQueryRequest and returns Any.
     */
    suspend fun pinganPayQuery(paySn: String?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                PinganPayQueryRequest(paySn)
            ).toRequestBody()
            service.pinganPayQuery(requestBody)
        }
    }

    /**
     * All three values are nullable. The result is typed CashAccountBean, the same type
     * cashAccountList returns.
     */
    suspend fun pointsMallWithdrawals(
        accountId: String?,
        pic: String?,
        productId: String?
    ): HttpResponseModel<CashAccountBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                PointsMallWithdrawalsRequest(accountId, pic, productId)
            ).toRequestBody()
            service.pointsMallWithdrawals(requestBody)
        }
    }

    /**
     * Pages by category and type ids. getRankList instead lists ranks for a goods id.
     */
    suspend fun rankList(
        categoryId: Int,
        typeId: Int,
        pageNum: Int
    ): HttpResponseModel<RankGoodsBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                RankListRequest(categoryId, typeId, pageNum)
            ).toRequestBody()
            service.rankList(requestBody)
        }
    }

    /**
     * Sends no arguments and returns Any.
     */
    suspend fun readAll(): HttpResponseModel<Any> {
        return requestHttp {
            service.readAll()
        }
    }

    /**
     * Builds a plain map; type is added only when it is not null. reasonList("7") sends just
     * orderProductId=7, while reasonList("7", 1) also sends type=1.
     */
    suspend fun reasonList(
        orderProductId: String,
        type: Int? = null
    ): HttpResponseModel<ReasonListBean> {
        return requestHttp {
            val params = mutableMapOf<String, Any>()
            params["orderProductId"] = orderProductId
            type?.let { params["type"] = it }
            service.reasonList(params)
        }
    }

    /**
     * Sends an Int coupon id. The result is typed ConfirmOrderBean.
     */
    suspend fun receiveCoupon(couponId: Int): HttpResponseModel<ConfirmOrderBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                ReceiveCouponRequest(couponId)
            ).toRequestBody()
            service.receiveCoupon(requestBody)
        }
    }

    /**
     * Passes orderSn straight to the service. The parameter is non-null here, unlike
     * getOrderHexiaoDetail, which maps null to "".
     */
    suspend fun scanQRCodeHexiaoDetail(orderSn: String): HttpResponseModel<OrderHXBean> {
        return requestHttp {
            service.scanQRCodeHexiaoDetail(orderSn)
        }
    }

    /**
     * A nullable keyword goes through SearchWordsListRequest, and the result is a list of
     * SearchResult.
     */
    suspend fun searchWordsList(keyWord: String?): HttpResponseModel<List<SearchResult>> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                SearchWordsListRequest(keyWord)
            ).toRequestBody()
            service.searchWordsList(requestBody)
        }
    }

    /**
     * Takes the same argument types as spellDetail and ladderGroupDetail, but returns a
     * SnapUpGoodsInfoBean.
     */
    suspend fun secKillGoodsDetail(
        productId: Long?,
        promotionId: Int?
    ): HttpResponseModel<SnapUpGoodsInfoBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                SecKillGoodsDetailRequest(productId, promotionId)
            ).toRequestBody()
            service.secKillGoodsDetail(requestBody)
        }
    }

    /**
     * All filters are nullable, while index selects the page.
     */
    suspend fun secKillGoodsList(
        secKillId: String?,
        labelId: Int?,
        stageId: Int?,
        index: Int
    ): HttpResponseModel<SnapUpGoodsBean> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                SecKillGoodsListRequest(secKillId, labelId, stageId, index)
            ).toRequestBody()
            service.secKillGoodsList(requestBody)
        }
    }

    /**
     * Sends a nullable stage-product id and returns Any.
     */
    suspend fun secKillIsRemind(stageProductId: Int?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = HashMap<String, Any?>().also(
                SecKillIsRemindRequest(stageProductId)
            ).toRequestBody()
            service.secKillIsRemind(requestBody)
        }
    }

    /**
     * Returns the settings as a list of MsgSettingBean.
     */
    suspend fun settingList(): HttpResponseModel<List<MsgSettingBean>> {
        return requestHttp {
            service.settingList()
        }
    }

    /**
     * Returns HomeRecommendData from a decoId and type, both nullable.
     */
    suspend fun specialPage(decoId: String?, type: String?): HttpResponseModel<HomeRecommendData> {
        return requestHttp {
            val requestBody = getRequestBody { MallSpecialPageRequest(decoId, type)(it) }
            service.specialPage(requestBody)
        }
    }

    /**
     * Both ids are nullable and passed through MallSpellDetailRequest.
     */
    suspend fun spellDetail(
        productId: Long?,
        promotionId: Int?
    ): HttpResponseModel<GroupGoodsDetail> {
        return requestHttp {
            val requestBody = getRequestBody { MallSpellDetailRequest(productId, promotionId)(it) }
            service.spellDetail(requestBody)
        }
    }

    /**
     * labelId may be null, and pageNum selects the page of GroupBuyTitleBean.
     */
    suspend fun spellList(labelId: Int?, pageNum: Int): HttpResponseModel<GroupBuyTitleBean> {
        return requestHttp {
            val requestBody = getRequestBody { MallSpellListRequest(labelId, pageNum)(it) }
            service.spellList(requestBody)
        }
    }

    /**
     * Returns a store's categories for a nullable storeId.
     */
    suspend fun storeCategory(storeId: String?): HttpResponseModel<List<StoreCategoryBean>> {
        return requestHttp {
            val requestBody = getRequestBody { MallStoreCategoryRequest(storeId)(it) }
            service.storeCategory(requestBody)
        }
    }

    /**
     * Returns the StoreInfoBean for a nullable storeId.
     */
    suspend fun storeDetail(storeId: String?): HttpResponseModel<StoreInfoBean> {
        return requestHttp {
            val requestBody = getRequestBody { MallStoreDetailRequest(storeId)(it) }
            service.storeDetail(requestBody)
        }
    }

    /**
     * Returns HomeRecommendData for a store, built with MallStoreIndexMap.
     */
    suspend fun storeIndex(storeId: String?): HttpResponseModel<HomeRecommendData> {
        return requestHttp {
            val requestBody = getRequestBody { MallStoreIndexMap(storeId)(it) }
            service.storeIndex(requestBody)
        }
    }

    /**
     * Writes nine keys straight into the map. productList goes in as a list of ProductListBean
     * objects, and turning them into the request is left to getRequestBody.
     */
    suspend fun submitAfterSale(
        orderSn: String,
        returnAmount: String,
        reasonId: Int,
        reasonContent: String,
        goodsState: String,
        afsDescription: String,
        applyImage: String,
        afsType: Int,
        productList: List<ProductListBean>
    ): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                it["orderSn"] = orderSn
                it["returnAmount"] = returnAmount
                it["reasonId"] = reasonId
                it["reasonContent"] = reasonContent
                it["goodsState"] = goodsState
                it["afsDescription"] = afsDescription
                it["applyImage"] = applyImage
                it["afsType"] = afsType
                // Unlike the other keys, this value is a list of beans, not a scalar.
                it["productList"] = productList
            }
            service.submitAfterSale(requestBody)
        }
    }

    /**
     * Writes three String keys directly, tied to one after-sales serial.
     */
    suspend fun submitAfterSalesLogistics(
        afsSn: String,
        expressId: String,
        logisticsNumber: String
    ): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                it["afsSn"] = afsSn
                it["expressId"] = expressId
                it["logisticsNumber"] = logisticsNumber
            }
            service.submitAfterSalesLogistics(requestBody)
        }
    }

    /**
     * Unlike balanceSubmit, this takes no orderSn. MallSubmitOrderRequest receives isAloneBuy
     * first, which differs from the parameter order.
     */
    suspend fun submitOrder(
        productId: String?,
        integral: String,
        number: Int,
        source: Int,
        addressId: Int,
        platformCouponCode: String?,
        isCart: Boolean,
        isAloneBuy: Boolean,
        promotionId: Int?,
        promotionType: Int?,
        spellTeamId: String?,
        storeInfoList: List<Map<String, Any?>>?
    ): HttpResponseModel<SubmitOrderBean> {
        return requestHttp {
            val requestBody = getRequestBody {
                MallSubmitOrderRequest(isAloneBuy, integral, source, productId, promotionId, promotionType, spellTeamId, isCart, number, addressId, platformCouponCode, storeInfoList)(it)
            }
            service.submitOrder(requestBody)
        }
    }

    /**
     * Returns a list of TimeListBean with no arguments.
     */
    suspend fun timeList(): HttpResponseModel<List<TimeListBean>> {
        return requestHttp {
            service.timeList()
        }
    }

    /**
     * Both values are nullable. updateIntegralAddress has the same signature for points orders.
     */
    suspend fun updateAddress(orderSn: String?, addressId: Int?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody { MallUpdateAddressRequest(orderSn, addressId)(it) }
            service.updateAddress(requestBody)
        }
    }

    /**
     * bankName comes before accountNumber in the parameters but after it in
     * MallUpdateCashWithBankRequest. Both are String?, so swapping them here would compile.
     */
    suspend fun updateCash(
        accountId: String?,
        accountName: String?,
        bankName: String?,
        accountNumber: String?,
        code: String
    ): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                MallUpdateCashWithBankRequest(accountId, accountName, accountNumber, bankName, code)(it)
            }
            service.updateCash(requestBody)
        }
    }

    /**
     * Same signature as updateAddress, but sent through MallUpdateIntegralAddressRequest.
     */
    suspend fun updateIntegralAddress(orderSn: String?, addressId: Int?): HttpResponseModel<Any> {
        return requestHttp {
            val requestBody = getRequestBody {
                MallUpdateIntegralAddressRequest(orderSn, addressId)(it)
            }
            service.updateIntegralAddress(requestBody)
        }
    }

    /**
     * Returns the available methods as plain Strings.
     */
    suspend fun withdrawalMethod(): HttpResponseModel<List<String>> {
        return requestHttp {
            service.withdrawalMethod()
        }
    }
}
