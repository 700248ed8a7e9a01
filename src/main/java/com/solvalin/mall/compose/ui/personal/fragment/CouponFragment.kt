/*
 * Shows one type of the user's coupons as a paged list, loaded through PersonViewModel into a
 * RecyclerView with pull-to-refresh and load-more. The view model's index is the page cursor
 * shared by both paths: refresh resets it to 1, and load-more reuses whatever the observer last
 * left there. The single couponListBean observer closes both refresh indicators, replaces the list
 * for page 1 or appends for later pages, and advances the index only after a full page. Tapping a
 * row toggles its description, and its use button opens either a topic page or a category listing,
 * depending on the coupon's fields.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.personal.adapter.CouponAdapter
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.FragmentCouponBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponFragment() : CommonFragment<FragmentCouponBinding>() {
    // The type is kept in the arguments, so a fragment the system recreates keeps it.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read lazily from the arguments. A fragment built with the no-argument constructor and no
     * arguments makes requireArguments() throw on first use.
     */
    private val type by lazy { requireArguments().getInt("type") }

    // ViewModel scoped to this fragment, using its store and default factory
    private val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val adapter by lazy {
        CouponAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id) {
                    R.id.toUseText -> {
                        val bean = getItem(position)
                        // decoId 可用于专题 跳转
                        if (bean.decoId != null) {
                            SpecialPageActivity.start(requireContext(), bean.decoId, "topic")
                            return@setOnItemChildClickListener
                        }
                        when (bean.useType) {
                            // 指定商品
                            2 -> {
                                val intent = Intent()
                                // The coupon's goodsIds travel to CategoryChildActivity under the
                                // "goodsIds" extra, while category coupons below use the
                                // "categoryId" key for cateIds.
                                intent.putExtra("goodsIds", bean.goodsIds)
                                start(CategoryChildActivity::class.java, intent)
                            }
                            // 指定品类
                            3 -> {
                                val intent = Intent()
                                intent.putExtra("categoryId", bean.cateIds)
                                start(CategoryChildActivity::class.java, intent)
                            }
                            else -> {
                                // 全场通用 || 指定优惠券 || 未知
                                start(CategoryChildActivity::class.java)
                            }
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // The expanded state lives on the item itself, and only that row is redrawn.
                item.isShowDescription = !item.isShowDescription
                notifyItemChanged(position)
            }
        }
    }
    override fun initView() {
        viewBinding.rcvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CouponFragment.adapter
        }
        adapter.apply {
            setEmptyView(R.layout.view_common_empty_list)
            // The empty placeholder stays off until the first response arrives, so it does not
            // appear while the initial load is still running.
            isUseEmpty = false
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the fetch makes the observer treat the reply as page 1 and
                // replace the list instead of appending.
                personViewModel.index = 1
                personViewModel.getMyCouponList(type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No reset here: the fetch uses the index the observer advanced after the last
                // full page.
                personViewModel.getMyCouponList(type)
            }
        })
    }

    override fun initData() {
        personViewModel.apply {
            // 显示加载UI
            showLoadingUI(true)
            getMyCouponList(type)
            couponListBean.observe(this@CouponFragment) {
                // 隐藏加载UI
                showLoadingUI(false)
                viewBinding.refreshLayout.apply {
                    // Both are finished on every response, because the observer cannot tell
                    // whether a refresh or a load-more triggered it.
                    finishRefresh()
                    finishLoadMore()
                }
                adapter.isUseEmpty = true
                // A null response or null list changes nothing in the adapter and only shows the
                // no-more-data state.
                it?.list?.let { list ->
                    if (index == 1) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    // For example, 20 items on page 1 move the index to 2 for the next load-more,
                    // while 7 items stop further loading and leave the index unchanged.
                    if (list.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        index++
                    }
                } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            this.onCreate(this@CouponFragment)
        }

    }
}
