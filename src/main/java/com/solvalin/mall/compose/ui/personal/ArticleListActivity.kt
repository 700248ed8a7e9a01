/*
 * Shows articles in a ViewPager2 whose pages and TabLayout tabs are rebuilt whenever the view
 * model publishes a category list. initView sets up the back button and the adapter, and links
 * tabs and pages both ways: selecting a tab moves the pager, and a page change selects the
 * matching tab. initData requests the categories and observes them, and each result clears and
 * refills tabs and fragments in the same order. The page callback registered in initView is
 * removed again in onDestroy.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayout
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.ArticleListFragment
import com.solvalin.mall.compose.vm.ArticleListViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcArticleListBinding
import com.solvalin.mall.ext.setTouchSlop
import com.solvalin.mall.http.resp.ArticleCateItem

class ArticleListActivity : CommonActivity<AcArticleListBinding>() {

    private val viewModel: ArticleListViewModel by ViewModelLazy(
        ArticleListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    /**
     * Starts empty and is filled only by the category observer, which clears and rebuilds it on
     * each emission.
     */
    private val fragments: MutableList<BaseFragment> = mutableListOf()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        // Ignore repeated clicks within 500 ms
        val ivBack: View = viewBinding.ivBack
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
        viewBinding.viewPager.adapter = baseFragmentStateAdapter

        // Tab position is used directly as the page index, which holds only because tabs and
        // fragments are added in the same order.
        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null)
                    viewBinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        viewBinding.viewPager.registerOnPageChangeCallback(callback)

        viewBinding.viewPager.setTouchSlop()
    }

    /**
     * Mirror of the tab listener: selecting a tab that is already selected fires onTabReselected,
     * which does nothing, so the two listeners don't keep triggering each other.
     */
    val callback = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewBinding.tablayout.selectTab(
                viewBinding.tablayout.getTabAt(
                    position
                )
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.getArticleTypeList_2()
        viewModel.onCreate(this)
        // Each emission replaces tabs and fragments in matching order: two fixed tabs first, then
        // one per category. A null list leaves only the two fixed tabs. Tab index must equal
        // fragment index, because both listeners map one directly to the other.
        viewModel.articleTypeList.observe(this) {
            fragments.clear()
            viewBinding.tablayout.apply {
                removeAllTabs()
                addTab(viewBinding.tablayout.newTab().setText("阅读任务"))
                fragments.add(ArticleListFragment.getInstance(null, "1"))
                addTab(viewBinding.tablayout.newTab().setText("全部"))
                fragments.add(ArticleListFragment.getInstance(null, null))
                it?.forEach { item: ArticleCateItem ->
                    addTab(viewBinding.tablayout.newTab().setText(item.name))
                    fragments.add(ArticleListFragment.getInstance(item.id, null))
                }
            }
            // Example: three categories give five tabs and five fragments, and
            // notifyDataSetChanged makes the pager fetch its pages again from the new list.
            baseFragmentStateAdapter.setFragments(fragments)
            baseFragmentStateAdapter.notifyDataSetChanged()
            // Keeps every page alive offscreen, five in the example above, so switching tabs
            // doesn't recreate fragments.
            viewBinding.viewPager.offscreenPageLimit = fragments.size

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is a property that reaches viewBinding, so it is unregistered here so that
        // the pager no longer holds it after destroy.
        viewBinding.viewPager.unregisterOnPageChangeCallback(callback)
    }


}
