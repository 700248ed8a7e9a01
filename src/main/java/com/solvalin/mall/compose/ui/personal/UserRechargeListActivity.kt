/*
 * Shows a paged, pull-to-refresh list of recharge records from the view model. Refresh resets the
 * view model's pageIndex to 1, and load-more reuses whatever page the observer last advanced to.
 * Each result stops the refresh and load indicators, then either replaces or appends the adapter
 * data. A page of 20 or more moves pageIndex on, and a shorter one ends paging.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.UserRechargeListAdapter
import com.solvalin.mall.compose.vm.UserWalletViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcUserRechargeListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 充值记录
 */
class UserRechargeListActivity : CommonActivity<AcUserRechargeListBinding>() {
    val viewModel: UserWalletViewModel by ViewModelLazy(
        UserWalletViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val userRechargeListAdapter: UserRechargeListAdapter by lazy { UserRechargeListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack: View = viewBinding.ivBack
        // Captured by the click lambda so they persist between clicks; a click within 500 ms of
        // the last accepted one is ignored, e.g. clicks at 1000 ms and 1300 ms finish only once.
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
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
        viewBinding.rcvList.adapter = userRechargeListAdapter
        userRechargeListAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty placeholder stays hidden until the first result arrives (re-enabled at 71), so
        // it doesn't flash during the initial load.
        userRechargeListAdapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending.
                viewModel.pageIndex = 1
                viewModel.getApplyRechargeList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getApplyRechargeList()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.getApplyRechargeList()
        viewModel.rechargeList.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            userRechargeListAdapter.isUseEmpty = true
            // Page 1 replaces the data; later pages append, and a null result there adds nothing.
            if (viewModel.pageIndex == 1) {
                userRechargeListAdapter.setList(it)
            } else {
                it?.let {
                    userRechargeListAdapter.addData(it)
                }
            }
            // Null counts as 0 items. For example, 20 items on page 1 set pageIndex to 2, while 7
            // items mark the list as complete.
            if (it?.size ?: 0 < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.pageIndex++
            }
        }
        viewModel.onCreate(this)
    }
}
