/*
 * Holds the state behind the personal-centre screens: each public method launches a coroutine,
 * asks one of four lazily created repositories for data, and posts the result to a LiveData the UI
 * observes. Most paged lists share the mutable `index` page number, so callers set it before
 * calling a loader. The recommend list uses `pageIndex` instead. Member and user calls also write
 * the fetched fields into `ConfigLoader.dataStoreConfig`, so later readers of the stored user see
 * the refreshed values. Actions that only report success or failure go through `setResponse` with
 * a string key, `anyToast`, or the shared `mReloadData` flag.
 */
package com.solvalin.mall.compose.vm

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.response.ListItem
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.repository.AccountRepository
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.http.resp.ArticleListBean
import com.solvalin.mall.http.resp.AssetsListData
import com.solvalin.mall.http.resp.BalanceLogTypeBean
import com.solvalin.mall.http.resp.BannerListBean
import com.solvalin.mall.http.resp.BonusBillItem
import com.solvalin.mall.http.resp.CheckMemberGradeBean
import com.solvalin.mall.http.resp.CommonServiceBean
import com.solvalin.mall.http.resp.CouponCentreBean
import com.solvalin.mall.http.resp.CouponItem
import com.solvalin.mall.http.resp.EquityValueItem
import com.solvalin.mall.http.resp.EquityValueListBean
import com.solvalin.mall.http.resp.FollowProductBean
import com.solvalin.mall.http.resp.FollowStoreListBean
import com.solvalin.mall.http.resp.FootprintBean
import com.solvalin.mall.http.resp.FootprintDetailBean
import com.solvalin.mall.http.resp.MemberBillTotalBean
import com.solvalin.mall.http.resp.MemberTemplateBean
import com.solvalin.mall.http.resp.PersonBanner
import com.solvalin.mall.http.resp.RecommendItem
import com.solvalin.mall.http.resp.RulerBean
import com.solvalin.mall.http.resp.UserAccountInfoBean

import org.greenrobot.eventbus.EventBus

class PersonViewModel : BaseViewModel() {

    /**
     * Selected balance-log filter. `getAssetsList` sends its `type`, or null when nothing is
     * selected.
     */
    var mCurrentBalanceLogType: BalanceLogTypeBean? = null

    /**
     * 优惠券中心
     */
    val couponCentreLiveData: MutableLiveData<CouponCentreBean> by lazy { MutableLiveData<CouponCentreBean>() }

    /**
     * The repositories are created on first use, so a screen that never calls, for example, the
     * rule or account methods never builds those objects.
     */
    private val personRepository: PersonRepository by lazy { PersonRepository() }
    private val otherRepository: OtherRepository by lazy { OtherRepository() }

    /**
     * 获取会员模板数据 LiveData
     */
    val memberTemplateLiveData: MutableLiveData<MemberTemplateBean> by lazy { MutableLiveData<MemberTemplateBean>() }

    private val accountRepository: AccountRepository by lazy { AccountRepository() }

    private val mallRepository: MallRepository by lazy { MallRepository() }

    /**
     * 是否刷新数据
     */
    val mReloadData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * 余额流水类型
     */
    val mBalanceLogType: MutableLiveData<List<BalanceLogTypeBean>> by lazy { MutableLiveData<List<BalanceLogTypeBean>>() }

    /**
     * 检查是否有实名认证
     */
    fun checkCertification() {
        // Posts false for any response that is not state 200 with data exactly true, including a
        // null data field.
        launch {
            val checkCertification = mallRepository.checkCertification()
            if (checkCertification.state == 200 && checkCertification.data == true) {
                mHasCertification.postValue(true)
            } else {
                mHasCertification.postValue(false)
            }
        }
    }

