/*
 * Shows two transfer lists as swipeable tabs, each page a UserTransferListFragment built with a
 * different type argument. The fragments are created when the activity is constructed and handed
 * to the pager adapter in initView. The tab mediator labels each tab from titles by the same
 * position, so both lists must stay in matching order. initData then passes the activity to the
 * view model's onCreate.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.UserTransferListFragment
import com.solvalin.mall.compose.vm.UserWalletViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcUserTransferListBinding

class UserTransferListActivity : CommonActivity<AcUserTransferListBinding>() {
    val viewModel: UserWalletViewModel by ViewModelLazy(
        UserWalletViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        )
    }
    private val titles = listOf("转出", "转入")
    /**
     * Filled in init before any view exists: index 0 holds type 1 and index 1 holds type 2, which
     * pairs each fragment with the title at the same index.
     */
    private val fragments = mutableListOf<BaseFragment>()

    init {
        fragments.add(UserTransferListFragment.getInstance(1)) //转出 1
        fragments.add(UserTransferListFragment.getInstance(2)) //转入 2
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack: View = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            // hash starts at 0, so the first click records the view's hash code and time and
            // finishes at once; a repeat click 300 ms later is dropped, while one at 600 ms
            // finishes again.
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        baseFragmentStateAdapter.setFragments(fragments)
        viewBinding.viewPager.apply {
            adapter = baseFragmentStateAdapter
            // A limit equal to the fragment count keeps both pages alive while swiping instead of
            // recreating them.
            offscreenPageLimit = fragments.size
        }
        TabLayoutMediator(
            viewBinding.tablayout,
            viewBinding.viewPager
        ) { tab, position -> tab.text = titles[position] }.attach()


    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
    }
}
