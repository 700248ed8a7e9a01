/*
 * Holds the cart screen's state as LiveData and turns user actions into MallRepository calls
 * inside launch, posting results back for observers. Most cart edits post the returned
 * CartListBean into cartListBean, so the whole list is replaced rather than patched. Several
 * actions toggle showLoadingUI around the request, but changeNum and the success path of
 * emptyInvalid turn it on without turning it off here. Page indices for recommendations and
 * coupons are public vars read when the request starts, so callers set them first. Cart changes
 * are also broadcast on EventBus under a string key.
 */
package com.solvalin.mall.compose.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.Cart
import com.solvalin.mall.http.resp.CartListBean
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.OrderCheckBean
import com.solvalin.mall.http.resp.RecommendItem
import org.greenrobot.eventbus.EventBus

class CartViewModel : BaseViewModel() {

    /**
     * Created on first use and reused by every request in this class.
     */
    private val mallRepository: MallRepository by lazy { MallRepository() }

    // 是否是管理模式
    val isManageMode: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    // 购物车列表
    val cartListBean: MutableLiveData<CartListBean> by lazy {
        MutableLiveData()
    }

    /**
     * Sent as the page number by getRecommendList; nothing here changes it, so callers advance it
     * for paging.
     */
    var recommendPageIndex: Int = 1

    /**
     * Not read or written in this class; callers own these flags.
     */
    var cartListLoadComplete = false

    var isRecommendDataLoaded = false

    val recommendData = MutableLiveData<List<RecommendItem>>()

    val checkSuccess by lazy { MutableLiveData<Boolean>() }

    val checkGoodsState by lazy { MutableLiveData<OrderCheckBean>() }

    var couponPageIndex = 1

    val couponItem = MutableLiveData<List<CouponItem>>()


    /**
     * Adapter position of the coupon just received, posted only when the receive call returns
     * state 200.
     */
    val receiveCouponIndex by lazy { MutableLiveData<Int>() }


    /**
     * 未登录时去登录
     */
    fun login() {
        isLoginTo()
    }

    fun cartList() {
        launch {
            val model = mallRepository.cartList()
            // Posted without checking state, so observers may receive null data.
            cartListBean.postValue(model.data)
        }
    }

    fun checkedCarts(cartIds: String, checked: Int) {
        launch {
            val model = mallRepository.checkedCarts(cartIds, checked)
            showLoadingUI(false)
            if (model.state == 200) {
                cartListBean.postValue(model.data)
            }
        }
    }


    fun moveToCollection(cartIds: String) {
        launch {
            val model = mallRepository.moveToCollection(cartIds)
            showLoadingUI(false)
            if (model.state == 200) {
                anyToast("加入收藏夹成功")
            }
        }
    }

    /**
     * 当前列表中与该商品同一商品编号且已选中的件数
     */
    fun getDifferentGoodsCheckedNum(cart: Cart): Int {
        // Walks store groups, then promotion groups, then cart lines, treating null lists as
        // empty. Two checked lines sharing a goodsId give 2, and the passed cart counts too if it
        // is checked. Returns 0 before any list is loaded.
        return cartListBean.value?.storeCartGroupList.orEmpty()
            .flatMap { it.promotionCartGroupList.orEmpty() }
            .flatMap { it.cartList.orEmpty() }
            .count { it.goodsId == cart.goodsId && it.isChecked == 1 }
    }

    /**
     * 活动分组内勾选变化后，重新获取该门店的分组勾选状态
     */
    fun groupGoodsCheckBatch(storeId: Int) {
        // The group's storeId is a string, so the Int is converted before comparing. An unknown
        // store sends no request.
        if (cartListBean.value?.storeCartGroupList?.any { it.storeId == storeId.toString() } == true) {
            cartList()
        }
    }

    fun deleteCarts(cartIds: String) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.deleteCarts(cartIds)
            // The event and the list are posted whatever the response state.
            EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
            showLoadingUI(false)
            cartListBean.postValue(model.data)
        }
    }

    fun changeNum(cartId: String, number: Int) {
        launch {
            // Loading is shown here but not hidden in this method.
            showLoadingUI(true)
            val model = mallRepository.changeNum(cartId, number)
            cartListBean.postValue(model.data)
        }
    }

    fun getRecommendList() {
        launch {
            val model =
                mallRepository.getRecommendList("cart", null, "", recommendPageIndex)
            recommendData.postValue(model.data?.list)
        }
    }

    fun cartAdd(productId: Long) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.cartAdd(productId, 1)
            showLoadingUI(false)
            if (model.state == 200) {
                EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
                cartList()
                model.msg?.let { msg ->
                    anyToast(msg)
                }
            }
        }
    }

    fun orderCheck() {
        launch {
            // Posts the data even when state is not 200; checkSuccess carries the outcome
            // separately.
            val model = mallRepository.orderCheck(null, null, 1, null,
                0, null, null, true, false, null)
            checkGoodsState.postValue(model.data)
            checkSuccess.postValue(model.state == 200)
        }
    }


    fun getCouponList(storeId: String?) {
        // Empty or null storeId sends nothing, which keeps the !! below from failing.
        if (!TextUtils.isEmpty(storeId))
            launch {
                val model = mallRepository.getCouponList(storeId!!, couponPageIndex, null)
                couponItem.postValue(model.data?.list)
            }
    }

    fun receiveCoupon(couponId: Int, position: Int) {
        launch {
            val model = mallRepository.receiveCoupon(couponId)
            if (model.state == 200) {
                anyToast("领取成功")
                receiveCouponIndex.postValue(position)
            }
        }
    }


    fun emptyInvalid() {
        launch {
            showLoadingUI(true)
            val receiveCoupon = mallRepository.emptyInvalid()
            // On success cartList reloads, but cartList never calls showLoadingUI itself.
            if (receiveCoupon.state != 200) {
                showLoadingUI(false)
            } else {
                cartList()
            }
        }
    }


    fun changePromotion(
        cartId: String?,
        promotionDescription: String?,
        promotionId: Int?,
        promotionType: Int?,
    ) {
        launch {
            showLoadingUI(true)
            val model = mallRepository.changePromotion(cartId,promotionDescription,promotionId,promotionType)
            showLoadingUI(false)
            cartListBean.postValue(model.data)
        }
    }

}
