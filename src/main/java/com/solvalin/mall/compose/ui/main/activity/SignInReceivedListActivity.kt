/*
 * Shows a paged list of sign-in history with pull-to-refresh and load-more. initView sets up the
 * back button, the list adapter and the refresh listener, and initData asks for the first page and
 * observes the result. The view model's pageIndex is state shared by both paths: a refresh resets
 * it to 1, and the observer advances it only after a full page arrives. The empty-list layout
 * stays hidden until the first response comes in.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.SignInHistoryAdapter
import com.solvalin.mall.compose.vm.SignInViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSignInReceivedBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SignInReceivedListActivity :CommonActivity<AcSignInReceivedBinding>(){

    private val viewModel: SignInViewModel by ViewModelLazy(
        SignInViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })
    private val adapter: SignInHistoryAdapter by lazy {
        SignInHistoryAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        val ivBack = viewBinding.ivBack
        // hash starts at 0, so the first tap records the view's hash and the time and then goes
        // straight on to finish.
        var hash = 0
        var lastClickTime = 0L
        // ignore repeated clicks within 500 ms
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

        viewBinding.rcvList.adapter=adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // This keeps the empty layout from showing before any data has loaded. The observer turns
        // it back on once a response arrives.
        adapter.isUseEmpty = false

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page is reset to 1 so the observer replaces the list rather than appending
                // to it.
                viewModel.pageIndex=1
                viewModel.signHistory()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This requests whatever pageIndex the observer last advanced to.
                viewModel.signHistory()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.signHistory()
        viewModel.signHistoryBean.observe(this){
            // Both calls run on every response, so whichever gesture is still pending gets closed.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            adapter.isUseEmpty = true
            // Page 1 replaces the list; later pages are appended. A page of under 20 ends load-more.
            if (viewModel.pageIndex == 1) adapter.setList(it?.list) else it?.list?.let { list -> adapter.addData(list) }
            // With 20 items, pageIndex goes from 1 to 2 and the next load-more asks for page 2.
            // With 7 items or a null list, no more data is marked and pageIndex stays the same.
            if (it?.list == null || it.list!!.size < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewModel.pageIndex++
        }
        viewModel.onCreate(this)
    }

}
