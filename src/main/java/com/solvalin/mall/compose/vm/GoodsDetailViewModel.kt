/*
 * Backs a product detail screen: each public method runs a repository request inside launch and
 * posts the result into one of the LiveData fields for the screen to observe. loadGoodsDetail2 is
 * the main entry point; it publishes the detail response and the default product, records the
 * current promotion, and then chains the rank, coupon and view-point calls. Mutable fields link
 * later calls to earlier ones: orderCheck sends whatever promotionId, promotionType and
 * spellTeamId were last stored. The dialog paging helpers re-read goodsDetail2 and
 * groupGoodsDetail, so those must be loaded before paging works.
 */
package com.solvalin.mall.compose.vm

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData

import com.sysavan.library.core.ui.paging.makeIntPagedModel
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.response.HttpResponseModel
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.QrRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.CommentItem
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.DefaultProduct
import com.solvalin.mall.http.resp.GoodsDetailActivityBean
import com.solvalin.mall.http.resp.GoodsDetailBean
import com.solvalin.mall.http.resp.GroupGoodsDetail
import com.solvalin.mall.http.resp.GroupListBean
import com.solvalin.mall.http.resp.LadderGroupDetailBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.ProductBean
import com.solvalin.mall.http.resp.RankBean
import com.solvalin.mall.http.resp.RecommendBean
import com.solvalin.mall.http.resp.ServiceLabel
import com.solvalin.mall.http.resp.SnapUpGoodsInfoBean

import kotlinx.coroutines.flow.Flow

import org.greenrobot.eventbus.EventBus

class GoodsDetailViewModel : BaseViewModel() {

    private val mallRepository by lazy { MallRepository() }

    private val qrRepository by lazy { QrRepository() }

    //获取商品详情页面信息
    val goodsDetail = MutableLiveData<List<ServiceLabel>>()

    //获取商品详情页面信息
    val goodsDetail2 = MutableLiveData<HttpResponseModel<GoodsDetailBean>>()

    //获取商品详情默认产品
    val defaultProduct = MutableLiveData<DefaultProduct>()
    //获取排行榜

    val rankBean = MutableLiveData<RankBean>()

    //优惠券

    var pageIndex = 1

    val couponItem = MutableLiveData<List<CouponItem>>()

    //评论
    val commentList = MutableLiveData<List<CommentItem>>()

    //商品推荐
    val recommendData = MutableLiveData<RecommendBean>()

    //获取商品规格和信息
    val productBean = MutableLiveData<ProductBean>()

    //下单检查结果
    val checkSuccess by lazy { MutableLiveData<Boolean>() }

    val defaultAddress by lazy { MutableLiveData<AddressItem>() }

    val isFollowState = MutableLiveData<Boolean>()



    /**
     * Overwritten by loadGoodsDetail2 on every load, even with null, and by getProductInfo only
     * when it returns data; orderCheck sends the current value along with promotionType.
     */
    var promotionId : Int? = null

    var promotionType : Int? = null
    //拼团Id
    var spellTeamId : String? = null

    val snapUpGoodsInfoBean by lazy { MutableLiveData<SnapUpGoodsInfoBean>() }

    val groupGoodsDetail by lazy { MutableLiveData<GroupGoodsDetail>() }

    /**
     * Page number that groupList sends; only getDialogGroupList resets it to 1 or advances it.
     */
    var groupPageIndex = 1;

    val groupListData by lazy { MutableLiveData<List<GroupListBean>>() }

    val ladderGroupDetailData by lazy { MutableLiveData<LadderGroupDetailBean>() }

    var sharePrice : String? = null

    var shareOrgPrice : String? = null

    val sharePosters by lazy { MutableLiveData<Bitmap>() }

    val goodsDetailActivityBean by lazy { MutableLiveData<List<GoodsDetailActivityBean>>() }


    fun loadGoodsDetail(productId: String?) {
        launch {
            // A null id is sent as an empty string rather than skipping the request.
            val goods = mallRepository.getGoodsDetails(productId ?: "")
            goods.data?.apply {
                // An empty label list is not posted, so observers keep whatever value they already
                // had.
                if (serviceLabels.isNotEmpty()) {
                    goodsDetail.postValue(serviceLabels)
                }
            }
        }
    }


    fun loadGoodsDetail2(productId: String?) {
        launch {
            val goods = mallRepository.getGoodsDetails2(productId ?: "")

           goodsDetail2.postValue(goods)

            // This mutates the same DefaultProduct object that was just posted inside the
            // response, so both goodsDetail2 and defaultProduct observers see buyNum 1.
            goods.data?.apply {
                //默认购买数量
                defaultProduct?.buyNum = 1
            }

            // Read with safe calls, so a response without data or without a default product clears
            // both promotion fields to null.
            promotionId = goods.data?.defaultProduct?.promotionId
            promotionType = goods.data?.defaultProduct?.promotionType

            defaultProduct.postValue(goods.data?.defaultProduct)

            getRankList(goods.data?.goodsId)

            // If storeInf or storeId is null, toString() yields the text "null", which
            // getCouponList treats like an empty id and skips.
            getCouponList(goods.data?.storeInf?.storeId.toString(),goods.data?.goodsId)

            savePoint("gpv", goods.data?.goodsId,goods.data?.storeInf?.storeId)
        }
    }