    /**
     * Declared after `checkCertification`, but it is lazy and only created on first access, so the
     * method can post to it.
     */
    val mHasCertification: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 常用服务列表，带开关的入口按参数显示
     */
    fun getCommonServiceList(
        showTeam: Boolean,
        showInvite: Boolean,
        showRedPacket: Boolean,
        existCashCoupon: Boolean,
        showDonate: Boolean
    ): List<CommonServiceBean> {
        // The names are the ones PersonFragment's item handler matches on.
        return ArrayList<CommonServiceBean>().apply {
            // Entries keep this fixed order, and each flag only inserts its own item. With every
            // flag false the list has five items: 我的地址, 排行榜, 申诉商家, 官方客服, 余额订单. With every flag
            // true it has ten.
            if (showTeam) add(CommonServiceBean("我的好友", R.mipmap.icon_my_team))
            if (showInvite) add(CommonServiceBean("邀请好友", R.mipmap.icon_invite_friend))
            add(CommonServiceBean("我的地址", R.mipmap.icon_my_address))
            add(CommonServiceBean("排行榜", R.mipmap.icon_rank_list))
            add(CommonServiceBean("申诉商家", R.mipmap.icon_appeal_store))
            if (showRedPacket) add(CommonServiceBean("红包专场", R.mipmap.icon_red_packet))
            add(CommonServiceBean("官方客服", R.mipmap.icon_customer_service))
            if (existCashCoupon) add(CommonServiceBean("现金劵", R.mipmap.icon_cash_coupon))
            if (showDonate) add(CommonServiceBean("慈善捐赠", R.mipmap.icon_donate))
            add(CommonServiceBean("余额订单", R.mipmap.icon_balance_order))
        }
    }

    /**
     * Plain holder for a path string. Nothing in this class posts to it.
     */
    val upLoadPath: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Shared page number read by the asset, equity, donation, coupon, follow, footprint,
     * coupon-centre and bill loaders. Changing it for one list affects the next call to any of
     * them.
     */
    var index = 1


    /**
     * 资产流水列表
     */
    val assetsListBean by lazy { MutableLiveData<AssetsListData>() }

    /**
     * 积分放流列表
     */
    val equityValueAccountsListBean by lazy { MutableLiveData<EquityValueListBean>() }

    /**
     * 积分列表
     */
    val equityValueListBean by lazy { MutableLiveData<List<EquityValueItem>>() }

    /**
     * 优惠券列表
     */
    val couponListBean by lazy { MutableLiveData<ListItem<CouponItem>>() }

    /**
     * 店铺列表列表
     */
    val followStoreListBean by lazy { MutableLiveData<FollowStoreListBean>() }

    /**
     * 商品列表列表
     */
    val followProductBean by lazy { MutableLiveData<FollowProductBean>() }


    /**
     * 足迹列表列表
     */
    val footPrintBean by lazy { MutableLiveData<ListItem<FootprintBean>>() }

    /**
     * 会员注销在那个时间点之前撤销，列表
     */
    val cancelRemoveAccount by lazy { MutableLiveData<String>() }

    /*****************************优惠券中心列表************************************************/
    /**
     * 优惠券中心列表
     */
    val couponCentreBean: MutableLiveData<CouponCentreBean> by lazy { MutableLiveData<CouponCentreBean>() }

    /*****************************轮播图************************************************/
    /**
     *　轮播图列表
     */
    @Suppress("NAME_SHADOWING")
    val bannerList: MutableLiveData<List<BannerListBean>> by lazy {
        // The local name shadows the property on purpose. The lazy block builds the LiveData,
        // starts a coroutine that runs `BannerListPoster` with it, and returns it. Merely reading
        // `bannerList` therefore triggers that first load.
        val bannerList = MutableLiveData<List<BannerListBean>>()
        launch { BannerListPoster(bannerList).post() }
        bannerList
    }

    /**
     * 首页-信息
     */
    val userAccountInfoBean: MutableLiveData<UserAccountInfoBean> by lazy { MutableLiveData<UserAccountInfoBean>() }

    /**
     * 领取优惠券/积分
     */
    val receiveCouponState by lazy { MutableLiveData<Boolean>() }


    /******************************文章列表****************************************************/
    /**
     * 文章列表
     */
    val articleList by lazy { MutableLiveData<ArticleListBean>() }

