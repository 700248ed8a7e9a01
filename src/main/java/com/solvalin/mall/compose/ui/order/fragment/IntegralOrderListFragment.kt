/*
 * Shows a paged list of points-mall orders for one order type in a two-column grid, followed by
 * recommended goods once the orders run out. Pull-to-refresh resets the order paging. Load-more
 * fetches the next order page until a page has fewer than 20 items, and after that pages through
 * recommendations. Row buttons pick an action from orderState. Each action goes through a dialog,
 * then calls the view model with the row's adapter position, and the itemChangeBean observer
 * patches that row when the call succeeds.
 */
package com.solvalin.mall.compose.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.main.activity.IntegralGoodsListActivity
import com.solvalin.mall.compose.ui.mall.activity.IntegralGoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.IntegralExpressInfoActivity
import com.solvalin.mall.compose.ui.order.activity.IntegralOrderInfoActivity
import com.solvalin.mall.compose.ui.order.activity.IntegralOrderPayActivity
import com.solvalin.mall.compose.ui.order.adapter.IntegralOrderListAdapter
import com.solvalin.mall.compose.ui.order.adapter.ReasonInfoAdapter
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.vm.IntegralOrderListViewModel
import com.solvalin.mall.databinding.FtOrderListBinding
import com.solvalin.mall.http.resp.AddressItem
import com.solvalin.mall.http.resp.ITEM_CANCEL_ORDER_TAG
import com.solvalin.mall.http.resp.ITEM_CHANGE_RECEIVE_TAG
import com.solvalin.mall.http.resp.ITEM_DELETE_TAG
import com.solvalin.mall.http.resp.IntegralGoodsRecommendItem
import com.solvalin.mall.http.resp.IntegralOrderItem
import com.solvalin.mall.http.resp.SpaceBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// Ignores repeated clicks on the same view within spaceTime milliseconds
private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
    // Both values live in this closure, so each clickDelay call keeps its own timing state. The
    // first click always runs. Later clicks run only when more than spaceTime ms have passed since
    // the last accepted one: with the default 500, clicks at 0, 300 and 600 ms run the action at 0
    // and 600, because the ignored click does not move lastClickTime.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}

class IntegralOrderListFragment : CommonFragment<FtOrderListBinding>() {