    fun getRankList(goodsId: String?) {
        if (goodsId != null) {
            launch {
                val rank = mallRepository.getRankList(goodsId)
                rank.data?.apply {
                    if (isNotEmpty()) {
                        // Only the first rank entry is published, and only when the list is
                        // non-empty.
                        rankBean.postValue(onEach { }[0])
                    }
                }
            }
        }
    }

    fun getCouponList(storeId: String?, goodsId: String?) {
        // Rejects both an empty id and the literal "null" produced by calling toString() on a
        // missing store id.
        if (!TextUtils.isEmpty(storeId) && storeId != "null") {
            launch {
                // pageIndex is shared with receiveCoupon and getGoodsCouponList, and each response
                // replaces the previous coupon list rather than adding to it.
                val coupon = mallRepository.getCouponList(storeId!!, pageIndex, goodsId)
                couponItem.postValue(coupon.data?.list)
            }
        }
    }

    fun getComment(productId: String) {
        launch {
            val comment = mallRepository.getComment(productId)
            comment.data?.apply {
                commentList.postValue(list)
            }
        }
    }

    fun getRecommendList(productId:String?){
        launch {
            val data = mallRepository.getRecommendList("goods",productId,"",1)

            data.data?.apply {
                recommendData.postValue(this)
            }

        }
    }



    fun getProductInfo(goodsId: String, specValueIds: String?) {
        launch {
            val productInfo = mallRepository.getProductInfo(goodsId, specValueIds)
            productInfo.data?.apply {
                // Only refreshed when spec info comes back, so a failed spec lookup leaves the
                // promotion from the previous load in place.
                promotionId = productInfo.data?.defaultProduct?.promotionId
                promotionType = productInfo.data?.defaultProduct?.promotionType
            }

            productBean.postValue(productInfo.data)
        }
    }


    fun orderCheck(productId: String,number:Int,productPrice:String, addressId: Int,isAloneBuy: Boolean) {
        launch {
            val check =
                mallRepository.orderCheck(productId, number, 1, productPrice, addressId, promotionId, promotionType, false, isAloneBuy,spellTeamId)
            // Hides the loading UI that changeBuyType showed, whatever the result; checkSuccess
            // only fires on state 200 and carries isAloneBuy, so observers know which buy mode
            // passed.
            showLoadingUI(false)
            if (check.state == 200) {
                checkSuccess.postValue(isAloneBuy)
            }
        }
    }

    fun receiveCoupon(couponId: Int, storeId: String?, goodsId: String?) {
        launch {
            val receive = mallRepository.receiveCoupon(couponId)
            if (receive.state == 200) {
                anyToast("领取成功")
                // Resets to the first page so the reloaded list reflects the coupon that was just
                // claimed.
                pageIndex = 1
                getCouponList(storeId, goodsId)
            }
        }
    }

    fun getAddressDefault() {
        launch {
            val list = mallRepository.getAddressList(1)
            list.data?.list?.apply {
                if (isNotEmpty()) {
                    // Starts from the first address and lets any entry with isDefault == 1 replace
                    // it; the walk covers the whole list, so with defaults at indexes 1 and 3,
                    // index 3 wins.
                    var productBean = get(0)
                    onEachIndexed { _, bean ->
                        if (bean.isDefault == 1) {
                            productBean = bean
                        }
                    }
                    defaultAddress.postValue(productBean)
                }
            }
        }
    }

    /**
     * Paged source for address picking; the loader ignores the second lambda argument and returns
     * null when the response has no data.
     */
    fun getAddressList(): Flow<PagingData<AddressItem>> =
        makeIntPagedModel { page, _ ->
            mallRepository.getAddressList(page).data?.list
        }

    fun followProduct(isCollect: Boolean,productIds:String) {
        launch {

            // Records the "fav" point from the loaded detail before the request is sent, so it is
            // saved even if the follow call fails.
            savePoint("fav",goodsDetail2.value?.data?.goodsId,goodsDetail2.value?.data?.storeInf?.storeId)

            val followState = mallRepository.editFollowProduct(isCollect,productIds)
            if (followState.state == 200) {
                // Posts true for both collect and uncollect, so it only signals that the edit
                // succeeded.
                isFollowState.postValue(true)
            }
        }
    }

    fun addProductLookLog(productId:Long?){
        launch {
            val addLookLog = mallRepository.addProductLookLog(productId)
        }
    }

    //秒杀抢购 
    fun secKillGoodsDetail(productId: Long?,promotionId:Int?) {
        launch {
            val snapUpGoodsDetail = mallRepository.secKillGoodsDetail(productId,promotionId)
            snapUpGoodsInfoBean.postValue(snapUpGoodsDetail.data)
        }
    }