    /******************************流水列表****************************************************/
    val bonusBillList: MutableLiveData<List<BonusBillItem>> by lazy { MutableLiveData<List<BonusBillItem>>() }

    /**
     * 验证码
     */
    val verifyCode: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 收入总计
     */
    val memberBillTotalBean: MutableLiveData<MemberBillTotalBean> by lazy { MutableLiveData<MemberBillTotalBean>() }

    /**
     * 重发验证码
     */
    val resCodeState by lazy { MutableLiveData<Boolean>() }

    /**
     * 注销账号
     */
    val removeAccountSuccess by lazy { MutableLiveData<Boolean>() }

    /**
     * 可撤销说明
     */
    val cancelAccountRuleStr by lazy { MutableLiveData<RulerBean>() }


    /**
     * 会员账号注销时间倒数说明
     */
    val cancelAccountTimeDownRuleStr by lazy { MutableLiveData<RulerBean>() }

    /**
     * Page number used only by `getRecommendList`. It is separate from `index`.
     */
    var pageIndex = 1
    /**
     * Created eagerly rather than lazily, and typed nullable, because the posted value is
     * `data?.list`, which may be null.
     */
    val recommendData = MutableLiveData<List<RecommendItem>?>()

    /**
     * 会员升级弹框
     */
    val checkMemberGradeBean by lazy { MutableLiveData<CheckMemberGradeBean>() }



    /*****************************************资产流水列表********************************/
    /**
     * 资产流水列表
     */
    fun getAssetsList() {
        launch {
            // Sends the current `index` and the selected log type. A null selection passes null as
            // the type filter.
            val bean = personRepository.getAssetsList(index, mCurrentBalanceLogType?.type)

            // Posts the raw `data`, which is null when the response or its data is missing.
            // Observers must accept null.
            assetsListBean?.postValue(bean?.data)
        }
    }


    /**
     * 积分放流列表
     */
    fun getEquityReleasePageList() {
        launch {
            val bean = personRepository.getEquityReleasePageList(index)

            equityValueAccountsListBean?.postValue(bean?.data)
        }
    }


    /**
     * 积分列表
     */
    fun getEquityPageList() {
        launch {
            val bean = personRepository.getEquityPageList(index)

            // Posts the inner `list` of a paged result. `getDonateIntegralLog` posts to the same
            // LiveData, so whichever call finishes last wins.
            equityValueListBean?.postValue(bean?.data?.list)
        }
    }

    /**
     * 捐赠记录
     */
    fun getDonateIntegralLog(){
        launch {
            val bean = personRepository.getDonateIntegralLog(index)

            // Here `data` is posted directly as the item list, unlike `getEquityPageList`, which
            // unwraps `.list`.
            equityValueListBean?.postValue(bean?.data)
        }
    }

    /*****************************************优惠券列表********************************/
    /**
     * 优惠券列表
     */
    fun getMyCouponList(type: Int) {
        launch {
            // `type` is forwarded unchanged next to the shared page `index`.
            val data = personRepository.getMyCouponList(index, type)
            couponListBean?.postValue(data?.data)

        }
    }


    /*****************************************关注店铺列表********************************/
    /**
     * 关注店铺列表
     */
    fun getFollowStore() {
        launch {
            val bean = personRepository.getFollowStore(index)

            followStoreListBean?.postValue(bean?.data)
        }
    }


    /*****************************************关注产品列表********************************/
    /**
     * 关注产品列表
     */
    fun getFollowProduct() {
        launch {
            val bean = personRepository.getFollowProduct(index)

            followProductBean?.postValue(bean?.data)
        }
    }

    /*****************************************足迹列表********************************/
    /**
     * 足迹列表
     */
    fun getFootprintList() {
        launch {
            val bean = personRepository.getFootprintList(index)

            footPrintBean?.postValue(bean?.data)
        }
    }

    /**
     * 清空足迹
     */
    fun emptyFootprint() {
        launch {
            val bean = personRepository.emptyFootprint()

            // The result is reported through `setResponse` under the key "emptyFootprint".
            // Observers match on that string, so renaming it breaks them.
            setResponse("emptyFootprint", bean.success)
        }
    }

