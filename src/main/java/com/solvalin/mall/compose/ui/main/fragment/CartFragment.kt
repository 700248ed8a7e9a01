/*
 * Shows the shopping cart as one two-column RecyclerView that mixes store groups of cart items, an
 * invalid-items block, a spacer and paged recommendations, with a bottom bar for checkout or bulk
 * management. CartViewModel LiveData observers, registered in initData, write results into
 * cartAdapter.data in place and then notify the adapter. Two selection models exist side by side.
 * In normal mode, checking goes to the server through viewModel.checkedCarts and is read back from
 * isChecked and checkedAll, while manage mode only flips local manageChecked flags, which feed
 * delete and the other bulk actions. The needRefresh flag decides whether resuming or unhiding
 * reloads the cart, and the EventBus registration made in initView is undone in onDestroy.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showMessageDialog
import com.solvalin.mall.compose.ui.main.adapter.CartAdapter
import com.solvalin.mall.compose.ui.main.adapter.DialogCartGoodActivityAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.mall.adapter.GoodsCouponAdapter
import com.solvalin.mall.compose.ui.order.activity.ConfirmOrderActivity
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.CartViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FtShoppingCartBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.Cart
import com.solvalin.mall.http.resp.InvalidList
import com.solvalin.mall.http.resp.PromotionBean
import com.solvalin.mall.http.resp.RecommendItem
import com.solvalin.mall.http.resp.SpaceBean
import com.solvalin.mall.http.resp.StoreCartGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

class CartFragment : CommonFragment<FtShoppingCartBinding>() {

    /**
     * Refresh layout of the most recently opened coupon dialog, assigned in showCouponDialog and
     * used by the couponItem observer to stop its spinners; it stays null until a coupon dialog
     * first opens, which is why the observer uses safe calls.
     */
    private var refreshLayout: SmartRefreshLayout? = null

    internal val viewModel by viewModel<CartViewModel>()

    /**
     * Child clicks are dispatched by view id, and each branch checks the item's type because
     * adapter positions hold StoreCartGroup, RecommendItem, InvalidList and spacer entries side by
     * side.
     */
    internal val cartAdapter by lazy {
        CartAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val data = getItem(position)
                when (view.id) {
                    R.id.iv_store_check -> {
                        if (data is StoreCartGroup) {
                            checkAllStore(data, position)
                        }
                    }

                    R.id.ll_group -> {
                        if (data is RecommendItem) {
                            GoodsDetailActivity.start(requireContext(), data.defaultProductId)
                        }
                    }

                    R.id.iv_add_cart -> {
                        if (data is RecommendItem) {
                            viewModel.cartAdd(data.defaultProductId)
                        }
                    }

                    R.id.iv_get_coupon -> {
                        if (data is StoreCartGroup) {
                            data.storeId?.let { showCouponDialog(it) }
                        }
                    }

                    // This branch does no type check; it asks for confirmation first and deletes
                    // every invalid cart only when the dialog listener receives true.
                    R.id.tv_clear_goods -> {
                        showMessageDialog(message = "确定清空所有失效商品？", listener = { if (it)
                            viewModel.deleteCarts(getAllInvalidCarts())
                        })
                    }
                    R.id.iv_store_name -> {
                        if (data is StoreCartGroup){
                            StoreMainPageActivity.start(requireContext(), data.storeId)
                        }
                    }
                }
            }
            //添加全部的子控件点击
            setOnItemChildClick(CartItemActionHandler(this@CartFragment))
        }
    }
    /**
     * One adapter instance is reused across dialog openings, so promotionType and the list are
     * reset each time showGoodsActivitySelectDialog runs.
     */
    internal val dialogCartGoodActivityAdapter by lazy {
        DialogCartGoodActivityAdapter()
    }

    /**
     * Starts true so the first visible load fetches the cart; checkLoginData clears it before
     * requesting, and onMsg sets it again, so an event only causes a reload at the next resume or
     * unhide.
     */
    private var needRefresh = true

    /**
     * On confirm, the first promotion with isSelect true is sent to changePromotion and the dialog
     * closes; if nothing is selected, the dialog just closes. A null cartId is sent as an empty
     * string.
     */
    fun showGoodsActivitySelectDialog(promotionList: List<PromotionBean>, cart: Cart) {
        showBottomDialog(R.layout.dialog_cart_goods_activity) { dialog, view ->
            view.findViewById<View>(R.id.ivClose).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<RecyclerView>(R.id.rcvList).apply {
                layoutManager = LinearLayoutManager(requireContext())
                dialogCartGoodActivityAdapter.promotionType = cart.promotionType
                dialogCartGoodActivityAdapter.setList(promotionList)
                adapter = dialogCartGoodActivityAdapter
            }
            view.findViewById<TextView>(R.id.tvConfirm).clickDelay {
                promotionList.firstOrNull { it.isSelect == true }?.let { promotion ->
                    viewModel.changePromotion(cart.cartId ?: "", promotion.promotionDes, promotion.promotionId, promotion.promotionType)
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Blocks the decrement only at exactly 1, with a toast; otherwise it sends one less, for
     * example buyNum 3 sends changeNum(id, 2). A null buyNum sends 1.
     */
    fun reduceBuyNum(cart: Cart) {
        if (cart.buyNum != 1) {
            viewModel.changeNum(cart.cartId ?: "", cart.buyNum?.minus(1) ?: 1)
        } else {
            "数量不能再减少了".anyToast()
        }
    }

    /**
     * A null buyNum and a null productStock are each treated as 1, and the increment is allowed
     * only while the count is below stock: buyNum 4 with stock 5 sends 5, while buyNum 5 with
     * stock 5 shows the stock toast.
     */
    fun addBuyNum(cart: Cart) {
        val buyNum = cart.buyNum ?: 1
        if (buyNum < (cart.productStock ?: 1)) {
            viewModel.changeNum(cart.cartId ?: "", buyNum + 1)
        } else {
            "商品库存不足".anyToast()
        }
    }

    /**
     * Pairs with the register call in initView so the fragment stops receiving events after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        checkLoginData()
    }

    /**
     * When the fragment is toggled with show and hide instead of being resumed, this repeats the
     * login check each time it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            checkLoginData()
        }
    }

    /**
     * When logged in, it fetches only if needRefresh is set, and it clears the flag before the
     * request so repeated resumes don't refetch. When logged out, it clears the cart every time.
     */
    private fun checkLoginData() {
        //需要登录
        if (viewModel.isLogin()) {
            if (needRefresh) {
                needRefresh = false
                showLoadingUI(true)
                viewModel.cartList()
            }
        } else {
            clearCartData()
        }
    }

    /**
     * Drops store groups and the invalid-items block from the adapter data but keeps
     * recommendations and the spacer, resets the total price text, and adds the empty header with
     * the login label, because false is passed.
     */
    private fun clearCartData() {
        viewBinding.tvTotalPrice.text = "¥0.00".getPriceSpannable1(12,18,12)
        val items: MutableList<MultiItemEntity> = cartAdapter.data
        cartAdapter.data.map { it as? StoreCartGroup }
            .forEach { if (it != null) cartAdapter.data.remove(it) }
        cartAdapter.data.map { it as? InvalidList }
            .forEach { if (it != null) cartAdapter.data.remove(it) }
        cartAdapter.setList(items)
        addHeaderView(false)
    }

    /**
     * Only the cart refresh key has an effect, and it just marks the cart for reload at the next
     * visible check; any other string is ignored. It is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsg(msg: String) {
        when (msg) {
            "EVENT_KEY_CART_REFRESH" -> {
                needRefresh = true
            }
            else -> {}
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setPaddingSmart(requireContext(), viewBinding.flTitle)
        EventBus.getDefault().register(this)
        // Pull-to-refresh resets the completion flag and reloads the cart. Load-more keeps
        // fetching the cart until it is marked complete and after that pages the recommendations.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.cartListLoadComplete = false
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (viewModel.cartListLoadComplete) {
                    viewModel.getRecommendList()
                } else {
                    loadData()
                }
            }
        })

        // The header and every non-recommendation item span both columns, and recommendations take
        // one column each; for example, one header and three other items make positions 0 to 3
        // full width and position 4 onward half width. This position count works because
        // recommendations are appended after every other item.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val data = cartAdapter.data.filter { it !is RecommendItem }
                return if (position < data.size + cartAdapter.headerLayoutCount) 2 else 1
            }
        }
        viewBinding.rcvList.layoutManager = gridLayoutManager
        viewBinding.rcvList.adapter = cartAdapter

        viewBinding.tvManage.setOnClickListener(CartFragmentManageClickListener(viewBinding.tvManage, Ref.IntRef(), Ref.LongRef(), 200L, this))
        // The all-checked state is computed before anything changes. In manage mode, every store
        // and item gets its manageChecked flag flipped locally and the icon is recomputed. In
        // normal mode, every cart id of every store is joined, for example a, b and c into
        // "a,b,c", and sent with 0 if all were already checked or 1 otherwise. An empty cart just
        // hides the loading UI.
        viewBinding.tvCheckAll.clickDelay(200) {
            val isAllChecked = isAllChecked(cartAdapter.data.map { it as? StoreCartGroup }
                .filterNotNull())
            if (viewModel.isManageMode.value == true) {
                cartAdapter.data.forEach {
                    val data = it as? StoreCartGroup
                    data?.manageChecked = !isAllChecked
                    data?.promotionCartGroupList?.forEach {
                        it.cartList?.forEach {
                            it.manageChecked = !isAllChecked
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged()
                viewBinding.tvCheckAll.setDrawables(
                    if (
                        isAllChecked(cartAdapter.data.map { it as? StoreCartGroup }
                            .filterNotNull())
                    ) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
                )
            } else {
                viewModel.showLoadingUI(true)
                val sb = StringBuilder()
                cartAdapter.data.forEach {
                    val data = it as? StoreCartGroup
                    data?.promotionCartGroupList?.forEach {
                        it.cartList?.forEach {
                            sb.append(it.cartId).append(",")
                        }
                    }
                }
                if (sb.isNotEmpty()) {
                    // Cuts the trailing comma that the join loop leaves after the last id.
                    val checkedCarts = sb.substring(0, sb.length - 1)
                    viewModel.checkedCarts(checkedCarts, if (isAllChecked) 0 else 1)
                } else viewModel.showLoadingUI(false)
            }
        }

        viewBinding.tvFollow.setOnClickListener(CartFragmentMoveToCollectionClickListener(viewBinding.tvFollow, Ref.IntRef(), Ref.LongRef(), 500L, this))
        // Deletes only the items selected in manage mode and shows a toast when none are selected.
        viewBinding.tvDelete.clickDelay {
            val checkedCarts = manageModeCheckedCarts
            if (checkedCarts.isNotEmpty()) {
                viewModel.deleteCarts(checkedCarts)
            } else {
                "请勾选要删除商品".anyToast()
            }
        }
        // The outcome arrives through the checkSuccess and checkGoodsState observers set up in
        // initData.
        viewBinding.tvBuy.clickDelay {
            viewModel.orderCheck()
        }
    }

    /**
     * Joins, with commas, the ids of items whose manageChecked is true across all store groups,
     * and returns an empty string when there are none; for example, x checked, y unchecked and z
     * checked give "x,z".
     */
    val manageModeCheckedCarts: String get() {
        val sb = StringBuilder()
        cartAdapter.data.filter { it is StoreCartGroup }
            .map { it as? StoreCartGroup }.forEachIndexed { index, list ->
                list?.promotionCartGroupList?.forEach {
                    it.cartList?.forEach {
                        if (it.manageChecked == true) sb.append(it.cartId).append(",")
                    }
                }
            }
        return if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else ""
    }

    /**
     * The first coupon request goes out before the dialog is built. The dialog binds the shared
     * goodsCouponAdapter and stores its refresh layout for the couponItem observer. Refresh resets
     * couponPageIndex to 1, and load-more requests the page that the observer has already advanced
     * to.
     */
    private fun showCouponDialog(storeId: String) {
        viewModel.getCouponList(storeId)
        showBottomDialog(requireActivity(), R.layout.dialog_coupon_list) { dialog, view ->
            view.findViewById<TextView>(R.id.tv_title).text = "领取优惠券"
            view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
            val rcvList = view.findViewById<RecyclerView>(R.id.rcv_coupon_list)
            rcvList.layoutManager = LinearLayoutManager(requireContext())
            rcvList.adapter = goodsCouponAdapter
            refreshLayout = view.findViewById(R.id.refreshLayout)
            refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.couponPageIndex = 1
                    viewModel.getCouponList(storeId)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.getCouponList(storeId)
                }
            })
        }
    }

    //门店选择
    private fun checkAllStore(data: StoreCartGroup, position: Int) {
        //判断当前是否 全选
        val isAllChecked = isAllChecked(mutableListOf(data))
        // In manage mode, the store and all its items are set to the inverse of the store's
        // current all-checked state, only that row is refreshed, and the global icon is
        // recomputed. In normal mode, the store's cart ids are sent together with 0 if they were
        // all checked or 1 otherwise.
        if (viewModel.isManageMode.value == true) {
            //变成反选
            data.manageChecked = !isAllChecked
            //当前门店内的所有商品的checked
            data.promotionCartGroupList?.forEach {
                it.cartList?.forEach {
                    it.manageChecked = !isAllChecked
                }
            }
            cartAdapter.notifyItemChanged(position)

            //设置整体的全选按钮
            val isAllChecked = isAllChecked(cartAdapter.data.map { it as? StoreCartGroup }
                .filterNotNull())
            viewBinding.tvCheckAll.setDrawables(
                if (isAllChecked) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
            )
        } else {
            viewModel.showLoadingUI(true)
            val sb = StringBuilder()
            data.promotionCartGroupList?.forEach {
                it.cartList?.forEach {
                    sb.append(it.cartId).append(",")
                }
            }
            if (sb.isNotEmpty()) {
                val checkedCarts = sb.substring(0, sb.length - 1)
                viewModel.checkedCarts(checkedCarts, if (isAllChecked) 0 else 1)
            }
        }
    }

    //商品选择
    fun checkGoods(data: Cart, cartAdapterIndex: Int, parentPosition: Int) {
        // In manage mode, the item's flag is toggled, with null treated as false, and the store's
        // flag then becomes whether all of its items are now checked; cartAdapterIndex must be the
        // store group's adapter position. In normal mode, a buyNum above stock is refused, with
        // null buyNum counted as 1 and null stock as 0: buyNum 3 with stock 2 shows the toast.
        // Otherwise isChecked 1 sends 0, and any other value sends 1.
        if (viewModel.isManageMode.value == true) {
            data.manageChecked = !(data.manageChecked ?: false)
            val storeData = cartAdapter.getItem(cartAdapterIndex) as? StoreCartGroup
            storeData?.let {
                //遍历当前门店下的
                storeData.manageChecked = isAllGoodsChecked(mutableListOf(storeData))
                cartAdapter.notifyItemChanged(cartAdapterIndex)
                //设置整体的全选按钮
                val isAllChecked = isAllChecked(cartAdapter.data.map { it as? StoreCartGroup }
                    .filterNotNull())
                viewBinding.tvCheckAll.setDrawables(
                    if (isAllChecked) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
                )
            }
        } else {
            //1 选择的购买数量不能大于库存数
            if ((data.buyNum ?: 1) > (data.productStock ?: 0)) {
                "商品库存不足".anyToast()
                return
            }
            data.cartId?.let {
                viewModel.showLoadingUI(true)
                viewModel.checkedCarts(it, if (data.isChecked == 1) 0 else 1)
            }
        }
    }

    //是否所有的商品都是勾选状态
    private fun isAllGoodsChecked(cartDate: List<StoreCartGroup>): Boolean {
        // Starts true and turns false on the first unchecked item; only an explicit false (manage
        // mode) or 0 (normal mode) counts as unchecked, so null flags count as checked and an
        // empty list gives true.
        var isAllGoodsChecked = true
        cartDate.forEach {
            if (viewModel.isManageMode.value == true) {
                it.promotionCartGroupList?.forEach {
                    it.cartList?.forEach {
                        if (it.manageChecked == false) {
                            isAllGoodsChecked = false
                        }
                    }
                }
            } else {
                it.promotionCartGroupList?.forEach {
                    it.cartList?.forEach {
                        if (it.isChecked == 0) isAllGoodsChecked = false
                    }
                }
            }
        }
        return isAllGoodsChecked
    }

    //门店选择
    internal fun isAllChecked(cartDate: List<StoreCartGroup>): Boolean {
        // Unlike isAllGoodsChecked, the store-level flag is checked first: a store with
        // manageChecked false, or checkedAll false in normal mode, makes the result false without
        // looking at its items. An empty list gives true.
        var isAllChecked = true
        cartDate.forEach {
            if (viewModel.isManageMode.value == true) {
                //门店选择true 遍历下级商品选择
                if (it.manageChecked == false) {
                    isAllChecked = false
                } else {
                    it.promotionCartGroupList?.forEach {
                        it.cartList?.forEach {
                            if (it.manageChecked == false) {
                                isAllChecked = false
                            }
                        }
                    }
                }
            } else {

                if (it.checkedAll == false) {
                    isAllChecked = false
                } else {
                    it.promotionCartGroupList?.forEach {
                        it.cartList?.forEach {
                            if (it.isChecked == 0) isAllChecked = false
                        }
                    }
                }
            }

        }
        return isAllChecked
    }


    /**
     * Each call inflates a new empty-state header and replaces the current one. The label follows
     * the isLogin argument, but the click checks login at click time, either switching vpContent
     * to page 0 or starting login.
     */
    @SuppressLint("SetTextI18n")
    private fun addHeaderView(isLogin: Boolean) {
        val headerView = layoutInflater.inflate(R.layout.layout_order_empty, null).also {
            it.findViewById<TextView>(R.id.tv_view_goods)?.clickDelay {
                if (viewModel.isLogin()) {
                    viewBinding.vpContent.currentItem = 0
                } else viewModel.login()
            }
            it.findViewById<TextView>(R.id.tv_no_data).text = "购物车还是空的～"
            it.findViewById<TextView>(R.id.tv_view_goods).text = if (isLogin) "去逛逛" else "去登录"
        }
        cartAdapter.setHeaderView(headerView)
    }

    /**
     * When logged out, no request is made, so both spinners are stopped here to avoid them
     * hanging.
     */
    private fun loadData() {
        if (viewModel.isLogin()) {
            viewModel.cartList()
        } else {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun initData() {
        super.initData()
        checkLoginData()
        //购物车列表
        viewModel.cartListBean.observe(this) {
            // Each result first ends loading, stops both spinners and removes any empty header,
            // and then updates the totals and the list.
            viewModel.showLoadingUI(false)
            cartAdapter.removeAllHeaderView()
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            // Counts where the next item goes. After the loop it equals the number of store
            // groups, so three groups are inserted at 0, 1 and 2 and the invalid block at 3, ahead
            // of the spacer and recommendations. If storeCartGroupList is null, it stays 0.
            var startPosition = 0
            if (it != null) {
                viewBinding.tvBuy.text = "结算(${it.totalCheck})"
                viewBinding.tvTotalPrice.text = "¥${it.totalAmount}".getPriceSpannable1(12,18,12)
                // The check-all icon shows as checked when the count of available items equals the
                // count of checked items.
                viewBinding.tvCheckAll.setDrawables(
                    if (it.availableCartNum == it.totalCheck) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
                )
            }
            //移除已加载的商品列表
            if (it?.storeCartGroupList != null) {
                cartAdapter.data.filter { it is StoreCartGroup }
                    .map { it as? StoreCartGroup }
                    .forEach { if (it != null) cartAdapter.data.remove(it) }
                if (it.storeCartGroupList.isNullOrEmpty()) {
                    addHeaderView(true)
                } else it.storeCartGroupList?.forEachIndexed { index, cartGoodsBean ->
                    cartAdapter.data.add(startPosition, cartGoodsBean)
                    startPosition = index + 1
                }
                cartAdapter.notifyDataSetChanged()
                // Fewer than 20 store groups is taken as the last page. The cart is marked
                // complete and recommendations are requested only if they were not loaded before;
                // the flag is set to true afterwards in either case.
                if (it.storeCartGroupList.size < 20) {
                    viewModel.cartListLoadComplete = true
                    //商品列表加载完成后在获取推荐列表
                    if (!viewModel.isRecommendDataLoaded) viewModel.getRecommendList()
                    viewModel.isRecommendDataLoaded = true
                }
            }
            // The invalid block is removed and re-added on each result so the adapter never holds
            // more than one.
            cartAdapter.data.filter { it is InvalidList }
                .map { it as? InvalidList }
                .forEach {
                    if (it != null) cartAdapter.data.remove(it)
                }
            if (it != null && it.invalidList.isNullOrEmpty().not()) {
                cartAdapter.addData(startPosition, InvalidList(it.invalidList!!))
            }
        }
        // The spacer is added once, before the first non-empty page. A page under 20 items ends
        // load-more, and a full page advances recommendPageIndex. A null result on page 1 resets
        // isRecommendDataLoaded so that a later cart load can request recommendations again.
        viewModel.recommendData.observe(this, Observer { data ->
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            data?.let {
                if (data.isNotEmpty() && cartAdapter.data.contains(spaceBean).not()) {
                    cartAdapter.addData(spaceBean)
                }
                //当前加载完毕
                if (data.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.recommendPageIndex++
                }
                cartAdapter.addData(data)
            } ?: run {
                if (viewModel.recommendPageIndex == 1) {
                    viewModel.isRecommendDataLoaded = false
                }
            }
        })
        // Switching mode swaps the bottom bar between the price and buy controls and the follow
        // and delete controls, and clears every manageChecked flag. Entering manage mode shows the
        // unchecked icon, while leaving it restores the icon from the last cart totals.
        viewModel.isManageMode.observe(this, Observer {
            cartAdapter.isManageMode = it
            cartAdapter.notifyDataSetChanged()
            viewBinding.tvManage.text = if (it) "完成" else "管理"
            viewBinding.tvTotalTitle.visibility = if (it) View.GONE else View.VISIBLE
            viewBinding.tvTotalPrice.visibility = if (it) View.GONE else View.VISIBLE
            viewBinding.tvBuy.visibility = if (it) View.GONE else View.VISIBLE
            viewBinding.tvFollow.visibility = if (it) View.VISIBLE else View.GONE
            viewBinding.tvDelete.visibility = if (it) View.VISIBLE else View.GONE
            //清空所有选择
            cartAdapter.data.filter { it is StoreCartGroup }
                .map { it as? StoreCartGroup }.forEach { storeCartGroup ->
                    storeCartGroup?.manageChecked = false
                    storeCartGroup?.promotionCartGroupList?.forEach {
                        it.cartList?.forEach {
                            it.manageChecked = false
                        }
                    }
                }
            if (it) {
                viewBinding.tvCheckAll.setDrawables(R.mipmap.ic_cart_uncheck)
            } else {
                viewModel.cartListBean.value?.let {
                    viewBinding.tvCheckAll.setDrawables(
                        if (it.availableCartNum == it.totalCheck) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
                    )
                }
            }
            cartAdapter.notifyDataSetChanged()
        })
        // Checkout opens the order confirmation screen only on success, and the loading UI is
        // hidden either way.
        viewModel.checkSuccess.observe(this) { success ->
            viewModel.showLoadingUI(false)
            if (success) {
                ConfirmOrderActivity.start(requireContext(), null, null, null, true, false, null, null, null, false, null)
            }
        }
        // Sets the received coupon's isReceive to 2; the child-click handler acts only on 1, so
        // that coupon cannot be claimed again.
        viewModel.receiveCouponIndex.observe(this) {
            goodsCouponAdapter.getItem(it).isReceive = 2
            goodsCouponAdapter.notifyItemChanged(it)
        }
        viewModel.couponItem.observe(this, Observer {
            it?.let { list ->
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                // Page 1 replaces the list and later pages append to it. Fewer than 20 coupons
                // ends load-more, and a full page advances couponPageIndex. A null result also
                // ends load-more.
                if (viewModel.couponPageIndex == 1) {
                    goodsCouponAdapter.setList(list)
                } else goodsCouponAdapter.addData(list)
                (if (list.size < 20) {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.couponPageIndex++
                })
            } ?: let {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            }

        })
        // Shown only when productList is non-empty. The message lists each goodsName on its own
        // line followed by stateValue, and confirming the dialog reloads the cart.
        viewModel.checkGoodsState.observe(this) {
            it?.takeIf { !it.productList.isNullOrEmpty() }?.let { stateData ->
                val message = StringBuilder().apply {
                    stateData.productList?.forEach {
                        append(it.goodsName).append("\n")
                    }
                }.append(stateData.stateValue).toString()
                showMessageDialog(message = message, listener = { if (it)
                    viewModel.cartList()
                })
            }
        }
    }

    /**
     * A single lazy instance, so the recommendation observer's contains check can find the spacer
     * that was added before.
     */
    private val spaceBean by lazy { SpaceBean() }
    /**
     * An item click toggles the coupon's description. The claim button does nothing unless
     * isReceive is 1, and it also requires isLoginTo to be true; it passes the position so the
     * receiveCouponIndex observer can update that row.
     */
    private val goodsCouponAdapter by lazy {
        GoodsCouponAdapter().apply {
            addChildClickViewIds(R.id.tv_get_coupon)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item.isShowDescription = !item.isShowDescription
                notifyItemChanged(position)
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_get_coupon) {
                    if (getItem(position).isReceive != 1) return@setOnItemChildClickListener
                    if (ConfigLoader.dataStoreConfig.isLoginTo()) viewModel.receiveCoupon(getItem(position).couponId, position)
                }
            }
        }
    }
}