    /**
     * Built from this fragment's own viewModelStore and default factory. Besides loading data, it
     * holds the paging counters, the load-complete flag and the order that is waiting for an
     * address change.
     */
    private val viewModel: IntegralOrderListViewModel by ViewModelLazy(
        IntegralOrderListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * The adapter mixes item types. Type 0 is an order row that opens order detail by orderSn, and
     * type 2 is a recommended goods item that opens product detail. A click on any other type does
     * nothing.
     */
    private val orderListAdapter: IntegralOrderListAdapter by lazy {
        IntegralOrderListAdapter().apply {

            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item.itemType == 0) {
                    if (item is IntegralOrderItem) {
                        IntegralOrderInfoActivity.start(requireContext(), item.orderSn)
                    }

                } else if (item.itemType == 2) {
                    item as IntegralGoodsRecommendItem
                    IntegralGoodsDetailActivity.start(requireContext(), item.defaultProductId)
                }
            }
            // Both buttons are handled as order rows. The item is cast to IntegralOrderItem and
            // passed with its adapter position, which later identifies the row to patch.
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.tv_deal_1 -> {
                        deal1Click(item as IntegralOrderItem, position)
                    }

                    R.id.tv_deal_2 -> {
                        deal2Click(item as IntegralOrderItem, position)
                    }
                }
            }
        }
    }
    /**
     * Single-choice reason list: a click stores the chosen reason and redraws every row so the
     * adapter can mark it. The same instance serves every cancel dialog, so a selection carries
     * over between openings.
     */
    private val reasonInfoAdapter: ReasonInfoAdapter by lazy {
        ReasonInfoAdapter().apply {
            setOnItemClickListener { _, view, position ->
                currentReasonVo = getItem(position)
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Assigned in onCreate. While it is null, the change-address action does nothing.
     */
    private var addressLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Read from the arguments set by getInstance. It is null only when the fragment has no
     * arguments, and Bundle.getInt gives 0 when the key is missing.
     */
    private val pageType: Int? by lazy {
        arguments?.getInt("orderType")
    }

    /**
     * First button by state: 10 opens the cancel flow, while 20, 30 and 40 open logistics for the
     * first product of the order. A null or empty product list, or any other state, does nothing.
     */
    private fun deal1Click(item: IntegralOrderItem, position: Int) {
        when (item.orderState) {
            10 -> {  // 取消订单
                showCancelOrder(item, position)
            }

            20 -> {  // 物流信息
                item.orderProductList?.let {
                    if (it.isNotEmpty()) {
                        val product = it[0]
                        IntegralExpressInfoActivity.start(
                            requireContext(),
                            item.orderSn,
                            product?.orderProductId
                        )
                    }

                }

            }

            30, 40 -> {  //物流信息
                item.orderProductList?.let {
                    if (it.isNotEmpty()) {
                        val product = it[0]
                        IntegralExpressInfoActivity.start(
                            requireContext(),
                            item.orderSn,
                            product?.orderProductId
                        )
                    }

                }
            }

        }
    }

    /**
     * Second button by state: 10 pays, 0, 40 and 50 delete, 30 confirms receipt and 20 changes the
     * address. A null paySn is sent as an empty string.
     */
    private fun deal2Click(item: IntegralOrderItem, position: Int) {
        when (item.orderState) {
            //订单支付
            10 -> {
                IntegralOrderPayActivity.start(
                    requireContext(),
                    item.paySn ?: "",
                    item.cashAmount.toString(),
                    4
                )
            }

            0 -> { // 删除
                showDeleteOrderDialog(item, position)
            }

            40, 50 -> { // 删除
                showDeleteOrderDialog(item, position)
            }

            30 -> {  // 确认收货
                showConfirmReceive(item, position)
            }

            20 -> { // 修改地址
                // The order and its row position are kept on the view model because the address
                // result arrives later in the launcher callback from onCreate, which has no other
                // link to the row.
                viewModel.currentOrderItem = item
                viewModel.currentOrderItem?.position = position
                addressLauncher?.let {
                    val intent = Intent(requireContext(), DeliveryAddressActivity::class.java)
                    intent.putExtra("fromType", 2)
                    it.launch(intent)
                }
            }
        }
    }

    /**
     * Results arrive through the orderList observer in initData, which also advances the page
     * counter.
     */
    private fun loadData() {
        viewModel.orderList(pageType)

    }


    private fun showCancelOrder(item: IntegralOrderItem, position: Int) {
        // Opens the reason bottom sheet. Commit needs a selected reason, then closes this sheet
        // and asks for a second confirmation before anything is sent.
        showBottomDialog(requireActivity(), R.layout.dialog_cancel_order) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<RecyclerView>(R.id.rcv_list).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = reasonInfoAdapter
            }
            view.findViewById<View>(R.id.tv_cancel).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_commit).clickDelay {
                if (reasonInfoAdapter.currentReasonVo == null) {
                    "请选择取消原因".anyToast()
                    return@clickDelay
                }
                dialog.dismiss()
                showCancelOrderDialog(item, position)
            }

        }

    }

    private fun showCancelOrderDialog(item: IntegralOrderItem, position: Int) {
        showNoticeDialog("确定取消该订单？") {
            // Nothing is sent when orderSn is null. A missing reason is sent as id 0.
            if (item.orderSn != null) {
                viewModel.showLoadingUI(true)
                viewModel.cancelOrder(
                    item.orderSn.toString(),
                    reasonInfoAdapter.currentReasonVo?.reasonId ?: 0,
                    position
                )
            }
        }
    }

    // 展示是否确认收货
    private fun showConfirmReceive(item: IntegralOrderItem, position: Int) {
        showNoticeDialog("您是否确认收货？") {
            val orderSn = item.orderSn
            if (orderSn != null) {
                viewModel.showLoadingUI(true)
                viewModel.orderReceive(orderSn, position)
            }
        }
    }

    private fun showDeleteOrderDialog(item: IntegralOrderItem, position: Int) {
        showNoticeDialog("您是否要删除该笔订单？") {
            val orderSn = item.orderSn
            if (orderSn != null) {
                viewModel.showLoadingUI(true)
                viewModel.orderDelete(orderSn, position)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Refresh returns to page 1 and clears the complete flag. Load-more keeps requesting
        // orders until they are complete, then requests recommendations instead.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.orderListPageIndex = 1
                viewModel.orderListLoadComplete = false
                loadData()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (viewModel.orderListLoadComplete) {
                    viewModel.getRecommendList()
                } else {
                    loadData()
                }

            }

        })
        viewBinding.rcvList.apply {
            val layoutManager = GridLayoutManager(requireContext(), 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions below the header count plus the number of type 0 or 1 items take both
                // columns, and the rest take one. With no header and 3 such items, positions 0 to
                // 2 span 2 and position 3 onward spans 1. This relies on the observers adding
                // orders before the spacer and recommendations.
                override fun getSpanSize(position: Int): Int {
                    return if (position < orderListAdapter.data.filter {
                            (it is MultiItemEntity && (it.itemType == 0 || it.itemType == 1))
                        }.size + orderListAdapter.headerLayoutCount) {
                        2
                    } else 1
                }

            }
            this.layoutManager = layoutManager
            adapter = orderListAdapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen while the fragment is being created, before it starts, as
        // AndroidX requires.
        addressLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let {
                    // The picked address comes back in the resultData extra. Anything that is not
                    // an AddressItem, or a missing stored order, leaves the order unchanged.
                    val resultData = it.getSerializableExtra("resultData")
                    val addressItem = if (resultData is AddressItem) resultData else null
                    if (addressItem != null) {
                        val orderItem = viewModel.currentOrderItem
                        if (orderItem != null) {
                            viewModel.showLoadingUI(true)
                            viewModel.updateAddress(
                                orderItem.orderSn,
                                addressItem.addressId,
                                orderItem.position
                            )
                        }
                    }
                }
            }
    }

    private fun addHeaderView() {
        // Empty-state view, added as a header, with a button to the goods list. It counts in
        // headerLayoutCount, so it takes a full-width slot in the span lookup.
        val view = layoutInflater.inflate(R.layout.layout_order_empty, null)
        view.findViewById<TextView>(R.id.tv_view_goods)?.clickDelay {
            start(
                IntegralGoodsListActivity::class.java
            )
        }
        view.findViewById<TextView>(R.id.tv_no_data).text =
            "暂无订单数据～"
        orderListAdapter.setHeaderView(view)
    }


    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        loadData()
        viewModel.reasonList("") // 获取取消原因列表
        viewModel.orderList.observe(this) { it ->
            viewModel.showLoadingUI(false)
            // The header is removed on every page arrival so an earlier empty state does not
            // linger above new data.
            orderListAdapter.removeAllHeaderView()
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            it?.let {

                // Page 1 replaces the list, and the empty header is shown only when the first page
                // is empty.
                if (viewModel.orderListPageIndex == 1) {
                    orderListAdapter.data.clear()
                    orderListAdapter.notifyDataSetChanged()
                    if (it.isEmpty()) {
                        addHeaderView()
                    }
                }
                orderListAdapter.addData(it)
                // Recommendations restart from page 1 each time orders arrive, so a refresh also
                // restarts them.
                viewModel.recommendPageIndex = 1
                viewBinding.refreshLayout.setEnableLoadMore(true)
                // A short page ends the orders: 20 items move on to the next page, while 7 items
                // mark the list complete and fetch recommendations at once.
                if (it.size < 20) {
                    viewModel.orderListLoadComplete = true
                    viewModel.getRecommendList()
                } else {
                    viewModel.orderListPageIndex += 1
                }
            }
        }

        // 推荐数据
        viewModel.recommendData.observe(this) {
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            // Adds the spacer once, between the orders and the first recommendations. The contains
            // check works because spaceBean is always the same instance.
            if (!orderListAdapter.data.contains(spaceBean)) {
                orderListAdapter.addData(spaceBean)
            }
            // A recommendation page with fewer than 20 items turns off further load-more.
            if (it.size < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.recommendPageIndex += 1
            }
            orderListAdapter.addData(it)
        }

        viewModel.itemChangeBean.observe(this) {
            viewModel.showLoadingUI(false)
            // Failed calls only hide the loading UI. Success patches the row at the stored
            // position.
            if (!it.success) return@observe
            when (it.tag) {
                ITEM_DELETE_TAG -> {
                    orderListAdapter.removeAt(it.position)
                }

                ITEM_CHANGE_RECEIVE_TAG -> {
                    val item = orderListAdapter.getItem(it.position)
                    if (item is IntegralOrderItem) {
                        // State 40 makes the second button show delete, and the first button still
                        // shows logistics.
                        item.orderState = 40
                    }
                    orderListAdapter.notifyItemChanged(it.position)
                }

                ITEM_CANCEL_ORDER_TAG -> {
                    val item = orderListAdapter.getItem(it.position)
                    if (item is IntegralOrderItem) {
                        // State 0 makes the second button show delete, and the first button does
                        // nothing.
                        item.orderState = 0
                    }
                    orderListAdapter.notifyItemChanged(it.position)
                }
            }
        }
        viewModel.reasonListBean.observe(this) {
            if (it != null && it.reasonVo != null) {
                if (!it.reasonVo.isNullOrEmpty()) {
                    // The first reason is preselected, so commit in the cancel sheet goes through
                    // once reasons have loaded.
                    reasonInfoAdapter.currentReasonVo = it.reasonVo?.get(0)
                    reasonInfoAdapter.setList(it.reasonVo)
                }
            }
        }
    }

    /**
     * Built once and reused so that the contains check in the recommendation observer can find it.
     */
    private val spaceBean: SpaceBean by lazy {
        SpaceBean().apply {
            id = 0
        }
    }

    companion object {
        /**
         * Stores orderType in the arguments, where pageType reads it back.
         */
        fun getInstance(orderType: Int): IntegralOrderListFragment {
            val instance = IntegralOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("orderType", orderType)
            instance.arguments = bundle
            return instance
        }
    }
}
