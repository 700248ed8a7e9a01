/*
 * Shows the user's asset records: a row of selectable balance-type chips, a paged list of record
 * entries and the account balance, plus buttons to go back or open the transfer screen.
 * Pull-to-refresh, load-more, onResume and chip clicks all feed requests into PersonViewModel, and
 * LiveData observers registered in initData write the results back into the views. The view
 * model's index is the page cursor: it is reset to 1 before a first-page load and advanced by the
 * list observer after each full page. The chip filter lives in mCurrentBalanceLogType, and the
 * type list is fetched again only while pageIndex is 1.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.UserTransferActivity
import com.solvalin.mall.compose.ui.personal.adapter.AssetsDetailAdapter
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcIngtegralAssetsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Ignores repeated clicks on the same view that come within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    // hash and lastClickTime are captured per call, so each view keeps its own timer; the first
    // click always runs because hash starts at 0.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            block()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}

/**
 * 资产记录
 */
class IntegralAssetsActivity : CommonActivity<AcIngtegralAssetsBinding>() {
    private val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val adapter by lazy { AssetsDetailAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }

        //资产明细
        viewBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // Keeps the empty placeholder hidden until the first list result arrives, so it does not
        // flash while loading.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.setEnableRefresh(true)
                // A refresh always restarts from the first page; load-more keeps the cursor the
                // list observer advanced.
                personViewModel.index = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })

        //用户划拨
        viewBinding.tvIntegralTrans.clickDelay {
            start(UserTransferActivity::class.java)
        }
    }

    private fun loadData() {
        personViewModel.getAssetsList()
        if (personViewModel.pageIndex == 1) {
            personViewModel.getBalanceLogTypeList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after the transfer screen, so the first
        // page, chips and balance are reloaded.
        personViewModel.index = 1
        personViewModel.getAssetsList()
        if (personViewModel.pageIndex == 1) {
            personViewModel.getBalanceLogTypeList()
        }
        personViewModel.getUserAccountInfo()

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingUI(true)
        personViewModel.mBalanceLogType.observe(this) {
            // Only a non-empty result replaces the chips; a null or empty one leaves the previous
            // chips in place.
            if (!it.isNullOrEmpty()) {
                viewBinding.llBlanceType.removeAllViews()
            }
            it?.forEach { bean ->
                val itemView = layoutInflater.inflate(
                    R.layout.item_balance_type, viewBinding.llBlanceType, false
                ) as ViewGroup
                val tvTitle = itemView.findViewById<TextView>(R.id.tv_type_title)
                val tvNumber = itemView.findViewById<TextView>(R.id.tv_type_money)
                tvTitle.text = bean.desc
                tvNumber.text = bean.total
                itemView.isSelected = bean == personViewModel.mCurrentBalanceLogType
                viewBinding.llBlanceType.addView(itemView)
                itemView.clickDelay {
                    // Chip changes are ignored while a refresh or load-more is running.
                    if (viewBinding.refreshLayout.state == RefreshState.None) {
                        if (itemView.isSelected) {
                            personViewModel.mCurrentBalanceLogType = null
                        } else {
                            personViewModel.mCurrentBalanceLogType = bean
                        }
                        // Children were added in the same order as the list, so child i is matched
                        // against it[i] to redraw the selection.
                        for (childIndex in 0 until viewBinding.llBlanceType.childCount) {
                            val childView =
                                viewBinding.llBlanceType.getChildAt(childIndex) as ViewGroup
                            childView.setSelected(it[childIndex] == personViewModel.mCurrentBalanceLogType)
                        }
                        // Posting defers the refresh until after the click is handled; autoRefresh
                        // then reaches onRefresh, which resets index and reloads.
                        viewBinding.refreshLayout.post(Runnable {
                            personViewModel.pageIndex = 1
                            viewBinding.refreshLayout.autoRefresh()
                        })
                    }
                }
            }
        }
        //资产明细
        personViewModel.assetsListBean.observe(this) {
            adapter.isUseEmpty = true
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Index 1 replaces the list; any other index appends the newly loaded page.
            if (personViewModel.index == 1) {
                adapter.setList(it?.list)
            } else {
                it?.list?.let { it1 -> adapter.addData(it1) }
            }
            it?.let { res ->
                res.list?.let {
                    // Pages hold 20 items: a full page advances index (1 to 2) for the next
                    // load-more, and a shorter, null or missing page ends paging.
                    if (it.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        personViewModel.index++
                    }
                } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            showLoadingUI(false)
        }
        personViewModel.onCreate(this)

        //用户信息
        personViewModel.userAccountInfoBean.observe(this) {
            // Shows "0.00" when the account info or its balance is null.
            viewBinding.tvTotal.text = it?.balance ?: "0.00"
        }
    }
}
