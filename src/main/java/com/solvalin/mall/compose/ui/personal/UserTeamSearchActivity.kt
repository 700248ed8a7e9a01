/*
 * Keyword search screen for a member team list, with paging and expandable rows. The search
 * button, pull-to-refresh and load-more all ask the view model for the list, and the search button
 * and refresh first reset pageIndex to 1. Results come back through userTeamListBean, where page 1
 * replaces the adapter's rows and later pages are appended. Member details are fetched per row
 * only when first needed and come back through itemChangeBean with the row position.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.KeyboardUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.UserTeamAdapter
import com.solvalin.mall.compose.vm.TeamViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcUserTeamSearchBinding
import com.littlejerk.rvdivider.builder.XLinearBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserTeamSearchActivity : CommonActivity<AcUserTeamSearchBinding>(){
    val viewModel: TeamViewModel by ViewModelLazy(
        TeamViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val userTeamAdapter: UserTeamAdapter by lazy {
        UserTeamAdapter().apply {
            // Payload 1 marks a password-only change and payload 2 a detail-only change, so the
            // adapter can rebind part of a row.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivShow) {
                    val item = getItem(position)
                    item.pwdIsShow = !item.pwdIsShow
                    notifyItemChanged(position,1)
                } else if (view.id == R.id.tvDetail) {
                    val item = getItem(position)
                    if (item.detailIsShow) {
                        item.detailIsShow = false
                        notifyItemChanged(position,2)
                    } else {
                        // A null detailInfo means the details were never fetched. The position
                        // goes with the request so the itemChangeBean observer can find the row,
                        // and detailIsShow stays false until then.
                        if (item.detailInfo == null) {
                            //请求会员的详细信息
                            viewModel.getMemberTeamData(item.memberId.toString(), position)
                        } else {
                            item.detailIsShow = true
                            notifyItemChanged(position,2)
                        }
                    }
                }
            }
        }
    }
    

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }

        viewBinding.rcvList.apply {
            addItemDecoration(getLinearLayoutManagerDivider())
            adapter = userTeamAdapter
            userTeamAdapter.setEmptyView(R.layout.view_common_empty_list)
            //默认不显示
            userTeamAdapter.isUseEmpty = false
        }

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the current pageIndex, which the observer has already moved past the
                // last full page.
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                getData()
            }
        })
        viewBinding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text counts as empty and hides the clear icon.
                    viewBinding.ivClear.visibility =
                        if (!TextUtils.isEmpty(s.toString().trim())) View.VISIBLE else View.GONE
                }
            })
        }

        viewBinding.ivClear.clickDelay {
            viewBinding.etSearch.setText("")
        }

        viewBinding.tvSearch.clickDelay {
            val keyword = viewBinding.etSearch.text.toString().trim()
            viewModel.pageIndex = 1
            // Re-enables load-more after an earlier search ran out of pages.
            viewBinding.refreshLayout.setNoMoreData(false)
            viewModel.getMemberAgentDirectUserList(keyword)
        }

        // Posting waits until the field is laid out, so the keyboard can attach to it.
        viewBinding.etSearch.post {
            //自动获取焦点唤起软键盘
            KeyboardUtils.showSoftInput(viewBinding.etSearch)
        }
        //表情和输入最大长度限制
        viewBinding.etSearch.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(20))

    }

    private fun getData() {
        viewModel.getMemberAgentDirectUserList(null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
        viewModel.userTeamListBean.observe(this) {
            // Worked example: page 1 returns 20 rows, so setList fills the list and pageIndex
            // becomes 2. The next load-more returns 7 rows, so addData appends them and load-more
            // ends with no more data.
            viewModel.showLoadingUI(false)

            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            userTeamAdapter.isUseEmpty = true
            //列表数据
            if (viewModel.pageIndex == 1) {
                // A null result on page 1 passes null to setList.
                userTeamAdapter.setList(it?.dataList)
            } else {
                if (it != null)it.dataList?.let { it1 -> userTeamAdapter.addData(it1) }
            }
            //分页判断
            it?.dataList?.let { list ->
                if (list.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.itemChangeBean.observe(this) {
            // Looks the row up by the position sent with the request, then marks it expanded and
            // stores the fetched info.
            val item = userTeamAdapter.getItem(it.position)
            item.detailIsShow = true
            item.detailInfo = it.info
            userTeamAdapter.notifyItemChanged(it.position,2)
        }
    }
    private fun getLinearLayoutManagerDivider(): RecyclerView.ItemDecoration {
        return XLinearBuilder(this)
            .setSpacing(10f)
            .setShowLastLine(true)
            .build()
    }

    //防止重复点击：同一视图在 spaceTime 毫秒内的再次点击被忽略
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
        // Every call keeps its own hash and time in the closure, so each view throttles on its
        // own. Worked example with clicks at 0, 300 and 600 ms: the first runs, 300 is skipped
        // because 300 ≤ 500, and 600 runs. Only clicks that actually run reset the timer.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this.hashCode() != hash) {
                hash = this.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            block()
        }
    }
}
