/*
 * Shows a four-tab review history screen in which each tab is a CheckHistoryListFragment built
 * with a filter of null, 1, 2 or 3, paged by a ViewPager2 and labelled by a TabLayoutMediator.
 * initView wires the back button, pager and tabs, then calls cashContent() on the view model. The
 * rules button later reads cashContentBean and opens a centred dialog with its title and content.
 * Clicks go through clickDelay, which drops repeat taps on the same view inside a time window.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.CheckHistoryListFragment
import com.solvalin.mall.compose.vm.CashLogListViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcAppealStoreReasonRecordListBinding
import com.solvalin.mall.http.resp.RulerBean

/**
 * 审核历史记录
 */
class CheckHistoryListActivity : CommonActivity<AcAppealStoreReasonRecordListBinding>() {
    internal val viewModel: CashLogListViewModel by ViewModelLazy(
        CashLogListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Built once, on first access; list order fixes tab position, so the null-filter fragment is
     * tab 0.
     */
    private val fragments: List<BaseFragment> by lazy {
        arrayListOf<BaseFragment>(
            CheckHistoryListFragment.getInstance(null),
            CheckHistoryListFragment.getInstance(1),
            CheckHistoryListFragment.getInstance(2),
            CheckHistoryListFragment.getInstance(3)
        )
    }
    private val baseFragmentStateAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        baseFragmentStateAdapter.setFragments(fragments)
        viewBinding.viewpager2.adapter = baseFragmentStateAdapter
        val tabTitles = arrayOf("全部", "待审核", "审核成功", "审核失败")
        // attach() needs viewpager2's adapter already set. tabTitles indexes by position, so it must stay
        // aligned with fragments: null, 1, 2, 3 map to these four titles.
        TabLayoutMediator(viewBinding.mTabLayout, viewBinding.viewpager2) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        viewModel.cashContent()
        viewBinding.tvRules.visibility = View.VISIBLE
        viewBinding.tvRules.clickDelay {
            // If the rules value is still null, the click does nothing and no dialog opens.
            viewModel.cashContentBean.value?.let {
                showRulesDialog(it)
            }
        }
    }

    internal fun showRulesDialog(appRulesBean: RulerBean) {
        showCenterDialog(this, R.layout.dialog_normal_rules, 0.84f) { dialog, view ->
            view.findViewById<TextView>(R.id.tvDismiss).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.tvContent).text = appRulesBean.content
            view.findViewById<TextView>(R.id.tvTitle).text = appRulesBean.title
        }
    }

}

/**
 * Ignores repeated clicks on the same view that arrive within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    // These variables are captured per clickDelay call, so each view keeps its own hash and
    // timestamp.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        // this is the receiver view, so after the first click hash always matches and later clicks
        // go to the time check. For example, with clicks at 1000, 1300 and 1600 ms, the click at
        // 1300 is dropped and lastClickTime stays 1000, so the click at 1600 runs (600 > 500).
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
