/*
 * Shows group-buy listings as tabs over a ViewPager2. initData turns loading on and requests data
 * from GroupBuyViewModel. The groupBuyTitleBean observer set up in initView then hides loading and
 * builds one GroupBuyFragment per tab. The first tab is always an "all" page with label id 0,
 * followed by one tab per label in the response. TabLayoutMediator names each tab from a title
 * list kept index-aligned with the fragment list.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.main.fragment.GroupBuyFragment
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.vm.GroupBuyViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcGroupBuyBinding
import com.solvalin.mall.ext.stripTrailingZeros

class GroupBuyActivity: CommonActivity<AcGroupBuyBinding>() {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is added only when context is not an Activity, because a
         * non-Activity context has no task to launch into. The id goes through stripTrailingZeros
         * before being stored under "labelId".
         */
        fun start(context: Context, secKillId: String?) {
            val intent = Intent(context, GroupBuyActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("labelId", secKillId?.stripTrailingZeros())
            context.startActivity(intent)
        }
    }
    private val viewModel by ViewModelLazy(
        GroupBuyViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })
    private val baseFragmentStateAdapter by lazy { BaseFragmentStateAdapter(supportFragmentManager, lifecycle) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // The first click records the view's hash and the time, then finishes at once. A later
        // click within 500 ms of the last accepted one returns early, so a second tap 300 ms after
        // the first does nothing.
        ivBack.setOnClickListener {
            // ignore repeated clicks within 500 ms
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }
        viewBinding.viewPager.adapter = baseFragmentStateAdapter
            // This runs each time the LiveData emits. A null value only hides loading and adds no
            // pages.
            viewModel.groupBuyTitleBean.observe(this) { dataBean ->
                viewModel.showLoadingUI(false)
                dataBean?.let {
                    val fragments = mutableListOf<BaseFragment>()
                    val titlesList = mutableListOf<String>()
                    fragments.add(GroupBuyFragment.getInstance(0))
                    titlesList.add("全部")
                    // A null labelList leaves just the "all" tab. Null names become empty titles,
                    // so titlesList always stays the same length as fragments, which the
                    // mediator's position lookup needs.
                    dataBean.labelList?.forEach {
                        fragments.add(GroupBuyFragment.getInstance(it.spellLabelId))
                        titlesList.add(it.spellLabelName?: "")
                    }

                    TabLayoutMediator(viewBinding.mTabLayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
                        tab.text = titlesList[position]
                    }.attach()

                    // notifyDataSetChanged makes the pager re-read the replaced fragment list.
                    baseFragmentStateAdapter.setFragments(fragments)
                    baseFragmentStateAdapter.notifyDataSetChanged()
                    // The limit equals the page count, so every page is kept alive. For example,
                    // three labels give four tabs and a limit of 4, and switching tabs does not
                    // recreate fragments.
                    viewBinding.viewPager.offscreenPageLimit = fragments.size
                }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Loading is turned on before the request, and the groupBuyTitleBean observer turns it
        // off.
        viewModel.showLoadingUI(true)

        viewModel.getHomeCateData(null)
        viewModel.onCreate(this)
    }
}
