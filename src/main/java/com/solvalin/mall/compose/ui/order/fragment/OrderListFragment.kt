/*
 * Shows one tab of the user's orders in a two-column grid, pages through them, and then appends
 * recommended products once the orders run out. The fragment sends requests through
 * OrderListViewModel and reacts to its LiveData. orderList fills or extends the list, and
 * recommendData appends products after it. itemChangeBean patches one row after a delete, receive
 * or cancel, and reasonListBean fills the cancel-reason picker. Order row buttons are routed by
 * their visible label text to dialogs or other screens. Paging state lives in the view model, so
 * refresh, search and time selection reset orderListPageIndex and orderListLoadComplete before
 * calling loadData.
 */
package com.solvalin.mall.compose.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.ConfirmOrderActivity
import com.solvalin.mall.compose.ui.order.activity.ExpressInfoActivity
import com.solvalin.mall.compose.ui.order.activity.OrderEvaluateActivity
import com.solvalin.mall.compose.ui.order.activity.OrderHXActivity
import com.solvalin.mall.compose.ui.order.activity.OrderInfoActivity
import com.solvalin.mall.compose.ui.order.activity.OrderPayActivity
import com.solvalin.mall.compose.ui.order.adapter.OrderGoodsExpressAdapter
import com.solvalin.mall.compose.ui.order.adapter.OrderListAdapter
import com.solvalin.mall.compose.ui.order.adapter.ReasonInfoAdapter
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.OrderListViewModel
import com.solvalin.mall.databinding.FtOrderList1Binding
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.ITEM_CANCEL_ORDER_TAG
import com.solvalin.mall.http.resp.ITEM_CHANGE_RECEIVE_TAG
import com.solvalin.mall.http.resp.ITEM_DELETE_TAG
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.OrderProductListVO
import com.solvalin.mall.http.resp.RecommendItem
import com.solvalin.mall.http.resp.SpaceBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderListFragment : CommonFragment<FtOrderList1Binding>() {

    /**
     * The view model is scoped to this fragment's own viewModelStore, so each tab instance keeps
     * its own list and paging state.
     */
    internal val viewModel: OrderListViewModel by ViewModelLazy(
        OrderListViewModel::class,
        this,
        this,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    private val orderListAdapter by lazy {
        OrderListAdapter().apply {
            // Taps on an itemType 0 row open that order's detail by orderSn, and taps on itemType
            // 2 open goods detail by defaultProductId; every other item type ignores row taps.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                when (item.itemType) {
                    0 -> {
                        if (item is OrderListItem) {
                            OrderInfoActivity.start(requireContext(), item.orderSn)
                        }
                    }
                    2 -> {
                        val recommendItem = item as RecommendItem?
                        GoodsDetailActivity.start(requireContext(), recommendItem!!.defaultProductId)
                    }
                }
            }
            // The three action buttons are dispatched by the text they currently show, so the
            // labels the adapter puts on them must match the strings in deal1Click, deal2Click and
            // deal3Click exactly, or the tap does nothing.
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.tv_store_name -> {
                        if (item is OrderListItem) {
                            val storeId = item.storeId
                            if (storeId != null) {
                                StoreMainPageActivity.start(requireContext(), storeId)
                            }
                        }

                    }
                    R.id.iv_add_cart -> {
                        if (item is RecommendItem) {
                            val productId = item.defaultProductId
                            viewModel.cartAdd(productId)
                        }
                    }
                    R.id.tv_deal_1 -> {
                        val text = (view as TextView).text.toString()
                        deal1Click(text, item as OrderListItem, position)
                    }
                    R.id.tv_deal_2 -> {
                        val text = (view as TextView).text.toString()
                        deal2Click(text, item as OrderListItem, position)
                    }
                    R.id.tv_deal_3 -> {
                        val text = (view as TextView).text.toString()
                        deal3Click(text, item as OrderListItem, position)
                    }

                }
            }
        }
    }


    companion object {
        /**
         * Stores orderType under the "orderType" key, which pageType reads back later and sends
         * with every list request.
         */
        fun getInstance(orderType: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val arg = Bundle()
            arg.putInt("orderType", orderType)
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Handles the first action button; it can offer cancelling or opening the voucher-code screen
     * for the order.
     */
    private fun deal1Click(text: String, item: OrderListItem, position: Int) {
        when (text) {
            "取消订单" -> {
                // Only an order with orderType 105 and isRefundDeposit exactly false gets the
                // extra deposit warning first; a null isRefundDeposit skips it and goes straight
                // to the reason picker.
                if (item.orderType != null && item.orderType == 105 && item.isRefundDeposit == false) {
                    showReturnDepositDialog(item, position)
                } else {
                    showCancelOrder(item, position)
                }
            }
            "查看券码" -> {
                OrderHXActivity.start(requireActivity(), item.orderSn)
            }
        }
    }

    private fun deal2Click(text: String, item: OrderListItem, position: Int) {
        when (text) {
            "取消订单" -> {
                if (item.orderType != null && item.orderType == 105 && item.isRefundDeposit == false) {
                    showReturnDepositDialog(item, position)
                } else {
                    showCancelOrder(item, position)
                }
            }
            "修改地址" -> {
                // The chosen order and its list position are kept on the view model because the
                // address result arrives later in the callback registered in onCreate, which reads
                // them back to call updateAddress.
                viewModel.currentOrderItem = item //选中的订单
                viewModel.currentOrderItem?.position = position
                addressLauncher?.launch(
                    Intent(this@OrderListFragment.requireContext(), DeliveryAddressActivity::class.java).apply {
                        putExtra("fromType", 2)
                    }
                )

            }
            "查看物流" -> {
                // With exactly one product the tracking screen opens directly for that product;
                // with a null list or two or more products, for example three, a bottom sheet lets
                // the user pick one.
                if (item.orderProductListVOList != null && item.orderProductListVOList!!.size == 1) {
                    ExpressInfoActivity.start(
                        requireContext(),
                        item.orderSn,
                        item.orderProductListVOList?.get(0)?.orderProductId
                    )
                } else {
                    viewLogistics(item)
                }
            }
        }
    }

    private fun viewLogistics(item: OrderListItem) {
        // The close button ignores a repeat tap within 500 ms of the last accepted tap: with taps
        // at 0, 300 and 700 ms, the first and third dismiss and the second is dropped; the hash
        // and time live in this lambda, so each dialog starts fresh.
        showBottomDialog(requireActivity(), R.layout.dialog_goods_express) { bottomDialog, view ->
            val ivClose = view.findViewById<View>(R.id.ivClose)
            var closeHash = 0
            var closeLastClickTime = 0L
            ivClose.setOnClickListener {
                // 500ms 内的重复点击不响应
                if (ivClose.hashCode() != closeHash) {
                    closeHash = ivClose.hashCode()
                    closeLastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - closeLastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    closeLastClickTime = System.currentTimeMillis()
                }
                bottomDialog.dismiss()
            }
            val rcvList = view.findViewById<RecyclerView>(R.id.rcvList)
            // The express adapter is shared across dialogs, so its data and click listener are
            // replaced on every opening and the listener always captures the current order.
            orderGoodsExpressAdapter.setSxb(item.isSxbOrder)
            orderGoodsExpressAdapter.setList(item.orderProductListVOList)
            orderGoodsExpressAdapter.setOnItemClickListener { _, _, position ->
                val orderProductListVO = orderGoodsExpressAdapter.getItem(position) as OrderProductListVO
                // Only products whose expressState is 1 open the tracking screen; other rows stay
                // inert.
                if (orderProductListVO.expressState == 1) {
                    ExpressInfoActivity.start(requireContext(), item.orderSn, orderProductListVO.orderProductId)
                }
            }
            rcvList.adapter = orderGoodsExpressAdapter
        }

    }

    private val orderGoodsExpressAdapter by lazy { OrderGoodsExpressAdapter() }

    /**
     * Tapping a reason stores it as the adapter's current selection, and the full refresh redraws
     * the rows so the selected state moves.
     */
    internal val reasonInfoAdapter by lazy { ReasonInfoAdapter().apply {
        setOnItemClickListener { _, _, position ->
            currentReasonVo = getItem(position)
            notifyDataSetChanged()
        }
    } }

    /**
     * Handles the third action button: delete, confirm receipt, change address, evaluate or pay.
     */
    private fun deal3Click(text: String, item: OrderListItem, position: Int) {
        when (text) {
            "删除订单" -> {
                showDeleteOrderDialog(item, position)
            }
            "确认收货" -> {
                showConfirmReceive(item, position)
            }
            "修改地址" -> {
                viewModel.currentOrderItem = item //选中的订单
                viewModel.currentOrderItem?.position = position
                addressLauncher?.launch(
                    Intent(this@OrderListFragment.requireContext(), DeliveryAddressActivity::class.java).apply {
                        putExtra("fromType", 2)
                    }
                )
            }
            "去评价" -> {
                OrderEvaluateActivity.start(requireContext(), item.orderSn)
            }
            "立即支付" -> {
                // When orderSubState is 102, the order is rebuilt through ConfirmOrderActivity
                // from its first product and the receiver fields copied into an AddressItem; an
                // empty product list does nothing.
                if (item.orderSubState == 102) {
                    val productList = item.orderProductListVOList
                    if (productList != null && productList.isNotEmpty()) {
                        val product = productList[0]
                        val address = AddressItem().apply {
                            memberName = item.receiverName
                            telMobile = item.receiverMobile
                            detailAddress = item.receiverAddress
                        }
                        ConfirmOrderActivity.start(
                            requireContext(),
                            product.productId.toString(),
                            product.productNum,
                            address,
                            false,
                            false,
                            null,
                            null,
                            null,
                            true,
                            item.orderSn
                        )
                    }
                } else {
                    // Every other pay case goes to OrderPayActivity with the first product's show
                    // price, or "0.00" when there is none, and passes true for the last argument
                    // only when isSxbOrder equals 1.
                    OrderPayActivity.start(
                        requireContext(),
                        item.paySn ?: "",
                        item.orderProductListVOList?.getOrNull(0)?.productShowPrice ?: "0.00",
                        4,
                        item.isSxbOrder == 1
                    )
                }

            }
        }
    }

    //弹出定金不予退还的提示框
    private fun showReturnDepositDialog(item: OrderListItem, position: Int) {
        // Confirming the warning leads into the normal reason picker instead of cancelling at
        // once.
        showNoticeDialog("取消该订单定金不予退还，确定取消？") {
            showCancelOrder(item, position)
        }
    }

    /**
     * Null when the fragment has no arguments, and 0 when the bundle lacks the key.
     */
    private val pageType by lazy { arguments?.getInt("orderType") }

    /**
     * Null until selectTime sets it, and then sent with every later list request.
     */
    private var timeId: Int? = null

    private var addressLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because result launchers must be registered
        // before the fragment is started; results that are not an AddressItem are ignored.
        addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                val serializable = data.getSerializableExtra("resultData")
                val addressItem = serializable as? AddressItem
                if (addressItem != null) {
                    val currentOrderItem = viewModel.currentOrderItem
                    if (currentOrderItem != null) {
                        viewModel.updateAddress(currentOrderItem.orderSn, addressItem.addressId, currentOrderItem.position)
                    }
                }
            }
        }
    }

    /**
     * Called from outside to rerun the list with the parent's current search key from the first
     * page.
     */
    fun clickSearch() {
        viewModel.showLoadingUI(true)
        viewModel.orderListPageIndex = 1
        viewModel.orderListLoadComplete = false
        loadData()
    }

    private fun loadData() {
        // requireParentFragment throws when there is no parent fragment, so this fragment has to
        // be hosted as a child; a parent other than NormalOrderFragment means no search key.
        val searchKey = (if ((requireParentFragment() is NormalOrderFragment)) {
            (requireParentFragment() as NormalOrderFragment).searchKey
        } else {
            null
        })

        // The page position is not passed here; it is held in viewModel.orderListPageIndex, which
        // callers reset before a fresh load.
        viewModel.orderList(pageType, timeId, searchKey)
    }

    //取消订单选择原因
    private fun showCancelOrder(item: OrderListItem, position: Int) {
        // Reasons are requested before the sheet opens and arrive asynchronously through
        // reasonListBean, which preselects the first reason; because the adapter is shared, an
        // earlier selection stays until that response replaces it.
        viewModel.reasonList("")
        showBottomDialog(requireActivity(), R.layout.dialog_cancel_order) { dialog, view ->
            val ivClose = view.findViewById<View>(R.id.iv_close)
            var closeHash = 0
            var closeLastClickTime = 0L
            ivClose.setOnClickListener {
                // 500ms 内的重复点击不响应
                if (ivClose.hashCode() != closeHash) {
                    closeHash = ivClose.hashCode()
                    closeLastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - closeLastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    closeLastClickTime = System.currentTimeMillis()
                }
                dialog.dismiss()
            }
            // Each text button in this sheet uses the same 500 ms repeat-tap guard as the close
            // icon, with its own hash and time.
            view.findViewById<RecyclerView>(R.id.rcv_list).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = reasonInfoAdapter
            }
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            var cancelHash = 0
            var cancelLastClickTime = 0L
            tvCancel.setOnClickListener {
                // 500ms 内的重复点击不响应
                if (tvCancel.hashCode() != cancelHash) {
                    cancelHash = tvCancel.hashCode()
                    cancelLastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - cancelLastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    cancelLastClickTime = System.currentTimeMillis()
                }
                dialog.dismiss()
            }
            val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
            var commitHash = 0
            var commitLastClickTime = 0L
            tvCommit.setOnClickListener {
                // 500ms 内的重复点击不响应
                if (tvCommit.hashCode() != commitHash) {
                    commitHash = tvCommit.hashCode()
                    commitLastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - commitLastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    commitLastClickTime = System.currentTimeMillis()
                }
                // Committing needs a selected reason, which is only missing when no reason list
                // has loaded yet.
                if (reasonInfoAdapter.currentReasonVo == null) {
                    "请选择取消原因".anyToast()
                    return@setOnClickListener
                }
                // The sheet is dismissed before the confirmation dialog opens, so only one dialog
                // is on screen at a time.
                dialog.dismiss()
                showCancelOrderDialog(item, position)
            }
        }
    }

    /**
     * On confirm, cancels using the order's parentSn and the selected reason id, or 0 when none is
     * selected; the position lets the itemChangeBean observer mark that row cancelled.
     */
    internal fun showCancelOrderDialog(item: OrderListItem, position: Int) {
        showNoticeDialog("确定取消该订单？") {
            item.orderSn?.let {
                viewModel.cancelOrder(item.parentSn ?: ""
                , reasonInfoAdapter.currentReasonVo?.reasonId ?: 0, position)
            }
        }
    }

    //确认收货
    private fun showConfirmReceive(item: OrderListItem, position: Int) {
        // The position sent along is the row that the itemChangeBean observer later marks as
        // complete.
        showNoticeDialog("您是否确认收货？") {
            item.orderSn?.let {
                viewModel.orderReceive(it, position)
            }
        }
    }

    //删除订单
    private fun showDeleteOrderDialog(item: OrderListItem, position: Int) {
        // The position sent along is the row that the itemChangeBean observer later removes from
        // the adapter.
        showNoticeDialog("您是否要删除该笔订单？") {
            item.orderSn?.let {
                viewModel.orderDelete(it, position)
            }
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Pull-to-refresh restarts order paging from page 1; the orderList observer then
            // clears the old rows, including recommendations.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.orderListPageIndex = 1
                viewModel.orderListLoadComplete = false
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Once orders are exhausted, loading more fetches further recommendation pages
                // instead of orders.
                if (viewModel.orderListLoadComplete) {
                    viewModel.getRecommendList()
                } else {
                    loadData()
                }
            }
        })

        val mGridLayoutManager = GridLayoutManager(requireContext(), 2)
        // Rows of itemType 0 or 1 and any header span both columns, while later rows take one
        // column each: with one header and three such rows, positions 0 to 3 get span 2 and
        // position 4 onward gets span 1.
        mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var normalAdapterCount = 0
                for (demoDetail in orderListAdapter.data) {
                    if (demoDetail.itemType == 0 || demoDetail.itemType == 1) {
                        normalAdapterCount++
                    }
                }
                return if (position < orderListAdapter.headerLayoutCount + normalAdapterCount) {
                    2
                } else
                    1

            }
        }
        viewBinding.rcvList.layoutManager = mGridLayoutManager

        viewBinding.rcvList.adapter = orderListAdapter
    }

    /**
     * The empty-state view is used as an adapter header, so it is counted by headerLayoutCount and
     * spans the full width.
     */
    private fun addHeaderView() {
        val view = layoutInflater.inflate(R.layout.layout_order_empty, null)
        view.findViewById<TextView>(R.id.tv_view_goods)?.apply {
            var viewGoodsHash = 0
            var viewGoodsLastClickTime = 0L
            // Opening the category screen uses the same 500 ms repeat-tap guard as the dialog
            // buttons.
            setOnClickListener {
                // 500ms 内的重复点击不响应
                if (this.hashCode() != viewGoodsHash) {
                    viewGoodsHash = this.hashCode()
                    viewGoodsLastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - viewGoodsLastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    viewGoodsLastClickTime = System.currentTimeMillis()
                }
                start(CategoryChildActivity::class.java)
            }
        }
        val tvNoMatch = view.findViewById<TextView>(R.id.tv_no_data)
        // The message depends on whether the parent's searchKey is empty, so an empty search
        // result reads differently from having no orders.
        if (requireParentFragment() is NormalOrderFragment) {
            if (TextUtils.isEmpty((requireParentFragment() as NormalOrderFragment).searchKey))
                tvNoMatch.text = "暂无商品订单数据～"
            else
                tvNoMatch.text = "暂无您想搜索的内容～"
        }
        orderListAdapter.setHeaderView(view)
    }

    /**
     * The first load runs here without resetting paging, so it relies on the view model's initial
     * page values.
     */
    override fun initData() {
        super.initData()

        viewModel.showLoadingUI(true)
        loadData()

        viewModel.orderList.observe(this) {

            viewModel.showLoadingUI(false)

            // Any empty-state header is removed on every response; it is added back below only
            // when the first page is empty.
            orderListAdapter.removeAllHeaderView()
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            // Page 1 replaces everything, including recommendations and the spacer, before the new
            // orders are appended.
            if (viewModel.orderListPageIndex == 1) {
                orderListAdapter.data.clear()
                orderListAdapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    addHeaderView()
                }
            }
            orderListAdapter.addData(it)

            //为下页做准备
            viewModel.recommendPageIndex = 1
            viewBinding.refreshLayout.setEnableLoadMore(true)

            //如果返回的数据小于请求分页定义的大小，说明没有更多数据了，直接获取推荐列表
            if (it.size < 20) {
                viewModel.orderListLoadComplete = true
                viewModel.getRecommendList()
            } else {
                viewModel.orderListPageIndex += 1
            }
        }

        viewModel.recommendData.observe(this) {
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()

            if (viewModel.recommendPageIndex == 1) {
                // On the first recommendation page, the shared spacer is inserted once, ahead of
                // the products, and only when there are products to show.
                if (it.isNotEmpty() && !orderListAdapter.data.contains(spaceBean)) {
                    orderListAdapter.addData(spaceBean)
                }
            }
            // Fewer than 20 recommendations ends load-more for good; a full page of 20 advances
            // recommendPageIndex for the next load.
            if (it.size < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.recommendPageIndex += 1
            }
            orderListAdapter.addData(it)

        }

        // The position carried by each change is the adapter position captured when the action was
        // started.
        viewModel.itemChangeBean.observe(this) {
            when (it.tag) {
                //移除item
                ITEM_DELETE_TAG -> {
                    orderListAdapter.removeAt(it.position)
                }
                //已完成
                ITEM_CHANGE_RECEIVE_TAG -> {
                    // The row is patched in place with state 40, and notifyItemChanged redraws it
                    // without a reload.
                    val item = orderListAdapter.getItem(it.position) as? OrderListItem
                    if (item != null) {
                        item.orderState = 40
                        item.orderStateValue = "交易完成"
                    }
                    orderListAdapter.notifyItemChanged(it.position)
                }
                //取消订单
                ITEM_CANCEL_ORDER_TAG -> {
                    // A cancelled row is patched in place with state 0 and redrawn the same way,
                    // keeping scroll position.
                    val item = orderListAdapter.getItem(it.position) as? OrderListItem
                    if (item != null) {
                        item.orderState = 0
                        item.orderStateValue = "已取消"
                    }
                    orderListAdapter.notifyItemChanged(it.position)
                }
            }
        }

        viewModel.reasonListBean.observe(this) {

            // A null or empty reason list leaves both the adapter contents and the current
            // selection unchanged.
            if (it != null && it.reasonVo != null) {
                val reasonVos = it.reasonVo
                if (reasonVos != null && reasonVos.isNotEmpty()){
                    reasonInfoAdapter.currentReasonVo = reasonVos[0]
                    reasonInfoAdapter.setList(it.reasonVo)
                }
            }

        }
    }


    /**
     * One lazily created instance is reused, so the contains check in the recommendData observer
     * can find it and the spacer is never added twice.
     */
    private val spaceBean by lazy {
        SpaceBean().apply {
            id = 0
        }
    }

    /**
     * Stores the time filter and reloads from page 1 with the loading UI shown.
     */
    fun selectTime(id: Int) {
        this.timeId = id
        viewModel.orderListPageIndex = 1
        viewModel.orderListLoadComplete = false
        viewModel.showLoadingUI(true)
        loadData()
    }
}