    fun spellDetail(productId: Long?,promotionId:Int?){
        launch {
            val spellDetail = mallRepository.spellDetail(productId, promotionId)

            groupGoodsDetail.postValue(spellDetail.data)
        }
    }

    fun groupList(goodsId:String?,spellId:Int?){
        launch {

            val groupList = mallRepository.groupList(goodsId, spellId,groupPageIndex)
            groupListData.postValue(groupList.data)
        }
    }

    fun ladderGroupDetail(productId: Long?,promotionId:Int?){
        launch {

            val ladderGroupDetail = mallRepository.ladderGroupDetail(productId, promotionId)
            ladderGroupDetailData.postValue(ladderGroupDetail.data)

        }
    }

    fun sharePosters(productId: Long?) {
        launch {

            // When no user info is loaded, or the block yields null, the failure toast is shown
            // instead.
            ConfigLoader.dataStoreConfig.userInfoLiveData.value?.run {

                qrRepository.sharePosters(productId,access_token){
                        // Only the bitmap is forwarded; the msg argument is ignored.
                        bitmap,msg -> sharePosters.postValue(bitmap)
                }
            }?: anyToast("图片获取失败，请稍后重试")
        }
    }

    fun cartAdd(productId: Long,num : Int){

        launch {
            // Loading is shown for the duration of the request and hidden before the result is
            // checked.
            showLoadingUI(true)
            val cartAdd = mallRepository.cartAdd(productId,num)
            showLoadingUI(false)
            if (cartAdd.state == 200) {
                cartAdd.msg?.apply {
                    anyToast(this)
                }
                // Other screens are told to refresh the cart through this string event on the
                // default bus.
                EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")

            }
        }
    }

    /**
     * 当前选中的规格商品及购买数量
     */
    val specId: Long? get() = defaultProduct.value?.productId
    /**
     * Falls back to 1 when no default product is loaded yet.
     */
    val buyCount: Int get() = defaultProduct.value?.buyNum ?: 1

    fun addGoodsToCart(productId: Long, num: Int) = cartAdd(productId, num)

    /**
     * 0 单独购买，1 我要开团
     */
    fun changeBuyType(buyType: Int, productId: Long) {
        showLoadingUI(true)
        // buyType 0 maps to isAloneBuy true, and any other value to false; missing price or
        // address are sent as "0" and 0, for example buyCount 2 with no address gives
        // orderCheck(id, 2, price, 0, true).
        orderCheck(
            productId.toString(),
            buyCount,
            defaultProduct.value?.productPrice ?: "0",
            defaultAddress.value?.addressId ?: 0,
            buyType == 0
        )
    }

    /**
     * 成团列表弹窗的刷新(true)与加载更多(false)
     */
    fun getDialogGroupList(isRefresh: Boolean) {
        // Refresh restarts at page 1, while load more advances the page, e.g. from 1 to 2 to 3 on
        // repeated calls.
        if (isRefresh) groupPageIndex = 1 else groupPageIndex++
        groupList(goodsDetail2.value?.data?.goodsId, groupGoodsDetail.value?.spellId)
    }

    /**
     * 优惠券弹窗的刷新(true)与加载更多(false)
     */
    fun getGoodsCouponList(isRefresh: Boolean) {
        // The same pageIndex that receiveCoupon resets, so claiming a coupon sends paging back to
        // page 1.
        if (isRefresh) pageIndex = 1 else pageIndex++
        val data = goodsDetail2.value?.data
        getCouponList(data?.storeInf?.storeId.toString(), data?.goodsId)
    }

    fun activityList(productId: Long?) {

        launch {
            val activityList = mallRepository.activityList(productId)
            goodsDetailActivityBean.postValue(activityList.data)
        }
    }

    fun checkAddress(productId:Long?,address: AddressItem?){
        launch {

            // A null productId or address becomes the text "null" through toString().
            val calculateExpress = mallRepository.calculateExpress(productId.toString(),address?.cityCode.toString())


            // Stores the chosen address as the default after the express call returns, so
            // changeBuyType later sends its addressId.
            defaultAddress.postValue(address)

        }
    }

    fun getUserData() {
        launch {
            val userData = mallRepository.getPersonData()
            showLoadingUI(false)
            // The member template is saved into the stored user profile only when the request
            // succeeds.
            if (userData.success) {
                ConfigLoader.dataStoreConfig.updateUser { userProfile ->
                    userProfile.memberTemplateBean = userData.data
                }
            }
            // Posted regardless of success, so observers can receive null data after a failure.
            memberTemplateLiveData.postValue(userData.data)
        }
    }

    /**
     * Declared after getUserData but created lazily, so the first access from that method builds
     * it.
     */
    val memberTemplateLiveData by lazy { MutableLiveData<MemberTemplateBean>() }
}
