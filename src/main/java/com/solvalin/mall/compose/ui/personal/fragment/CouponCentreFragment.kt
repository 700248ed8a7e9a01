/*
 * Shows a paged, pull-to-refresh coupon list for one category id passed in through the fragment
 * arguments. initView turns that id into a selected flag and a category filter, then wires the
 * RecyclerView and refresh layout. Every request reads the page number from personViewModel.index,
 * the state the fragment shares with the view model. The couponCentreBean observer replaces the
 * list on page 1 and appends on later pages. It advances the index only after a full page. A
 * successful claim and onReceiveAllCoupon both reset to page 1 and reload.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.CouponCenterAdapter
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.FragmentCouponBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponCentreFragment : CommonFragment<FragmentCouponBinding>() {

    companion object {
        /**
         * The id is stored under the "couponCateId" argument key, which couponCateId reads lazily,
         * so it is kept when Android recreates the fragment.
         */
        fun getInstance(id: String): CouponCentreFragment {
            val fragment = CouponCentreFragment()
            val bundle = Bundle()
            bundle.putString("couponCateId", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val adapter: CouponCenterAdapter by lazy {
        CouponCenterAdapter().apply {
            // Flipping isShowDescription and notifying only that position expands or collapses one
            // row without rebuilding the list.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item.isShowDescription = !item.isShowDescription
                notifyItemChanged(position)
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.getCouponText) {
                    val item = getItem(position)
                    // The claim result comes back through responseLiveData tagged "getCoupon" and
                    // is handled in onDataObserver.
                    personViewModel.getCoupon(item.couponId.toString())
                }
            }
        }
    }

    private val couponCateId by lazy {
        arguments?.getString("couponCateId")
    }

    /**
     * Both values are set once in initView and passed to every list request.
     */
    private var isSelected: Boolean = false
    private var categoryId = ""

    override fun initView() {
        // "-1" sets isSelected true with no category filter. "-2" also uses no category filter and
        // leaves isSelected at its false default. Any other id becomes the category filter, and a
        // null argument gives "".
        when (couponCateId) {
            "-1" -> {
                isSelected = true
                categoryId = ""
            }

            "-2" -> {
                categoryId = ""
            }

            else -> {
                isSelected = false
                categoryId = couponCateId ?: ""
            }
        }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays hidden until the first response, when the observer turns it on.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Setting the index back to 1 makes the observer replace the list instead of
                // appending to it.
                personViewModel.index = 1
                personViewModel.getCouponCentreList(isSelected, categoryId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more reuses the index that the observer already advanced after the last
                // full page.
                personViewModel.getCouponCentreList(isSelected, categoryId)
            }
        })
    }

    override fun initData() {
        personViewModel.showLoadingUI(true)
        personViewModel.getCouponCentreList(isSelected, categoryId)
        personViewModel.couponCentreBean.observe(this) { it ->
            personViewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            // Both finish calls run on each emission because the observer cannot tell whether a
            // refresh or a load-more triggered it.
            viewBinding.refreshLayout.finishLoadMore()
            adapter.isUseEmpty = true
            it?.couponList?.let { list ->
                when (personViewModel.index) {
                    1 -> {
                        adapter.setList(list)
                    }

                    else -> {
                        adapter.addData(list)
                    }
                }
                // Fewer than a full page of 20 means there is nothing more to load
                if (list.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    personViewModel.index++
                }
            } ?: run {
                // A null bean or null list also ends paging.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun onReceiveAllCoupon() {
        // The empty view is hidden during the reload, and the observer re-enables it.
        adapter.isUseEmpty = false
        personViewModel.index = 1
        personViewModel.getCouponCentreList(isSelected, categoryId)
    }

    override fun onDataObserver() {
        personViewModel.responseLiveData.observe(this) {
            // Only the "getCoupon" result is handled here, and other tags are ignored.
            when (it.first) {
                "getCoupon" -> {
                    "领取成功".anyToast()
                    // After the toast, the list is reloaded from page 1.
                    personViewModel.index = 1
                    personViewModel.getCouponCentreList(isSelected, categoryId)
                }
            }
        }
    }
}
