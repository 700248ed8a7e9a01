/*
 * Shows one store's coupons as a paged list with pull-to-refresh and load-more, and lets the user
 * expand a coupon's description or claim it. initView wires the list and the refresh listener, and
 * initData starts the first load and observes couponItem. Each emission replaces the list on page
 * 1 and appends on later pages. viewModel.pageIndex is the shared paging state: refresh resets it
 * to 1, and the observer advances it only after a full page arrives, so a page must be observed
 * before the next load uses the new index.
 */
package com.solvalin.mall.compose.ui.store.fragment

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.store.adapter.StoreCouponAdapter
import com.solvalin.mall.compose.vm.StoreCouponModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FtStoreCouponBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreCouponFragment : CommonFragment<FtStoreCouponBinding>() {

    // ViewModel owned by this fragment, falling back to the fragment's default factory
    private val viewModel: StoreCouponModel by run {
        // The owner producer returns this fragment, so both the store and the factory come from
        // the fragment itself and the ViewModel lives only as long as it does.
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            StoreCouponModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    companion object {
        /**
         * storeId may be null; it is saved under the same "storeId" key that the storeId property
         * below reads back.
         */
        fun newInstance(storeId: String?): StoreCouponFragment {
            val frag = StoreCouponFragment()
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            frag.arguments = bundle
            return frag
        }
    }

    private val storeId by lazy {
        arguments?.getString("storeId")
    }

    private val storeCouponAdapter: StoreCouponAdapter by lazy {
        StoreCouponAdapter().apply {
            // The button has to be registered here, or the child click listener never fires for
            // it.
            addChildClickViewIds(R.id.tv_get_coupon)
            // Tapping a row flips its description flag and redraws only that row.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item.isShowDescription = !item.isShowDescription
                notifyItemChanged(position)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_get_coupon -> {
                        // 是否领取：1：未领取
                        if (getItem(position).isReceive == 1) {
                            // The claim request is sent only when the login check passes;
                            // otherwise the tap does nothing here.
                            if (ConfigLoader.dataStoreConfig.isLoginTo()) {
                                // 优惠券ID
                                viewModel.receiveCoupon(getItem(position).couponId, storeId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = storeCouponAdapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of appending,
                // and load-more is re-enabled in case an earlier short page ended it.
                viewModel.pageIndex = 1
                refreshLayout.setEnableLoadMore(true)
                loadData()
            }
        })
    }

    private fun loadData() {
        viewModel.showLoadingUI(true)
        viewModel.getCouponList(storeId,viewModel.pageIndex)
    }

    override fun initData() {
        super.initData()
        loadData()
        // Every emission, including null, first hides the loading state and stops both refresh
        // indicators.
        viewModel.couponItem.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.let { it ->
                if (viewModel.pageIndex == 1) {
                    storeCouponAdapter.setList(it)
                } else {
                    storeCouponAdapter.addData(it)
                }
                // Fewer than 20 items marks the last page. For example, page 1 returning 20
                // coupons moves pageIndex to 2 for the next load-more, while returning 7 ends
                // load-more and leaves the index unchanged.
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
