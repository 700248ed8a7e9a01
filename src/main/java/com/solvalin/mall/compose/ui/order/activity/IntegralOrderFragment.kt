/*
 * Shows four order-list pages in a ViewPager2 with matching tab titles and opens on the page named
 * by the "fromType" argument. initView fills the pager adapter before the tab mediator attaches,
 * and initData asks the view model for a time list and pushes each emitted list into the time
 * adapter.
 */
package com.solvalin.mall.compose.ui.order.activity

import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.order.adapter.OrderTimeListAdapter
import com.solvalin.mall.compose.ui.order.fragment.IntegralOrderListFragment
import com.solvalin.mall.compose.vm.OrderListViewModel
import com.solvalin.mall.databinding.AcIntegralOrderListBinding

class IntegralOrderFragment : CommonFragment<AcIntegralOrderListBinding>() {


    /*the fragment itself supplies the store and the default factory*/
    private val viewModel: OrderListViewModel by ViewModelLazy(
        OrderListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /*数据源*/
    private val fragments: List<BaseFragment> by lazy {
        // Each page gets the index of its tab position, so page order must match the title array
        // in initView.
        ArrayList<BaseFragment>().apply {
            add(IntegralOrderListFragment.getInstance(0))
            add(IntegralOrderListFragment.getInstance(1))
            add(IntegralOrderListFragment.getInstance(2))
            add(IntegralOrderListFragment.getInstance(3))
        }
    }

    /*时间适配器*/
    private val orderTimeListAdapter: OrderTimeListAdapter by lazy {
        OrderTimeListAdapter().apply {

            // A click stores the tapped entry as currentItem and redraws every row so the
            // selection mark moves.
            setOnItemClickListener { adapter, view, position ->
                currentItem = getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    /*tab适配器*/
    private val baseFragmentStateAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(childFragmentManager, lifecycle)
    }

    private val fromType: Int by lazy {
        // A missing arguments bundle or key both give 0, the first tab.
        arguments?.getInt("fromType", 0) ?: 0
    }

    override fun initView() {
        super.initView()
        // Pages must be set before the adapter is assigned, and the adapter must be on the pager
        // before attach(), which throws otherwise.
        baseFragmentStateAdapter.setFragments(fragments)
        viewBinding.viewpager2.adapter = baseFragmentStateAdapter
        TabLayoutMediator(
            viewBinding.mTabLayout,
            viewBinding.viewpager2
        ) { tab, position ->
            tab.text = arrayOf("全部", "待付款", "待发货", "待收货")[position]
        }.attach()


        if (baseFragmentStateAdapter.itemCount > 0) {
            // Keeps all four pages alive so switching tabs does not rebuild them.
            viewBinding.viewpager2.offscreenPageLimit = fragments.size
        }
        viewBinding.viewpager2.setCurrentItem(fromType,false)
    }

    override fun initData() {
        viewModel.getTimeList_2()
        viewModel.timeList.observe(this) {
            // Selects the first time entry by default when the list is not empty.
            if (it.isNotEmpty()) orderTimeListAdapter.currentItem = it[0]
            orderTimeListAdapter.setList(it)
        }
        viewModel.onCreate(this)
    }
}
