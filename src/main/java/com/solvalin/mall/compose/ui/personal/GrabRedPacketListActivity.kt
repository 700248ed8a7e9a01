/*
 * Shows the user's red packet grab records as a paged list, together with a grab total. The back
 * button ignores repeated taps. The view model's pageIndex is the page counter, and it is shared
 * by the refresh listeners and the list observer. The observer replaces the list on page 1,
 * appends later pages, and advances pageIndex only after a full page of 20. The total is requested
 * once at start, is not reloaded on refresh, and falls back to "0:00" when it is null.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.SignHistoryAdapter
import com.solvalin.mall.compose.vm.GrabRedPacketViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSignInReceivedBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *  抢红包记录页面
 */
class GrabRedPacketListActivity : CommonActivity<AcSignInReceivedBinding>() {
    private val viewModel: GrabRedPacketViewModel by ViewModelLazy(
        GrabRedPacketViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val adapter: SignHistoryAdapter by lazy {
        return@lazy SignHistoryAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        // The click lambda captures these two variables, so their values carry over from one tap
        // to the next.
        var hash = 0
        var lastClickTime = 0L
        // 500ms 内的重复点击忽略
        ivBack.setOnClickListener {
            // On the first tap the hash differs, so the tap time is recorded and the screen
            // closes. For example, taps at 1000 ms and 1300 ms: the second tap falls within 500 ms
            // of the first and is dropped.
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
        viewBinding.rcvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty placeholder stays hidden until the first response.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Returning to page 1 makes the observer replace the list instead of appending to
                // it.
                viewModel.pageIndex = 1
                viewModel.grabRedPacketRecord()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.grabRedPacketRecord()
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.grabRedPacketRecord()
        viewModel.grabRedPacketTotal()
        viewModel.grabRedPacketHistoryList.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            adapter.isUseEmpty = true
            // On page 1 the result replaces the items even when the list is null. Later pages
            // append only a non-null list.
            if (viewModel.pageIndex == 1) {
                adapter.setList(it?.list)
            } else {
                it?.list?.let { list ->
                    adapter.addData(list)
                }
            }
            if (it?.list != null) {
                // A page shorter than 20 is treated as the last page, so pageIndex is not
                // advanced.
                if (it.list!!.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex = viewModel.pageIndex.plus(other = 1)
                }
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.onCreate(this)

        // When the total is null, "0:00" is shown instead.
        viewModel.grabRedPacketCount.observe(this) {
            viewBinding.tvTotal.text = it ?: "0:00"
        }
    }
}
