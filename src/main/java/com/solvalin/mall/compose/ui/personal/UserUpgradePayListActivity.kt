/*
 * Shows the payment-record list with pull-to-refresh and load-more paging driven by
 * UpgradesViewModel. Refresh and load-more call the same request, and the page to fetch comes from
 * viewModel.pageIndex. Refresh resets the index to 1, while the list observer advances it after
 * each full page. The observer also uses pageIndex to decide whether a result replaces or extends
 * the adapter's data, and whether more pages can be loaded.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.personal.adapter.UserUpgradePayListAdapter
import com.solvalin.mall.compose.vm.UpgradesViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcUpgradesHistoryBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserUpgradePayListActivity : CommonActivity<AcUpgradesHistoryBinding>() {
    private val viewModel: UpgradesViewModel by ViewModelLazy(
        UpgradesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val userUpgradePayListAdapter by lazy {
        UserUpgradePayListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.tvTitle.text = "支付记录"
        val ivBack: View = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }
        viewBinding.rcvList.adapter = userUpgradePayListAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the request makes the observer treat the result as page 1, so
                // it replaces the list instead of appending.
                viewModel.pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No increment here, because the observer already advanced pageIndex when the
                // previous page came back full.
                loadData()
            }
        })
    }

    private fun loadData() {
        viewModel.getMemberAgentUpPayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate(this)

        viewModel.showLoadingUI(true)
        loadData()


        viewModel.userUpgradePayList.observe(this) { list ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // The empty view is enabled only once a result arrives, so it stays hidden while the
            // first request is still loading.
            userUpgradePayListAdapter.isUseEmpty = true
            if (viewModel.pageIndex == 1) {
                userUpgradePayListAdapter.setList(list)
            } else {
                list?.let { userUpgradePayListAdapter.addData(it) }
            }
            // A null result counts as the last page: nothing is appended and no more data is
            // shown.
            list?.let {
                // Fewer than 20 items ends paging, and a full page moves on to the next index. For
                // example, 20 items on page 1 set pageIndex to 2. A following load-more that
                // returns 7 items appends them, shows no more data and leaves pageIndex at 2.
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()


        }
    }
}