    /**
     * 删除一条
     */
    fun productLookLogDel(data: FootprintDetailBean) {
        launch {
            // The footprint entry is identified only by its `logId`, sent as a string. A null id
            // becomes the text "null".
            val deleteOneBean = personRepository.productLookLogDel(data.logId.toString())

            setResponse("productLookLogDel", deleteOneBean.success)
        }
    }

    /**
     * 会员数据
     */
    fun getUserData() {
        launch {
            val personData = personRepository.getPersonData()
            // Only a state-200 response updates the stored user and the template LiveData. Any
            // other outcome leaves both untouched.
            if (personData?.state == 200) {
                // Applies `UserDataUpdater` first, then overwrites three fields from the response.
                // A missing value is stored as -1, so -1 means unknown, not zero. The block
                // returns the receiver after these assignments.
                ConfigLoader.dataStoreConfig.updateUser {
                    UserDataUpdater(personData)(it)
                    this.isMember = personData.data?.isMember ?: -1
                    this.memberType = personData.data?.memberType ?: -1
                    this.sourceId = personData.data?.sourceId ?: -1
                    this
                }
                // Posted after the store update, so observers that read the stored user see the
                // new values.
                memberTemplateLiveData?.postValue(personData.data)
            }
        }
    }

    /**
     * 会员数据
     */
    fun getMemberData() {
        launch {
            val personData = personRepository.getMemberData()

            if (personData?.success == true) {
                // Posted before the store update. `removeEndTime` may be null when no account
                // removal is pending.
                cancelRemoveAccount?.postValue(personData.data?.removeEndTime)
                // `MemberDataUpdater` runs first, then these fields are set explicitly. Missing
                // numbers default to 0f and missing texts to an empty string.
                ConfigLoader.dataStoreConfig.updateUser {
                    MemberDataUpdater(personData)(it)
                    this.releaseValue = personData.data?.releaseValue ?: 0f
                    this.integral = personData.data?.integral ?: 0f
                    this.freezeIntegral = personData.data?.freezeIntegral ?: 0f
                    this.headImg = personData.data?.headImg ?: ""
                    this.realName = personData.data?.realName ?: ""
                    this
                }
            }
        }
    }

    /*****************************************优惠券中心列表********************************/
    /**
     * 优惠券中心列表
     */
    fun getCouponCentreList(isSelected: Boolean, categoryId: String) {
        launch {

            val c = personRepository.getCouponCentreList(index, isSelected, categoryId)

            // Goes to `couponCentreBean`, not to `couponCentreLiveData`, which `getCouponCentre`
            // fills.
            couponCentreBean?.postValue(c?.data)
        }
    }

    fun getCouponCentre(){
        launch {
            // Always asks for the first page of 10 with no selection and an empty category,
            // ignoring `index`.
            val c = personRepository.getCouponCentre(1, 10, false, "")

            // Hides the loading state without showing it first, so a caller that wants a spinner
            // must show it itself.
            showLoadingUI(false)

            couponCentreLiveData?.postValue(c?.data)
        }
    }

    fun getCoupon(couponId: String) {
        launch {

            val data = personRepository.getCoupon(couponId)
            // `setResponse` is called only on success. A failed claim posts nothing, so observers
            // get no signal.
            if (data?.success == true)
                setResponse("getCoupon", data.success)
        }
    }

    /*****************************************关注产品********************************/
    /**
     * 关注产品
     */
    fun editFollowProduct(isCollect: Boolean, productIds: String) {
        launch {
            val bean = personRepository.editFollowProduct(isCollect, productIds)

            // `isCollect` selects follow or unfollow, and `productIds` may carry several ids in
            // one string as the repository expects.
            setResponse("editFollowProduct", bean.success)
        }
    }

    /*****************************************轮播图****************************/

