/*
 * Shows appeal records in three swipeable pages, each an AppealStoreReasonRecordListFragment
 * created with a different argument, under a TabLayout whose titles follow page position. initView
 * wires the back button, gives the fragment list to the pager adapter and only then attaches the
 * mediator, so the pager already has its adapter when the tabs are built.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.AppealStoreReasonRecordListFragment
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcAppealStoreReasonRecordListBinding

class AppealStoreReasonRecordListActivity : CommonActivity<AcAppealStoreReasonRecordListBinding>() {

    /**
     * Order matters here: tab i takes its title from mTitle[i], so this list must keep the same
     * length and order as mTitle.
     */
    private val fragments: List<BaseFragment> by lazy {
        mutableListOf<BaseFragment>().apply {
            add(AppealStoreReasonRecordListFragment.getInstance(-1))
            add(AppealStoreReasonRecordListFragment.getInstance(0))
            add(AppealStoreReasonRecordListFragment.getInstance(1))
        }
    }

    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        // Ignore repeated clicks within 500 ms
        val ivBack: View = viewBinding.ivBack
        // hash and lastClickTime live in the listener's closure, so they persist across clicks;
        // the first click always finishes, because lastClickTime starts at 0.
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
        viewBinding.viewpager2.adapter = baseFragmentStateAdapter


        // Indexed by page position, so it needs one entry for each fragment given to the adapter.
        val mTitle = arrayOf("全部", "申诉中", "申诉完成")

        // 1. 将TabLayout与ViewPager2进行关联
        TabLayoutMediator(viewBinding.mTabLayout, viewBinding.viewpager2) { tab: TabLayout.Tab, position: Int ->
            // 2. 设置Tab标题
            tab.text = mTitle[position]
        }.attach()
    }


}
