/*
 * Shows a tab bar over a ViewPager2 of RedPacketFragment pages: a fixed first page plus one page
 * per category that the view model loads. initView sets up the back button, the shared adapter and
 * the tab mediator. initData then requests categories and fills that adapter when tabData emits.
 * Tab labels are read from titles by page position, so titles and the page list must grow in step.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.main.fragment.RedPacketFragment
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.vm.RedPacketViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcRedPacketBinding
import com.solvalin.mall.ext.setTouchSlop

class RedPacketActivity : CommonActivity<AcRedPacketBinding>() {

    private val viewModel: RedPacketViewModel by ViewModelLazy(
        RedPacketViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    //标题
    private val titles = mutableListOf<String>("全部")

    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack: View = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            // A click whose view hash differs from the stored one records the hash and time and
            // falls through to finish().
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                // Example: clicks at 1000 ms and 1400 ms differ by 400, so the second is dropped;
                // a click at 1600 ms differs by 600 and finishes.
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        viewBinding.viewpager2.adapter = baseFragmentStateAdapter
        TabLayoutMediator(
            viewBinding.mTabLayout,
            viewBinding.viewpager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
        viewBinding.viewpager2.setTouchSlop()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.getHomeCateData()
        viewModel.tabData.observe(this) {
            it?.let { cateList ->
                val fragmentList = mutableListOf<BaseFragment>(RedPacketFragment.getInstance(null))
                cateList.forEachIndexed { index, cateBean ->
                    titles.add(cateBean.categoryName)
                    fragmentList.add(RedPacketFragment.getInstance(cateBean.categoryId))
                }
                baseFragmentStateAdapter.setFragments(fragmentList)
                baseFragmentStateAdapter.notifyDataSetChanged()
                if (fragmentList.size > 0) {
                    // Keeps every page alive offscreen, e.g. three pages give a limit of 3.
                    viewBinding.viewpager2.offscreenPageLimit = fragmentList.size
                }
            }
        }
        viewModel.onCreate(this)
    }
}
