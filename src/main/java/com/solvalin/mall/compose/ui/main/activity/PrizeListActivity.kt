/*
 * Shows a paged list of draw records for the drawId passed in by start(), with pull-to-refresh and
 * load-more. initView wires the back button, the adapter and the refresh listeners, and initData
 * makes the first request and observes prizeListData. The view model's pageIndex is shared state:
 * refresh resets it to 1, and the observer advances it after each full page. The observer then
 * either replaces or appends the adapter's data.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.PrizeListAdapter
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.compose.vm.PrizeListModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcPrizeListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PrizeListActivity : CommonActivity<AcPrizeListBinding>() {
    private val viewModel: PrizeListModel by ViewModelLazy(
        PrizeListModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Clicking tvView on a row with prizeType 2 opens CouponActivity; type 1 and any other value
     * do nothing.
     */
    private val prizeListAdapter by lazy {
        PrizeListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvView) {
                    when (getItem(position).prizeType) {
                        1 -> {}
                        2 -> CouponActivity.start(this@PrizeListActivity)
                    }
                }
            }
        }
    }

    /**
     * This is null when the activity was started without the "drawId" extra that start() writes.
     */
    private val drawId by lazy {
        intent?.getStringExtra("drawId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            // Only accepted clicks update lastClickTime. For example, after a click accepted at
            // t=1000, a click at 1400 is dropped and a click at 1600 finishes the activity.
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }
        viewBinding.rcvList.adapter = prizeListAdapter
        prizeListAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays hidden until the first response arrives, so it cannot show during
        // the initial load; the observer turns it on.
        prizeListAdapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                viewModel.drawRecordList(drawId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the pageIndex that the observer already advanced after the last full page.
                viewModel.drawRecordList(drawId)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        viewModel.showLoadingUI(true)
        viewModel.drawRecordList(drawId)

        viewModel.prizeListData.observe(this) { prizeList ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            viewModel.showLoadingUI(false)
            prizeListAdapter.isUseEmpty = true
            // Page 1 replaces the whole list, and later pages append; a null later page adds
            // nothing.
            if (viewModel.pageIndex == 1) {
                prizeListAdapter.setList(prizeList)
            } else {
                prizeList?.let {
                    prizeListAdapter.addData(it)
                }
            }
            // A page of 20 items is treated as full. For example, 20 items on page 1 set pageIndex
            // to 2, and then 7 items on page 2 end loading, with pageIndex left at 2.
            if (prizeList == null || prizeList.size < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.pageIndex++
            }
        }


        viewModel.onCreate(this)

    }

    companion object {
        fun start(context: Context,drawId:String?) {
            context.startActivity(
                Intent(context, PrizeListActivity::class.java).apply {
                    putExtra("drawId",drawId)
                })
        }
    }

}
