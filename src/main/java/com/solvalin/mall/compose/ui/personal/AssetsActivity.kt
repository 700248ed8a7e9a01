/*
 * Hosts a tabbed pager of fragments and is opened through start, which puts the starting page
 * index and the isCsjz flag into the intent. Both extras are read lazily from the intent and are
 * used later, when initView and initData run. initData builds the page list, which has one page
 * when isCsjz is true and two otherwise. It then binds that list to the adapter, links the tab
 * titles to pages, jumps to the requested page and hides the tabs when isCsjz is set. initView
 * pads the title bar for the status bar and adds a debounced back button.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.EquityValueAccountsFragment
import com.solvalin.mall.compose.ui.personal.fragment.EquityValueFragment
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityAssetsBinding

class AssetsActivity : CommonActivity<ActivityAssetsBinding>() {
    /**
     * Defaults to false when the extra is missing, and decides both how many pages there are and
     * whether the tabs are shown.
     */
    private val isCsjz by lazy {
        intent.getBooleanExtra("isCsjz", false)
    }

    /**
     * Nullable because of the safe call on intent, so initData falls back to page 0 when it is
     * null.
     */
    private val index by lazy {
        intent?.getIntExtra("index", 0)
    }

    /**
     * Lazy, so supportFragmentManager and lifecycle are read from the activity only on first use.
     */
    private val baseFragmentStateAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    private fun initTitles(): List<String> = mutableListOf<String>().apply {
        add("积分流水")
        add("释放流水")
    }

    /**
     * Page order matches initTitles: the first fragment receives isCsjz, and the second is added
     * only when isCsjz is false.
     */
    private fun initFragment(): List<BaseFragment> {
        return mutableListOf<BaseFragment>().apply {
            add(EquityValueFragment.getInstance(isCsjz))
            if (!isCsjz) {
                add(EquityValueAccountsFragment.getInstance())
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        // Ignore repeated clicks within 500 ms
        val ivBack = viewBinding.ivBack
        // These captured locals keep the debounce state across clicks, and hash starts at 0 so the
        // first click takes the first branch.
        var hash = 0
        var lastClickTime = 0L
        ivBack.setOnClickListener {
            // The first click records the view's hash and the time, then finishes at once; a later
            // click at 1300 ms after one at 1000 ms is dropped because 300 <= 500.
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
    }

    override fun initData(savedInstanceState: Bundle?) {
       super.initData(savedInstanceState)
        val fragmentList = initFragment()
        val tabTitleList = initTitles()
        baseFragmentStateAdapter.setFragments(fragmentList)
        viewBinding.viewPager.adapter = baseFragmentStateAdapter
        // Keeps every page alive off screen, so switching tabs does not recreate the fragments.
        viewBinding.viewPager.offscreenPageLimit = fragmentList.size
        // Titles are looked up by page position, so tabTitleList needs at least as many entries as
        // fragmentList.
        TabLayoutMediator(viewBinding.tablayout, viewBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitleList[position]
        }.attach()
        // Jumps straight to the requested page without animation.
        viewBinding.viewPager.setCurrentItem(index ?: 0, false)

        // When isCsjz is set there is only one page, so the tab strip is hidden.
        if (isCsjz) {
            viewBinding.tablayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * A caller that is not an activity gets FLAG_ACTIVITY_NEW_TASK, which Android requires for
         * starting an activity from a non-activity context.
         */
        fun start(context: Context, index: Int, isCsjz: Boolean = false) {
            val intent = Intent(context, AssetsActivity::class.java)
            val isActivity = context is Activity
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("index", index)
            intent.putExtra("isCsjz", isCsjz)
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
