/*
 * Shows a paged list of equity-value account records along with the user's total equity. initView
 * wires the adapter and the refresh and load-more callbacks. initData starts the first load and
 * observes the view model's list LiveData, which either replaces or appends items depending on
 * personViewModel.index. That index is the shared state: refresh and resume set it to 1, and the
 * observer advances it after each full page of 20. onResume reloads page 1, except on the first
 * resume after initData.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.widget.TextView
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.personal.adapter.EquityValueAccountsAdapter
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.FragmentEquityValueBinding
import com.solvalin.mall.http.resp.RulerBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EquityValueAccountsFragment : CommonFragment<FragmentEquityValueBinding>() {
    private val personViewModel: PersonViewModel by viewModel()
    private val adapter by lazy { EquityValueAccountsAdapter() }
    /**
     * Set in initData so that the first onResume does not send a second page-1 request.
     */
    private var skipResumeLoad = false


    companion object {
        fun getInstance(): EquityValueAccountsFragment {
            return EquityValueAccountsFragment()
        }
    }

    override fun initView() {
        viewBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays hidden until the first result arrives, so it does not flash during
        // the initial load; the list observer turns it on.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.setEnableRefresh(true)
                // Resetting to 1 makes the list observer replace the list instead of appending to
                // it.
                personViewModel.index = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests whatever page the observer advanced index to after the last full page.
                loadData()
            }

        })

    }

    private fun loadData() {
        personViewModel.getEquityReleasePageList()
    }

    override fun onResume() {
        super.onResume()
        // The resume right after initData is skipped, since initData has already loaded page 1.
        if (skipResumeLoad) {
            skipResumeLoad = false
            return
        }
        // Each later resume reloads from page 1, which replaces the list.
        personViewModel.index = 1
        personViewModel.getEquityReleasePageList()
    }

    override fun initData() {
        showLoadingUI(true)
        loadData()
        skipResumeLoad = true
        personViewModel.getUserAccountInfo()
        personViewModel.equityValueAccountsListBean.observe(this) {
            adapter.isUseEmpty = true
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()

            // index still names the page that was just requested, because the increment happens
            // only after this check; after a refresh, index 1 replaces the list, and a later
            // load-more at index 2 appends.
            if (personViewModel.index == 1) {
                adapter.setList(it?.list)
            } else {
                it?.list?.let { it1 -> adapter.addData(it1) }
            }
            if (it != null) {
                // A null list counts as 0 items; for example, 12 items ends load-more, while
                // exactly 20 moves index to the next page.
                if (it.list?.size ?: 0 < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    personViewModel.index++
                }?.let {

                } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            showLoadingUI(false)
        }.also {
            personViewModel.onCreate(this)
        }
        personViewModel.userAccountInfoBean.observe(this) {
            // Shows "0.00" when the account info or its equity is null.
            viewBinding.tvTotal.text = it?.equity ?: "0.00"
        }
    }

    private fun showRulesDialog(appRulesBean: RulerBean) {
        showCenterDialog(requireActivity(), R.layout.dialog_normal_rules, 0.84f) { dialog, view ->
            val tvDismiss = view.findViewById<TextView>(R.id.tvDismiss)
            // The hash and time are local to each dialog and kept across clicks by the listener
            // closure.
            var hash = 0
            var lastClickTime = 0L
            // Ignore repeated clicks on the same view within 500 ms
            tvDismiss.setOnClickListener {
                // The first click stores the view's hash and the time, then dismisses. A repeat
                // within 500 ms is dropped: a click at 0 ms dismisses, one at 300 ms is ignored,
                // and one at 600 ms dismisses again.
                if (tvDismiss.hashCode() != hash) {
                    hash = tvDismiss.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime <= 500L) {
                        return@setOnClickListener
                    }
                    lastClickTime = System.currentTimeMillis()
                }
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.tvContent).text = appRulesBean.content
            view.findViewById<TextView>(R.id.tvTitle).text = appRulesBean.title
        }
    }
}