    fun getBannerList() {
        launch {
            val bannerList = personRepository.getBannerList()
            // Qualified with `this@PersonViewModel` because the local `bannerList` shadows the
            // property. If the property was never read, this access also runs its lazy block and
            // starts a second load.
            this@PersonViewModel.bannerList?.postValue(bannerList?.data)
            bannerList?.data?.let {
                // Non-null banner data is also persisted, so it can be read back later without
                // this ViewModel.
                ConfigLoader.dataStoreConfig.updatePersonBanner(PersonBanner(it))
            }
        }
    }


    /*****************************************获取会员数据********************************/

    /**
     * 获取会员数据
     */
    fun getUserAccountInfo() {
        launch {

            val bean = personRepository.getUserAccountInfo()

            userAccountInfoBean?.postValue(bean?.data)
        }
    }

    /**
     * 领取优惠券/积分
     */
    fun batchReceiveCoupon() {
        launch {
            val result = personRepository.batchReceiveCoupon()

            // Posts false both for a non-200 state and for a null result.
            receiveCouponState?.postValue(result?.state == 200)
        }
    }

    /**
     * 文章列表
     */
    fun getArticleList() {
        launch {
            // Fixed to the first page of four articles with no type or task filter, and
            // independent of `index`.
            val result = personRepository.articleList(
                typeId = null,
                isTask = null,
                pageNum = 1,
                pageSize = 4
            )

            articleList?.postValue(result?.data)
        }
    }


    /**
     * 获取会员账单流水
     */
    fun getMemberBillIncomeList(type: String) {
        launch {
            val result = personRepository.getMemberBillIncomeList(type, index)
            // Only hides loading, so the caller is expected to have shown it before calling.
            showLoadingUI(false)

            bonusBillList?.postValue(result?.data)
        }
    }


    /**
     * 修改会员信息
     */
    fun editMemberInfo(key: String, info: String, smsCode: String) {
        launch {
            // Loading is shown and hidden inside the coroutine, around the network call only.
            showLoadingUI(true)

            val result = personRepository.updateInfo(key, info, smsCode)
            showLoadingUI(false)

            if (result?.success == true) {
                // `MemberInfoUpdater` receives the changed key, its new value and this ViewModel,
                // and applies the change to the stored user. A failed update changes nothing and
                // shows no toast.
                ConfigLoader.dataStoreConfig.updateUser { MemberInfoUpdater(key, info, this@PersonViewModel)(it) }

                anyToast("修改成功")
            }
        }
    }

    /**
     * 发送验证码
     */
    fun SMSAuthCode(phone: String, type: String) {
        launch {
            showLoadingUI(true)

            val resultCode = accountRepository.SMSAuthCode(phone, type)
            showLoadingUI(false)

            // `success` may be null when the response is null. Observers of `verifyCode` must
            // treat null as not sent.
            verifyCode?.postValue(resultCode?.success)
        }
    }

    /**
     * 收入总计
     */
    fun getMemberBillIncomeTotal() {
        launch {
            showLoadingUI(true)

            val result = personRepository.getMemberBillIncomeTotal()
            showLoadingUI(false)

            memberBillTotalBean?.postValue(result?.data)
        }
    }


    /**
     * 重发验证码
     */
    fun resCode() {
        launch {
            val resResult = accountRepository.resCode()

            // True only for state 200. A null result posts false.
            resCodeState?.postValue(resResult?.state == 200)
        }
    }

    /**
     * 注销账号
     */
    fun removeAccount(code: String) {
        launch {
            showLoadingUI(true)

            val resResult = accountRepository.removeAccount(code)
            showLoadingUI(false)

            // On state 200 the member data is reloaded, which refreshes `cancelRemoveAccount` with
            // the new removal end time. Any other state shows the server message if present. A
            // null result does nothing beyond hiding loading.
            when (resResult?.state) {
                200 -> {
                    getMemberData()
                }
                else -> {
                    resResult?.msg?.let { anyToast(it) }
                }
            }
        }
    }


