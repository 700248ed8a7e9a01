/*
 * Shows three BalanceInfoListFragment pages under tabs, created with the numbers 0, 1 and 2 and
 * labelled in the same order by titles. All the setup happens in initView. It pads the title bar
 * for the status bar, gives the back button a 500 ms click debounce, and connects the pager
 * adapter and TabLayoutMediator so each tab maps to its page.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.BalanceInfoListFragment
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcBalanceInfoListBinding

class BalanceInfoListActivity : CommonActivity<AcBalanceInfoListBinding>() {

    /**
     * Built when the field is initialised, so each activity instance gets its own three fragments,
     * and a fragment's index in this list is its page position.
     */
    private val fragments = mutableListOf<BaseFragment>(
        BalanceInfoListFragment.newInstance(0),
        BalanceInfoListFragment.newInstance(1),
        BalanceInfoListFragment.newInstance(2)
    )
    /**
     * The mediator reads this by page position, so it must keep the same length and order as
     * fragments.
     */
    private val titles = listOf<String>("全部", "收入", "支出")

    private val baseFragmentStateAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        // Ignore repeated clicks within 500 ms
        val ivBack = viewBinding.ivBack
        // The first click finishes immediately, and a repeat within 500 ms of the recorded time
        // returns without doing anything.
        var hash = 0
        var lastClickTime = 0L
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


        baseFragmentStateAdapter.setFragments(fragments)
        viewBinding.viewPager.adapter = baseFragmentStateAdapter
        // Set to the page count, so all three lists stay loaded while the user switches tabs.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(viewBinding.tablayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
    }

}
