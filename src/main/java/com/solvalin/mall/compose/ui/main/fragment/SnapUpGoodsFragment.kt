/*
 * Shows a seckill sale's time stages as a horizontal list and the goods of the chosen stage as a
 * paged vertical list with pull-to-refresh and load-more. initData asks the view model for the
 * stages; when they arrive, the first stage becomes current and loadPageData requests its goods
 * using that stage's stageId plus the secKillId and labelId arguments. Goods results replace the
 * list when pageIndex is 1 and are appended otherwise. Tapping a stage resets paging and reloads,
 * while a row's process button either sends a reminder request, whose result flips that row's
 * isRemind, or opens the goods detail.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.SnapUpGoodsAdapter
import com.solvalin.mall.compose.ui.main.adapter.SnapUpTimesAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.SnapUpViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.FtSnapupGoodsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SnapUpGoodsFragment : CommonFragment<FtSnapupGoodsBinding>() {

    // The fragment is both the lifecycle owner and the view behavior of its view model
    private val viewModel: SnapUpViewModel by run {
        // Both the view model store and the factory are taken from this fragment. If the cast to
        // HasDefaultViewModelProviderFactory yields null, the fragment's own
        // defaultViewModelProviderFactory is used.
        val ownerProducer: () -> CommonFragment<*> = { this }
        ViewModelLazy(
            SnapUpViewModel::class,
            this,
            this,
            { ownerProducer().viewModelStore },
            {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }
    /**
     * This is null only when there are no arguments. Bundle.getInt returns 0 for an absent key, so
     * getInstance(id, null) gives 0 here.
     */
    private val labelId by lazy { arguments?.getInt("labelId") }
    private val secKillId by lazy { arguments?.getString("secKillId") }
    // Maps the position sent with a reminder request to the stageProductId of that row
    private val pendingRemind = mutableMapOf<Int, Any?>()
    private val snapUpTimesAdapter by lazy {
        SnapUpTimesAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                currentItem = getItem(position)
                // Paging is reset to 1 so the result replaces the old stage's rows instead of
                // being appended to them. setNoMoreData(false) re-enables load-more after an
                // earlier last page.
                viewModel.pageIndex = 1
                viewBinding.refreshLayout.setNoMoreData(false)
                loadPageData()
                notifyDataSetChanged()
            }
        }
    }
    private val snapUpGoodsAdapter by lazy {
        SnapUpGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).productId?.let {
                    GoodsDetailActivity.start(
                        requireContext(),
                        it
                    )
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_process) {
                    val item = getItem(position)
                    // State 1 sends a reminder request. State 2 opens the detail only when
                    // secKillStockState is 1. Any other state does nothing.
                    when (item.state) {
                        1 ->{
                            if(ConfigLoader.dataStoreConfig.isLoginTo()){
                                // Only logged-in users can toggle a reminder. The position is
                                // passed along and its stageProductId kept so the
                                // snapUpGoodsRemind result can find that row.
                                pendingRemind[position] = getItem(position).stageProductId
                                viewModel.secKillIsRemind(getItem(position).stageProductId, position)
                            }
                        }
                        2 -> {
                            if (item.secKillStockState == 1) {
                                item.productId?.let {
                                    GoodsDetailActivity.start(
                                        requireContext(),
                                        it
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadPageData() {

        // This is null until a stage has been chosen, and then a null stageId is sent.
        val item = snapUpTimesAdapter.currentItem

        viewModel.secKillGoodsList(
            secKillId,
            labelId,
            item?.stageId
        )

    }

    companion object {
        fun getInstance(
            secKillId: String?,
            labelId: Int?
        ): SnapUpGoodsFragment {
            val fragment = SnapUpGoodsFragment()
            val args = Bundle()
            // Null values are left out of the bundle, so the lazy reads fall back to getInt's 0 or
            // getString's null.
            labelId?.let { args.putInt("labelId", it) }
            secKillId?.let { args.putString("secKillId", it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        // The stage bar is shown only for labelId 0, for example when getInstance was given a null
        // labelId.
        viewBinding.llTimeTop.visibility = if (labelId == 0) View.VISIBLE else View.GONE

        viewBinding.rcvTime.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rcvTime.adapter = snapUpTimesAdapter

        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = snapUpGoodsAdapter
        // The empty view stays off until the stages result arrives, where it is switched on. This
        // keeps the placeholder from showing before any data has loaded.
        snapUpGoodsAdapter.setEmptyView(R.layout.view_common_empty_list)
        snapUpGoodsAdapter.isUseEmpty = false

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                loadPageData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more uses the pageIndex that the previous full page already advanced.
                loadPageData()
            }

        })
    }

    override fun initData() {
        super.initData()
        // The loading UI is hidden again either when no stages come back or when a goods result
        // arrives.
        viewModel.showLoadingUI(true)
        viewModel.getSecKillStage(secKillId)
        viewModel.snapUpTimesItems.observe(this) {
            if (it != null && !it.list.isNullOrEmpty()) {
                snapUpTimesAdapter.currentItem = it.list?.get(0)
                loadPageData()
            } else {
                viewModel.showLoadingUI(false)
            }

            snapUpGoodsAdapter.isUseEmpty = true

            snapUpTimesAdapter.setList(it?.list)
        }
        viewModel.snapUpGoodsItems.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // For example, a first page of 20 rows replaces the list and moves pageIndex to 2. A
            // following page of 7 rows is appended, ends load-more, and leaves pageIndex at 2.
            if (viewModel.pageIndex == 1) {
                snapUpGoodsAdapter.setList(it?.list)
            } else {
                if (it != null && it.list != null) {
                    snapUpGoodsAdapter.addData(it.list!!)
                }
            }
            // A page with fewer than 20 items is the last one
            if (it == null || it.list == null || it.list!!.size < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.pageIndex += 1
            }
        }
        viewModel.snapUpGoodsRemind.observe(this) {
            // This flips the reminder flag of the row requested at the returned position. A null
            // flag stays null.
            val productId = pendingRemind[it]
            // The row is found by stageProductId, not by the returned position, so a list reloaded
            // in the meantime still maps to the right row or to none.
            val index = snapUpGoodsAdapter.data.indexOfFirst { row -> row.stageProductId == productId }
            if (index >= 0) {
                snapUpGoodsAdapter.getItem(index).isRemind = snapUpGoodsAdapter.getItem(index).isRemind?.not()
                snapUpGoodsAdapter.notifyItemChanged(index)
            }
        }
    }
}
