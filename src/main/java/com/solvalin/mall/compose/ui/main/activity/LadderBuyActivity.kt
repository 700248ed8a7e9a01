/*
 * Shows a tabbed pager of ladder-buy fragments: a fixed first tab plus one tab for each label the
 * view model delivers. The start method builds the launching intent. The screen then sets up in
 * two steps. initView pads the title bar, wires a debounced back button and attaches the
 * still-empty adapter. initData starts loading the data, and each emission of ladderGroupBuyBean
 * rebuilds the fragment list and the tab titles, refills the adapter and binds the tabs to the
 * pager.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.main.fragment.LadderBuyFragment
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.vm.LadderBuyViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcLadderGroupBuyBinding
import com.solvalin.mall.ext.stripTrailingZeros

class LadderBuyActivity : CommonActivity<AcLadderGroupBuyBinding>() {

    companion object {
        fun start(context: Context, secKillId: String?) {
            val intent = Intent(context, LadderBuyActivity::class.java)
            // A context that is not an Activity has no task to join, so starting the activity
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The safe call keeps a null id null, so only a non-null id passes through
            // stripTrailingZeros before it is stored under "labelId".
            intent.putExtra("labelId", secKillId?.stripTrailingZeros())
            context.startActivity(intent)
        }
    }

    private val viewModel: LadderBuyViewModel by ViewModelLazy(
        LadderBuyViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * The adapter is created once with this activity's fragment manager and lifecycle. It holds no
     * pages until initData fills it.
     */
    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        // Back button, ignoring repeated clicks within 500 ms
        val ivBack: View = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // The first click records the view's hash and the time, then finishes. A later click
        // within 500 ms of the last accepted one returns early without resetting the time.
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
        viewBinding.viewPager.adapter = baseFragmentStateAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The observer hides the loading UI on every emission, including a null one, and only a
        // non-null bean rebuilds the tabs.
        viewModel.onCreate(this)
        viewModel.showLoadingUI(true)
        viewModel.getHomeCateData(null) // 获取顶部分类
        viewModel.ladderGroupBuyBean.observe(this) {
            viewModel.showLoadingUI(false)
            it?.let {
                val fragments = mutableListOf<BaseFragment>()
                val tvLabels = mutableListOf<String>()

                // The fragment and label lists grow in lockstep, so tab i's title tvLabels[i]
                // matches fragment i. A null labelName gives an empty title.
                fragments.add(LadderBuyFragment.getInstance(0))
                tvLabels.add("全部")
                it.labelList?.forEach { item ->
                    fragments.add(LadderBuyFragment.getInstance(item.labelId))
                    tvLabels.add(item.labelName ?: "")
                }
                // 将TabLayout和ViewPager2进行关联
                TabLayoutMediator(
                    viewBinding.mTabLayout,
                    viewBinding.viewPager
                ) { tab: TabLayout.Tab, i: Int ->
                    tab.text = tvLabels[i]
                }.attach()
                // notifyDataSetChanged makes the pager drop and recreate its pages from the new
                // list.
                baseFragmentStateAdapter.setFragments(fragments)
                baseFragmentStateAdapter.notifyDataSetChanged()
                // Setting the limit to the page count keeps every fragment alive. For example, 3
                // labels give 4 fragments and a limit of 4.
                viewBinding.viewPager.offscreenPageLimit = fragments.size
            }
        }
    }
}
