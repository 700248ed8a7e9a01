/*
 * Shows a category screen with a list of top-level categories and a content area (fl_data) holding
 * one CategoryDetailFragment per category. initData checks connectivity. When online, the view
 * model is asked for data, and the tabData observer fills the list, builds the detail fragments in
 * list order and shows the first. Tapping a row moves the checked flag and shows the detail
 * fragment at the same index, so the fragments list and the adapter data must stay in matching
 * order. When offline, an error layout with a retry button is shown.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.CategoryItemAdapter
import com.solvalin.mall.compose.ui.main.adapter.MainCategoryAdapter
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.vm.CategoryFragmentViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.FragmentMainCategoryLayoutBinding
import com.solvalin.mall.ext.isNetConnected

/**
 * 分类
 */
class MainCategoryFragment : CommonFragment<FragmentMainCategoryLayoutBinding>() {

    // The fragment itself owns the view model store and supplies the factory
    private val viewModel: CategoryFragmentViewModel by ViewModelLazy(
        CategoryFragmentViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )


    /**
     * Filled by the tabData observer with one entry per category, in the same order as the adapter
     * rows; switchFragment indexes into it.
     */
    private val fragments = mutableListOf<CategoryDetailFragment>()

    override fun initView() {
        super.initView()

        StatusBarUtil.setPaddingSmart(activity, viewBinding.tvTitle)

        viewBinding.rcvCategory.layoutManager = LinearLayoutManager(requireContext())
        val mainCategoryAdapter = MainCategoryAdapter()
        viewBinding.rcvCategory.adapter = mainCategoryAdapter
        mainCategoryAdapter.run {
            // Single-choice selection: every row is unchecked, the tapped row is checked and its
            // detail fragment shown, then the whole list is redrawn so the old highlight clears.
            setOnItemClickListener { adapter, viewHolder, index ->
                mainCategoryAdapter.data.forEach {
                    it.checked = false
                }
                getItem(index).checked = true
                switchFragment(index)
                notifyDataSetChanged()
            }
        }
        val categoryItemAdapter = CategoryItemAdapter()
        viewModel.tabData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                // The first category starts selected, matching switchFragment(0) below.
                it[0].checked = true
                mainCategoryAdapter.setList(it)
                it.forEach {
                    val categoryDetailFragment = CategoryDetailFragment.newInstance(it)
                    fragments.add(categoryDetailFragment)
                }

                switchFragment(0)

            }
        }
        categoryItemAdapter.run {
            setItemChildClickListener { it ->
                val intent = Intent()
                intent.putExtra("categoryId", it.categoryId)
                start(CategoryChildActivity::class.java, intent)
            }
        }
        // Ignore repeated clicks on the same view within the space time
        val retryView: View = viewBinding.tvRetry
        // These values are captured by the click lambda. The first click records the view hash and
        // time and proceeds. Later clicks run only if more than spaceTime ms have passed since the
        // last accepted click. For example, after a click accepted at 1000, a click at 1300 (300 ≤
        // 500) is dropped, while one at 1600 runs and resets the time to 1600.
        var hash = 0
        var lastClickTime = 0L
        val spaceTime = 500L
        retryView.setOnClickListener {
            if (retryView.hashCode() != hash) {
                hash = retryView.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            checkNetwork(true)
        }

    }

    private fun switchFragment(index: Int) {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val currentFragment = fragments[index]
        // Tapping the category already shown returns here. The transaction begun above is never
        // committed, so nothing changes.
        if (currentFragment.isVisible)
            return

        fragments.forEachIndexed { position, it ->
            if (index != position) {
                transaction.hide(it)
            }
        }
        // Each detail fragment is added to fl_data only on its first display. After that it is
        // only shown or hidden, so its state is kept.
        if (!currentFragment.isAdded) {
            transaction.add(R.id.fl_data, currentFragment)
        }
        transaction.show(currentFragment)
        transaction.commit()
    }

    override fun initData() {
        super.initData()
        // The first check shows no toast; only the retry button passes true.
        checkNetwork(false)
    }

    /**
     * 检测网络
     */
    private fun checkNetwork(isToast: Boolean) {
        if (requireContext().isNetConnected()) {
            // true means the network is up: the error layout is hidden and the title and content
            // are shown.
            showNetworkError(true)
            loadData()
        } else {
            showNetworkError(false)
            if (isToast)
                "无网络链接".anyToast()
        }
    }

    /**
     * 网络错误
     */
    private fun showNetworkError(isNetwork: Boolean) {
        viewBinding.llNetworkError.visibility = if (isNetwork) View.GONE else View.VISIBLE
        viewBinding.tvTitle.visibility = if (isNetwork) View.VISIBLE else View.GONE
        viewBinding.tvContent.visibility = if (isNetwork) View.VISIBLE else View.GONE
    }

    private fun loadData() {
        viewModel.showLoadingUI(true)
        viewModel.getHomeCateData()
        viewModel.onCreate(this)
    }

}
