/*
 * Shows a paged list of the user's team members, with pull-to-refresh, load-more and a
 * register-time sort toggle. Clicks and refresh callbacks send requests through TeamViewModel, and
 * the results come back through the two LiveData observers set up in initData. viewModel.pageIndex
 * is shared state: refresh and sort reset it to 1, and the list observer replaces the rows when it
 * is 1, appends them otherwise, and advances it after a full page. Row detail loads lazily: the
 * first tap on a row fetches it, and the itemChangeBean observer stores the detail and expands
 * that row.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.UserTeamAdapter
import com.solvalin.mall.compose.vm.TeamViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcMyTeam1Binding
import com.solvalin.mall.ext.setColor
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserTeamActivity : CommonActivity<AcMyTeam1Binding>() {
    val viewModel: TeamViewModel by ViewModelLazy(
        TeamViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val userTeamAdapter: UserTeamAdapter by lazy {
        UserTeamAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivShow) {
                    getItem(position).pwdIsShow = !getItem(position).pwdIsShow
                    // The payload is 1 for password toggles and 2 for detail toggles, so the
                    // adapter can tell the two kinds of change apart.
                    notifyItemChanged(position, 1)
                } else if (view.id == R.id.tvDetail) {
                    val item = getItem(position)
                    if (item.detailIsShow) {
                        item.detailIsShow = false
                        notifyItemChanged(position, 2)
                    } else {
                        // When no detail is cached yet, the row stays collapsed until
                        // itemChangeBean delivers the detail for this same position.
                        if (item.detailInfo == null) {
                            viewModel.getMemberTeamData(item.memberId.toString(), position)
                        } else {
                            item.detailIsShow = true
                            notifyItemChanged(position, 2)
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.rcvList.addItemDecoration(getLinearLayoutManagerDivider())
        viewBinding.rcvList.adapter = userTeamAdapter
        //初始化默认的EmptyView, 暂时隐藏出现的数据闪烁
        userTeamAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The observer turns this back on at its first result, so the empty view cannot appear
        // before any data has arrived.
        userTeamAdapter.isUseEmpty = false

        viewBinding.ivBack.clickDelay { finish() }
        viewBinding.tvSearch.clickDelay { start(UserTeamSearchActivity::class.java) }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more sends the current pageIndex, which the observer already advanced,
                // while refresh restarts the paging from page 1.
                viewModel.pageIndex = 1
                getData()
            }

        })
        viewBinding.layoutRegisterTime.clickDelay {
            viewModel.pageIndex = 1
            // Flips timeSort between 0 and 1 and restarts from page 1, so the observer replaces
            // the list instead of appending to it.
            if (viewModel.timeSort == 0) {
                viewModel.timeSort = 1
                viewBinding.tvTimeSort.setColor(R.color.color_FE7C7A)
                viewBinding.ivTimeSort.setImageResource(R.mipmap.ic_arrow_top_level)
            } else {
                viewModel.timeSort = 0
                viewBinding.tvTimeSort.setColor(R.color.color_999999)
                viewBinding.ivTimeSort.setImageResource(R.mipmap.icon_desc_uncheck)
            }
            viewModel.getMemberAgentDirectUserList(null)
        }
    }

    // Ignores repeated clicks on the same view within spaceTime milliseconds
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            // hash starts at 0, so the first click always runs. Each view has its own closure, so
            // later clicks are throttled: with the default of 500 ms, clicks at 0, 300 and 600 ms
            // run, are ignored, and run.
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
                action()
            } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                action()
            }
        }
    }

    private fun getData() {
        viewModel.getMemberAgentDirectUserList(null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading UI is hidden again in the list observer, which also ends any refresh or
        // load-more that is running.
        viewModel.showLoadingUI(true)
        getData()
        viewModel.onCreate(this)
        viewModel.userTeamListBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            userTeamAdapter.isUseEmpty = true
            if (viewModel.pageIndex == 1) {
                userTeamAdapter.setList(it?.dataList)
            } else it?.dataList?.let { mList -> userTeamAdapter.addData(mList) }
            // A page of fewer than 20 rows, or a null list counted as 0, ends paging. Exactly 20
            // rows moves pageIndex from 1 to 2, for example.
            if (it?.dataList?.size ?: 0 < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else viewModel.pageIndex += 1
        }
        viewModel.itemChangeBean.observe(this) {
            // Looks the row up by the position saved when the request was made, so it depends on
            // the list not having been replaced in the meantime.
            userTeamAdapter.getItem(it.position).apply {
                detailIsShow = true
                detailInfo = it.info
            }
            userTeamAdapter.notifyItemChanged(it.position, 2)
        }
    }

    private fun getLinearLayoutManagerDivider(): RecyclerView.ItemDecoration {
        // Adds a 10-unit gap between rows, including after the last row.
        return XLinearBuilder(this)
            .setSpacing(10F)
            .setShowLastLine(true)
            .build()
    }
}