    /**
     * 可撤销说明 + 会员账号注销时间倒数说明
     */
    fun getRules() {
        launch {
            // Requests two rule entries in one call. The response is keyed by these same ids as
            // strings.
            val result = otherRepository.describeMany("25,26")
            result?.data?.let {
                // Round-trips the untyped data through JSON so Gson can rebuild it as a map of
                // `RulerBean` values keyed by id.
                val fromJson = GsonUtils.toJson(it)
                val jsonData: LinkedTreeMap<String, RulerBean> = GsonUtils.fromJson(
                    fromJson,
                    object :
                        TypeToken<LinkedTreeMap<String?, RulerBean?>?>() {}.type
                )

                // A key absent from the response posts null to the matching LiveData.
                cancelAccountRuleStr?.postValue(jsonData["25"])
                cancelAccountTimeDownRuleStr?.postValue(jsonData["26"])
            }
        }
    }

    /**
     * 撤销注销
     */
    fun cancelRemoveRecord() {
        launch {
            showLoadingUI(true)

            val resResult = personRepository.cancelRemoveRecord()
            showLoadingUI(false)

            // Only on success does it reload member data, which updates `cancelRemoveAccount` and
            // the stored user, and then finish the page with an empty Bundle.
            if (resResult?.success == true) {
                getMemberData()

                finishPage(Bundle())
            }
        }
    }


    /**
     * 实名认证
     */
    fun realName(
        name: String,
        cardNo: String,
        code: String,
        zidentityCardPicture: String,
        fidentityCardPicture: String
    ) {
        // Loading is shown before the coroutine starts and hidden at its end whether or not
        // verification succeeds.
        showLoadingUI(true)

        launch {
            val resultCode = accountRepository.realName(
                name,
                cardNo,
                code,
                zidentityCardPicture,
                fidentityCardPicture
            )

            // On success only the stored `realName` is changed. The server message is toasted when
            // present.
            if (resultCode?.success == true) {
                resultCode.msg?.let { anyToast(it) }

                ConfigLoader.dataStoreConfig.updateUser {
                    this.realName = name
                    this
                }
            }

            showLoadingUI(false)
        }
    }

    fun getRecommendList() {
        launch {
            // Asks for the recommendations tied to "cart", with two unused filters passed as null,
            // at `pageIndex`.
            val bean = mallRepository.getRecommendList(
                "cart", null, null, pageIndex
            )

            recommendData.postValue(bean?.data?.list)

        }
    }

    /**
     * 加入购物车
     */
    fun cartAdd(productId: Long) {
        launch {

            showLoadingUI(true)
            // Adds a quantity of exactly one.
            val cartAdd = mallRepository.cartAdd(productId, 1)
            showLoadingUI(false)
            if (cartAdd?.state == 200) {
                cartAdd.msg?.let { it1 -> anyToast(it1) }
                // Posts a plain string event on the default EventBus. Subscribers listening for
                // that exact string refresh their carts.
                EventBus.getDefault().post("EVENT_KEY_CART_REFRESH")
            }

        }
    }

    /**
     * 会员等级弹框
     */
    fun checkMemberGradeUp() {
        // Skips the request entirely when not logged in, so `checkMemberGradeBean` keeps its
        // previous value.
        if (isLogin()){
            launch {
                val data = personRepository.checkMemberGradeUp()?.data
                checkMemberGradeBean.postValue(data)
            }
        }
    }


    /**
     * 捐赠
     */
    fun donateIntegral(value: Float){
        // Loading is shown before the coroutine and is hidden here only on the failure path.
        showLoadingUI(true)
        launch {
            val result = personRepository.donateIntegral(value)
            if (result?.success == true){
                anyToast("捐赠成功")
                // On success it reloads the account info and posts true to `mReloadData`, so other
                // observers refresh too.
                getUserAccountInfo()
                mReloadData.postValue(true)
            }else{
                showLoadingUI(false)
            }
        }
    }


    /**
     * 余额流水类型
     */
    fun getBalanceLogTypeList(){
        launch {
            val balanceLogType = personRepository.getBalanceLogTypeList()
            // Posts the types list, which may be null. A selected entry is kept in
            // `mCurrentBalanceLogType` for `getAssetsList`.
            mBalanceLogType.postValue(balanceLogType?.data)
        }
    }
}
