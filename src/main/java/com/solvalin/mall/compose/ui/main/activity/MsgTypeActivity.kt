/*
 * Shows a paged list of messages of one type, taken with a title from the launching intent, and
 * opens the screen a tapped message links to. Refresh and load-more call the view model's
 * getMsgList with its pageIndex, and the msgListBean observer then replaces or appends rows and
 * moves pageIndex on only after a full page. Tapping a row asks the view model to mark it read,
 * and the msgReadIndex observer updates that row in the adapter.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.MsgCenterAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesInfoActivity
import com.solvalin.mall.compose.ui.order.activity.OrderInfoActivity
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.compose.ui.personal.fragment.IntegralAssetsActivity
import com.solvalin.mall.compose.vm.MsgCenterViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcMsgTypeBinding
import com.solvalin.mall.http.resp.MsgLinKBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//消息类型列表
class MsgTypeActivity : CommonActivity<AcMsgTypeBinding>() {

    private val viewModel: MsgCenterViewModel by viewModel()

    private val msgCenterAdapter: MsgCenterAdapter by lazy {
        MsgCenterAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                val data = getItem(pos)
                // The read request is sent only when receiveId is present, and pos goes with it so
                // the msgReadIndex observer can find the same row again.
                data.receiveId?.let { receiveId -> viewModel.msgRead(receiveId, pos) }
                data.msgLinkInfo?.let {
                    // msgLinkInfo is JSON parsed into MsgLinKBean, and its type picks the target
                    // screen; "integral_order" and any type not listed open nothing.
                    val msgLinKBean = GsonUtils.fromJson(it, MsgLinKBean::class.java)
                    when (msgLinKBean.type) {
                        "refund_news", "return_news" -> {//售后
                            AfterSalesInfoActivity.start(this@MsgTypeActivity, 30, msgLinKBean.afsSn)
                        }

                        "order_new", "order_news" -> {//订单
                            OrderInfoActivity.start(this@MsgTypeActivity, msgLinKBean.orderSn)
                        }

                        "integral_order" -> {//积分订单
                        }

                        "integral_change" -> {//积分明细
                            AssetsActivity.start(this@MsgTypeActivity, 0)
                        }

                        "balance_change" -> {//余额明细
                            this@MsgTypeActivity.start(IntegralAssetsActivity::class.java)
                        }

                        "coupon_news" -> {//优惠券
                            CouponActivity.start(this@MsgTypeActivity)
                        }

                        "appointment_news" -> {//商品
                            // Opens the goods page only when productId is present.
                            msgLinKBean.productId?.let { GoodsDetailActivity.start(this@MsgTypeActivity, it) }
                        }

                    }
                }
            }
        }
    }

    private val msgType: String? by lazy { intent?.getStringExtra("msgType") }
    private val msgTitle: String? by lazy { intent?.getStringExtra("msgTitle") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.tvTitle.text = msgTitle
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = msgCenterAdapter
        msgCenterAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Keeps the empty view hidden until the first response arrives; the msgListBean observer
        // turns it on.
        msgCenterAdapter.isUseEmpty = false

        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Setting pageIndex back to 1 makes the observer replace the list instead of
                // appending to it.
                viewModel.pageIndex = 1
                viewModel.getMsgList(msgType, viewModel.pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses pageIndex as already advanced by the observer after the last full page.
                viewModel.getMsgList(msgType, viewModel.pageIndex)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.getMsgList(msgType, viewModel.pageIndex)
        viewModel.msgListBean.observe(this) {
            viewModel.showLoadingUI(false)
            msgCenterAdapter.isUseEmpty = true
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Page 1 replaces the whole list, and later pages are appended. This check must come
            // before the increment below, which changes pageIndex.
            if (viewModel.pageIndex == 1) {
                msgCenterAdapter.setList(it?.list)
            } else {
                it?.list?.let {
                    it1 -> msgCenterAdapter.addData(it1)
                }
            }

            // A page size of 20 decides whether more can load. For example, 20 rows on page 1
            // moves pageIndex to 2 for the next load-more, while 7 rows or a null list ends
            // load-more.
            it?.list?.let {it1 ->
                if (it1.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()

        }
        viewModel.msgReadIndex.observe(this) {
            if (it != -1) {
                // -1 skips the state change. Any other value is the row position passed to
                // msgRead, and that row's msgState is set to 1.
                msgCenterAdapter.getItem(it).msgState = 1
            }
            // Passing a payload lets the adapter rebind the row partly rather than fully.
            msgCenterAdapter.notifyItemChanged(it, 0)
        }

        viewModel.onCreate(this)
    }

    companion object {
        /**
         * The extra keys must match the ones read into msgType and msgTitle.
         */
        fun start(context: Context, msgType: String?, msgTitle: String?) {
            val i = Intent(context, MsgTypeActivity::class.java)
            i.putExtra("msgType", msgType)
            i.putExtra("msgTitle", msgTitle)
            context.startActivity(i)
        }
    }
}
