/*
 * Hosts five order-list pages in a swipeable tab pager, plus a search box and a time-filter panel
 * that drive those pages. The time entries come from the view model in initData and fill the
 * filter adapter, with the first entry selected. Confirming the filter sends the chosen entry's id
 * to every page. A result from the search screen, or clearing the search text, triggers a search
 * on the visible page. The fromType argument picks the page shown first.
 */
package com.solvalin.mall.compose.ui.order.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.activity.OrderSearchActivity
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.order.adapter.OrderTimeListAdapter
import com.solvalin.mall.compose.vm.OrderListViewModel
import com.solvalin.mall.compose.widget.FlowLayoutManager
import com.solvalin.mall.databinding.FtNormalOrderBinding

/**
 * Click listener that ignores repeated clicks on the same view within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // These values are captured per call, so each view gets its own click history. With the 500 ms
    // default, a second click 300 ms after the last one is dropped, and one 600 ms after it runs.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // The first click stores the hash and runs at once. Later clicks on the same view only
        // pass the elapsed-time check.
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

class NormalOrderFragment :CommonFragment<FtNormalOrderBinding>(){

    private val viewModel:OrderListViewModel by ViewModelLazy(
        OrderListViewModel::class, this, this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * The page order must match the tab titles, since titles are looked up by position. Index 0 is
     * "全部" and index 4 is "待评价".
     */
    val fragments:List<BaseFragment> by lazy {
        ArrayList<BaseFragment>().apply {
            add(OrderListFragment.getInstance(0))
            add(OrderListFragment.getInstance(1))
            add(OrderListFragment.getInstance(2))
            add(OrderListFragment.getInstance(3))
            add(OrderListFragment.getInstance(4))
        }
    }

    val orderTimeListAdapter:OrderTimeListAdapter by lazy {
        OrderTimeListAdapter().apply {
            // A tap only marks the selection and redraws the list. Nothing is sent to the pages
            // until tvConfirm is pressed.
            setOnItemClickListener { adapter, view, position ->
                currentItem = getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    private val baseFragmentStateAdapter:BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(childFragmentManager, lifecycle)
    }

    private val fromType:Int by lazy {
        // Falls back to 0 when there are no arguments. Bundle.getInt also returns 0 for a missing
        // key, so the first page is the default either way.
        arguments?.getInt("fromType") ?: 0
    }

    override fun initView() {
        super.initView()

        viewBinding.tvSearch.clickDelay {//搜索跳转搜索页面
            navigateTo(Intent(requireContext(), OrderSearchActivity::class.java))
        }

        baseFragmentStateAdapter.setFragments(fragments)
        viewBinding.viewpager2.adapter=baseFragmentStateAdapter

        // Must have as many entries as fragments, or onConfigureTab indexes past the end.
        val list = arrayOf("全部", "待付款", "待发货", "待收货", "待评价")
        TabLayoutMediator(viewBinding.mTabLayout,viewBinding.viewpager2, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = list[position]
            }
        }).attach()

        if (baseFragmentStateAdapter.itemCount > 0) {
            // Setting the limit to the page count keeps every page attached instead of dropping
            // pages that are off screen.
            viewBinding.viewpager2.offscreenPageLimit = fragments.size
        }

        viewBinding.rcvTime.layoutManager=FlowLayoutManager()
        viewBinding.rcvTime.adapter = orderTimeListAdapter
        viewBinding.tvFilter.clickDelay {
            viewBinding.llTimeFilter.visibility = if(viewBinding.llTimeFilter.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        viewBinding.viewBg.clickDelay {
            viewBinding.llTimeFilter.visibility = View.GONE
        }

        viewBinding.tvReset.clickDelay {
            // Reset only restores the first entry as the selection. The pages keep their old
            // filter until Confirm.
            orderTimeListAdapter.currentItem = orderTimeListAdapter.getItem(0)
            orderTimeListAdapter.notifyDataSetChanged()
        }

        viewBinding.tvConfirm.clickDelay {
            val currentItem = orderTimeListAdapter.currentItem
            if (currentItem != null){
                val indexOf = orderTimeListAdapter.data.indexOf(currentItem)
                // An index of 0 (the default entry) or -1 shows "筛选", and any other index shows
                // "已筛选". For example, selecting the entry at index 2 labels the button "已筛选". A
                // null id is sent to the pages as 0.
                viewBinding.tvFilter.text = if(indexOf == -1 || indexOf == 0) "筛选" else "已筛选"
                fragments.forEach {
                    (it as OrderListFragment).selectTime(currentItem.id ?: 0)
                }
            }
            viewBinding.llTimeFilter.visibility = View.GONE
        }

        // Runs after the adapter and mediator are attached, and jumps without animation.
        viewBinding.viewpager2.setCurrentItem(fromType,false)

        viewBinding.tvSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the box has text. Setting text from code also
                // fires this.
                viewBinding.ivClear.visibility =  if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })
        viewBinding.ivClear.clickDelay {
            viewBinding.tvSearch.text = ""
            (fragments[viewBinding.viewpager2.currentItem] as OrderListFragment).clickSearch()
        }

    }

    val searchKey:String
        get() = viewBinding.tvSearch.text.toString()


    /**
     * A null data Intent leaves the search untouched. A returned "resultData" string replaces the
     * box text and then searches the visible page.
     */
    override fun onActivityResult(resultCode: Boolean, data: Intent?) {
        super.onActivityResult(resultCode, data)
        if (data != null){
            val string = data.getStringExtra("resultData")
            viewBinding.tvSearch.text = string
            (fragments[viewBinding.viewpager2.currentItem] as OrderListFragment).clickSearch()
        }
    }

    override fun initData() {
        super.initData()

        viewModel.getTimeList_2()
        // Each new list replaces the adapter contents and reselects its first entry.
        viewModel.timeList.observe(this) {
            // The first time entry starts selected, which matches the "筛选" label, when the list
            // is not empty.
            if (it.isNotEmpty()) orderTimeListAdapter.currentItem = it[0]
            orderTimeListAdapter.setList(it)
        }
        viewModel.onCreate(this)
    }
}
