/*
 * Shows the user's feedback in three tabs, each a FeedbackListFragment given a different filter
 * argument, paged by a ViewPager2 that is linked to a TabLayout. The pager and tabs are wired only
 * after the view model's memberBillTotalBean emits, which follows the request made in initData.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.FeedbackListFragment
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityMyFeedbackBinding

class MyFeedbackActivity : CommonActivity<ActivityMyFeedbackBinding>()
{
    private val viewModel: PersonViewModel by viewModel()
    private val titles = listOf("全部", "已接收", "已采纳")
    /**
     * The order must match titles: index 0 gets null, 1 gets "0" and 2 gets "1", and the tab at
     * position p shows titles[p] over fragments[p].
     */
    private val fragments = mutableListOf<BaseFragment>(
        FeedbackListFragment.newInstance(null),
        FeedbackListFragment.newInstance("0"),
        FeedbackListFragment.newInstance("1")
    )

    override fun initView(savedInstanceState: Bundle?)
    {
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }

    }

    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }
    override fun initData(savedInstanceState: Bundle?)
    {
        super.initData(savedInstanceState)
        viewModel.getMemberBillIncomeTotal()
        // Nothing below runs until the first value arrives, and each emission sets the adapter
        // again and attaches a fresh TabLayoutMediator.
        viewModel.memberBillTotalBean.observe(this) {
            baseFragmentStateAdapter.setFragments(fragments)
            viewBinding.viewPager.adapter = baseFragmentStateAdapter
            // With a limit of 3, every page stays created once the pager is set.
            viewBinding.viewPager.offscreenPageLimit = fragments.size
            TabLayoutMediator(viewBinding.tablayout, viewBinding.viewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }
}
