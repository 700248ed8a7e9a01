/*
 * Shows a message center with a horizontal strip of message types and their counts above a paged
 * vertical list of messages. The list is requested from the view model on every resume, on
 * pull-to-refresh and on load-more. The msgListBean observer either replaces or appends rows
 * depending on pageIndex, and it advances pageIndex after each full page of 20. Tapping a message
 * marks it read through the view model and opens a screen chosen by the link type in the message;
 * the read result comes back through msgReadIndex and updates that row in place.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.MsgCenterAdapter
import com.solvalin.mall.compose.ui.main.adapter.MsgTypeAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesInfoActivity
import com.solvalin.mall.compose.ui.order.activity.OrderInfoActivity
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.compose.ui.personal.fragment.IntegralAssetsActivity
import com.solvalin.mall.compose.vm.MsgCenterViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcMsgCenterBinding
import com.solvalin.mall.http.resp.MsgLinKBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MsgCenterActivity : CommonActivity<AcMsgCenterBinding>() {
    private val viewModel: MsgCenterViewModel by ViewModelLazy(
        MsgCenterViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val msgTitleAdapter: MsgTypeAdapter by lazy {
        MsgTypeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Opens the per-type message screen for the tapped type, passing its type code and
                // display name.
                MsgTypeActivity.start(this@MsgCenterActivity, item.tplTypeCode, item.msgName)
            }
        }
    }
    private val msgCenterAdapter: MsgCenterAdapter by lazy {
        MsgCenterAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Only items with a receiveId are marked read, and the per-type counts are
                // refreshed.
                item.receiveId?.let {
                    viewModel.msgRead(it, position)
                    viewModel.msgListNum()
                }

                // msgLinkInfo is a JSON string parsed into MsgLinKBean, whose type picks the
                // destination. Types not listed open nothing, but the read marking above still
                // runs. An appointment opens goods detail only when productId is non-null.
                item.msgLinkInfo?.let {
                    val bean = GsonUtils.fromJson(it, MsgLinKBean::class.java)
                    when(bean.type) {
                        "refund_news", "return_news" -> { // 售后通知 和 退货通知
                            AfterSalesInfoActivity.start(this@MsgCenterActivity, 30, bean.afsSn)
                        }
                        "order_new", "order_news" -> { // 订单通知 和 订单消息
                            OrderInfoActivity.start(this@MsgCenterActivity, bean.orderSn)
                        }
                        "integral_change" -> { // 积分明细
                            AssetsActivity.start(this@MsgCenterActivity, 1)
                        }
                        "balance_change" -> { // 余额明细
                            this@MsgCenterActivity.start(IntegralAssetsActivity::class.java)
                        }
                        "coupon_news" -> { // 优惠券
                            CouponActivity.start(this@MsgCenterActivity)
                        }
                        "appointment_news" -> { // 预约通知
                            bean.productId?.let { productId -> GoodsDetailActivity.start(this@MsgCenterActivity, productId) }
                        }
                    }
                }
            }
        }
    }

    // Runs block on click, ignoring repeated clicks on the same view within spaceTime ms
    private fun safeClick(view: View, spaceTime: Long = 500L, block: () -> Unit) {
        // hash and lastClickTime are captured by each safeClick call, so every view gets its own
        // throttle state. Example with spaceTime 500: clicks at 0 ms and 300 ms run once, because
        // the second is dropped; a click at 600 ms runs and restarts the window.
        var hash = 0
        var lastClickTime = 0L
        view.setOnClickListener {
            if (view.hashCode() != hash) {
                hash = view.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                // The test uses <=, so a click exactly spaceTime ms after the last accepted one is
                // also ignored.
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            block()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = msgCenterAdapter
        // The empty layout stays off until the first response arrives (see the observer in
        // initData), so it doesn't show while the list is still loading.
        msgCenterAdapter.isUseEmpty = false
        msgCenterAdapter.setEmptyView(R.layout.view_common_empty_list)
        safeClick(viewBinding.ivBack) {
            finish()
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of appending.
                viewModel.pageIndex = 1
                viewModel.getMsgList(null, viewModel.pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the current pageIndex, which the observer has already moved past the
                // last full page it received.
                viewModel.getMsgList(null, viewModel.pageIndex)
            }

        })

        viewBinding.rcvTitle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rcvTitle.adapter = msgTitleAdapter

        safeClick(viewBinding.ivReadAll) {
            viewModel.readAll()
        }

        safeClick(viewBinding.ivSetUp) {
            start(MsgSetUpActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 and the type counts, so read states changed on other screens
        // are reflected here.
        viewModel.pageIndex = 1
        viewModel.getMsgList(null, viewModel.pageIndex)
        viewModel.msgListNum()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading indicator stays up until the first msgListBean emission hides it.
        viewModel.showLoadingUI(true)
        viewModel.msgListBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            msgCenterAdapter.isUseEmpty = true
            // Page 1 replaces all rows, and later pages are appended to what is already shown.
            if (viewModel.pageIndex == 1) {
                msgCenterAdapter.setList(it?.list)
            } else {
                it?.list?.let { it1 -> msgCenterAdapter.addData(it1) }
            }
            // A null list counts as 0 items. Example: a page of 20 moves pageIndex from 1 to 2 for
            // the next load-more, while a page of 12 stops load-more with no more data.
            if (it?.list?.size?: 0 < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.pageIndex ++
            }
        }
        // After marking everything read, the first page and the counts are reloaded so every row
        // and badge shows its new state.
        viewModel.readAll.observe(this) {
            viewModel.pageIndex = 1
            viewModel.getMsgList(null, viewModel.pageIndex)
            viewModel.msgListNum()
        }
        viewModel.msgReadIndex.observe(this) {
            // msgReadIndex carries the adapter position given to msgRead. The row is updated
            // locally by setting msgState to 1 instead of reloading the list.
            if (it != -1) {
                msgCenterAdapter.getItem(it).msgState = 1
            }
            msgCenterAdapter.notifyItemChanged(it, 0)
        }
        viewModel.onCreate(this)
        viewModel.msgNumBean.observe(this) {
            // The counts list replaces the type strip's data.
            msgTitleAdapter.setList(it)
        }
    }
}
