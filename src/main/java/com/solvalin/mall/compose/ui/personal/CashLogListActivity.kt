/*
 * Hosts four CashLogListFragment pages, created with indexes 0 to 3, in a ViewPager2 with a tab
 * strip whose labels are taken from titles by position. The back button closes the screen behind a
 * 500 ms repeat-click guard. The fragments are handed to the adapter before it is attached to the
 * pager, and TabLayoutMediator then names each tab as the pager reports its pages.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.CashLogListFragment
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcCashLogListBinding

class CashLogListActivity : CommonActivity<AcCashLogListBinding>() {
    private val fragments: MutableList<BaseFragment> = mutableListOf(
        CashLogListFragment.newInstance(0),
        CashLogListFragment.newInstance(1),
        CashLogListFragment.newInstance(2),
        CashLogListFragment.newInstance(3)
    )
    /**
     * Must keep the same order and length as fragments, since the label for position n is
     * titles[n].
     */
    private val titles = listOf("全部", "兑换中", "兑换成功", "兑换失败")
    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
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
        // A limit of 4 on 4 pages puts every page in range of any current tab, so all fragments
        // are created and kept alive instead of being recycled as tabs change.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(viewBinding.tablayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
    }
}
