/*
 * Builds a tabbed home page: when the view model's tab data arrives, it rebuilds one fixed leading
 * tab plus one tab per category, each backed by a child fragment shown in a ViewPager2. A tab
 * listener and a page callback keep the TabLayout and the pager in step in both directions.
 * Connectivity is checked first; when offline, or when the tab data is null, an error panel
 * replaces the pager, tabs and title. User data is refreshed on resume and when unhidden, but only
 * for a logged-in user with a connection.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.google.android.material.tabs.TabLayout
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.activity.ScanQrActivity
import com.solvalin.mall.compose.ui.mall.activity.SearchActivity
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.vm.HomeFragmentViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.MainFragmentHomeLayoutBinding
import com.solvalin.mall.ext.isNetConnected
import com.solvalin.mall.ext.setTouchSlop
import org.greenrobot.eventbus.EventBus

class HomeFragment : CommonFragment<MainFragmentHomeLayoutBinding>() {

    /**
     * Scoped to this fragment's own ViewModelStore and default factory, so the view model lives as
     * long as this fragment, not the activity.
     */
    private val viewModel: HomeFragmentViewModel by ViewModelLazy(
        HomeFragmentViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val baseFragmentStateAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(
            childFragmentManager,
            lifecycle
        )
    }

    /**
     * The same list is cleared and refilled on every tab-data emission before it goes to the
     * adapter.
     */
    private val fragments = mutableListOf<BaseFragment>()

    override fun initView() {
        viewBinding.viewPager.adapter = baseFragmentStateAdapter
        viewBinding.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    viewBinding.viewPager.currentItem = it
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Every emission posts the load event, even a null one. A list of 3 categories yields 4
        // tabs and 4 pages, with the fixed tab always at position 0. Null shows the error panel
        // and leaves the old tabs in place.
        viewModel.tabData.observe(this) {
            EventBus.getDefault().post("EVENT_KEY_HOMEPAGE_LOAD_SUCCESS")
            it?.let {
                showNetworkError(true)
                fragments.clear()
                viewBinding.tablayout.removeAllTabs()
                viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("热销"))
                fragments.add(HomeRecommendCateFragment())
                for (index in it) {
                    viewBinding.tablayout
                        .addTab(viewBinding.tablayout.newTab().setText(index.categoryName))
                    fragments.add(HomeMoreCateFragment.newInstance(index.categoryId.toString()))
                }
                baseFragmentStateAdapter.setFragments(fragments)
                baseFragmentStateAdapter.notifyDataSetChanged()
                // Setting the limit to the page count keeps every page alive, so swiping back does
                // not recreate category pages.
                viewBinding.viewPager.offscreenPageLimit = fragments.size
            } ?: kotlin.run {
                showNetworkError(false)
            }
        }
        viewBinding.tvClassification.clickDelay {
            (requireActivity() as? MainActivity)?.selectTab(1)
        }
        viewBinding.tvSearch.clickDelay(0L) {
            start(SearchActivity::class.java)

        }
        // Unregistered in onDestroy. The callback property is set in the constructor, so it
        // already exists here.
        viewBinding.viewPager.registerOnPageChangeCallback(callback)
        viewBinding.viewPager.setTouchSlop()
        viewBinding.tvRetry.clickDelay {
            checkNetwork(true)
        }
        // The first check shows no toast or loading UI, while the retry button passes true for
        // both.
        checkNetwork(false)
        viewBinding.ivScanQr.clickDelay {
            start(ScanQrActivity::class.java)
        }
    }


    private fun runOnDebug(){
        "仅运行于测试".anyToast()

    }


    override fun onResume() {
        super.onResume()
        loadData(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadData(false)
        }
    }

    /**
     * Nothing loads unless the user is logged in and online. The showLoad flag only decides
     * whether the loading UI appears before the requests run.
     */
    private fun loadData(showLoad: Boolean) {
        if (
            ConfigLoader.dataStoreConfig.isLogin()
            && requireContext().isNetConnected()
        ) {
            if(showLoad){
                viewModel.showLoadingUI(true)
            }
            viewModel.onCreate(this)
            viewModel.getUserData()
        }
    }


    /**
     * The isToast flag controls both the loading UI when online and the "no network" toast when
     * offline.
     */
    fun checkNetwork(isToast: Boolean) {
        if (requireContext().isNetConnected()) {
            loadData(isToast)
            viewModel.getHomeCateData()
        } else {
            showNetworkError(false)
            if (isToast) {
                "无网络链接".anyToast()
            }
        }
    }

    private fun showNetworkError(isNetwork: Boolean) {
        // True shows the content and hides the error panel; false does the opposite.
        viewBinding.llNetworkError.visibility = if (!isNetwork) View.VISIBLE else View.GONE
        viewBinding.viewPagerContainer.visibility = if (isNetwork) View.VISIBLE else View.GONE
        viewBinding.tvClassification.visibility = if (isNetwork) View.VISIBLE else View.GONE
        viewBinding.tablayout.visibility = if (isNetwork) View.VISIBLE else View.GONE
        viewBinding.rlTitle.visibility = if (!isNetwork) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.viewPager.unregisterOnPageChangeCallback(callback)
    }

    val callback = object : ViewPager2.OnPageChangeCallback() {
        // Mirrors swipes onto the tabs. The tab listener then sets currentItem to the same
        // position, which ends the round trip.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewBinding.tablayout.selectTab(viewBinding.tablayout.getTabAt(position))

        }
    }
}

// Ignores repeated clicks on the same view that come within spaceTime milliseconds of the last one.
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    // These values are captured per call, so each view gets its own throttle state.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // The first click always runs, because hash starts at 0. After that, a click runs only if
        // more than spaceTime ms have passed. With 500 ms, clicks at 1000, 1300 and 1600 run, are
        // ignored and run, since ignored clicks do not move lastClickTime.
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
