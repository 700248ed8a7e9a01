/*
 * Backs the after-sales screens: each public method starts a coroutine through the base class's
 * launch, calls MallRepository, and either posts the response data into a LiveData field or
 * reports success through setResponse under a key named after the method. Paging values such as
 * orderListPageIndex, recommendPageIndex, pageNum and total live in mutable fields that are read
 * when a request is built. submitReturnMoney reads the result already posted by countReturnMoney
 * and the reason held in selectReason, so both should be filled before it runs.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.AfterSales
import com.solvalin.mall.http.resp.AfterSalesInfo
import com.solvalin.mall.http.resp.CompanyBean
import com.solvalin.mall.http.resp.CountReturnMoneyBean
import com.solvalin.mall.http.resp.ExpressInfoBean
import com.solvalin.mall.http.resp.OrderProductBean
import com.solvalin.mall.http.resp.ProductListBean
import com.solvalin.mall.http.resp.ReasonListBean
import com.solvalin.mall.http.resp.ReasonVo
import com.solvalin.mall.http.resp.RecommendItem
import org.greenrobot.eventbus.EventBus

/**
 * description  : 售后VM
 */
class AfterSalesViewModel : BaseViewModel() {
    /**
     * Created on first use and shared by every request in this view model.
     */
    private val mallRepository by lazy { MallRepository() }

    /**
     * 申请售后退款的数据
     */
    val reasonListBean by lazy { MutableLiveData<ReasonListBean>() }
    fun reasonList(orderProductId: String = "", type: Int) {
        launch {
            val model = mallRepository.reasonList(orderProductId, type)
            // Posted without checking success, so observers can receive null data.
            reasonListBean.postValue(model.data)
        }
    }

    /**
     * 售后列表的数据
     */
    var orderListLoadComplete: Boolean = false
    var orderListPageIndex = 1
    val afterSalesList by lazy { MutableLiveData<List<AfterSales>>() }
    fun getAfterSalesList(type: Int) {
        launch {
            // The page index is read but never advanced here, so the caller moves it between
            // loads; each page holds 20 items.
            val model = mallRepository.getAfterSalesList(orderListPageIndex, 20, type)
            // On failure or null data nothing is posted and observers keep the previous list, but
            // setResponse still reports the outcome.
            if (model.success && model.data != null) {
                afterSalesList.postValue(model.data)
            }
            setResponse("getAfterSalesList", model.success)
        }
    }

    /**
     * 猜你喜欢的数据
     */
    var recommendPageIndex = 1
    val recommendData = MutableLiveData<List<RecommendItem>>()
    fun getRecommendList() {
        launch {
            // Uses the fixed "cart" scene with two null arguments; only the inner list is posted,
            // and only when data is non-null.
            val model = mallRepository.getRecommendList("cart", null, null, recommendPageIndex)
            model.data?.apply {
                recommendData.postValue(list)
            }
        }
    }

    /**
     * 售后详情
     */
    val afterSalesInfo by lazy { MutableLiveData<AfterSalesInfo>() }
    fun getAfterSalesInfo(afSn: String) {
        launch {
            val model = mallRepository.getAfterSalesInfo(afSn)
            if (model.success && model.data != null) {
                afterSalesInfo.postValue(model.data)
            }
            setResponse("getAfterSalesInfo", model.success)
        }
    }

    /**
     * 退货提交快递信息
     */
    fun submitAfterSalesLogistics(afSn: String, expressId: String, logisticsNumber: String) {
        launch {
            val model =
                mallRepository.submitAfterSalesLogistics(afSn, expressId, logisticsNumber)
            setResponse("submitAfterSalesLogistics", model.success)
        }
    }

    val expressInfoBean by lazy { MutableLiveData<ExpressInfoBean>() }
    fun getAfterSalesLogistics(afSn: String) {
        launch {
            val model = mallRepository.getAfterSalesLogistics(afSn)
            if (model.success && model.data != null) {
                expressInfoBean.postValue(model.data)
            }
            setResponse("getAfterSalesLogistics", model.success)
        }
    }

    val companyBeanList = MutableLiveData<List<CompanyBean>>()
    var pageNum = 1
    var total: Int = 0
    fun getLogisticsCompany(page: Int, expressName: String) {
        launch {
            // Requests 30 companies per page filtered by expressName.
            val model = mallRepository.getLogisticsCompany(page, expressName, 30)
            if (model.success && model.data != null) {
                // The pagination's current page and total are copied from the response so the
                // caller can decide whether to request another page; data was checked for null
                // just above.
                pageNum = model.data!!.pagination.current
                total = model.data!!.pagination.total
                companyBeanList.postValue(model.data!!.list)
            }
            setResponse("getLogisticsCompany", model.success)
        }
    }

    fun cartAdd(productId: Long) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.cartAdd(productId, 1)
            showLoadingUI(false)
            // Judges success by state 200 rather than the success flag, shows the server message
            // if one exists, then posts a cart refresh event on the default EventBus.
            if (model.state == 200) {
                model.msg?.let { anyToast(it) }
                EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
            }
        }
    }

    /**
     * 退款金额
     */
    val countReturnMoneyBean by lazy { MutableLiveData<CountReturnMoneyBean>() }
    fun countReturnMoney(orderSn: String, orderProductInfos: String) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.countReturnMoney(orderSn, orderProductInfos)
            showLoadingUI(false)
            // Posted unconditionally; submitReturnMoney later reads maxReturnMoney from this
            // field.
            countReturnMoneyBean.postValue(model.data)
        }
    }

    val orderProductBean by lazy { MutableLiveData<OrderProductBean>() }
    fun getOrderProductDetail(orderProductId: String) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.getOrderProductDetail(orderProductId)
            showLoadingUI(false)
            orderProductBean.postValue(model.data)
        }
    }

    val selectReason by lazy { MutableLiveData<ReasonVo>() }
    val selectGoodsState by lazy { MutableLiveData<String>() }
    fun submitReturnMoney(
        orderSn: String,
        desc: String,
        img: String,
        goodsState: String,
        afsType: Int,
        list: List<ProductListBean>
    ) {
        // Read on the calling thread before the coroutine starts; because postValue delivers
        // later, this is the last value already set, and an empty string is sent if none exists
        // yet.
        val amount = countReturnMoneyBean.value?.maxReturnMoney
        launch {
            val model = mallRepository.submitAfterSale(
                orderSn,
                amount ?: "",
                selectReason.value?.reasonId ?: 0,
                selectReason.value?.content ?: "",
                goodsState,
                desc, img, afsType, list
            )
            setResponse("submitReturnMoney", model.success)
        }
    }

    val applyInfoBeanState by lazy { MutableLiveData<Boolean>() }
    fun applyInfo(orderSn: String, orderProductId: String) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.applyInfo(orderSn, orderProductId)
            showLoadingUI(false)
            // Only the success flag is posted; the response data is dropped.
            applyInfoBeanState.postValue(model.success)
        }
    }
}
