/*
 * Shows two tabs in a ViewPager2, each holding a VectorFragment built with index 0 or 1. initView
 * wires the back button, attaches the lazily created pager adapter and links the tab labels to the
 * titles list. initData then supplies the fragments and refreshes the adapter. setTitle copies a
 * non-empty title into the header view with a fixed suffix.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import android.text.TextUtils
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.main.fragment.VectorFragment
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcVectorBinding

class VectorActivity : CommonActivity<AcVectorBinding>() {

    /**
     * Tab labels indexed by pager position; it must have at least as many entries as the fragments
     * given in initData, or the mediator reads past its end.
     */
    private val titles: MutableList<String> = arrayListOf("零售订单排名", "礼包订单排名")

    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(
            supportFragmentManager, lifecycle
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        // State held by the click lambda: the first click records the view hash and finishes at
        // once, and later clicks within 500 ms of the previous one are dropped.
        var hash = 0
        var lastClickTime = 0L
        ivBack.setOnClickListener {
            // ignore repeated clicks within 500 ms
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
        viewBinding.viewpager2.adapter = baseFragmentStateAdapter
        TabLayoutMediator(viewBinding.mTabLayout, viewBinding.viewpager2) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val fragments = mutableListOf<BaseFragment>(VectorFragment.getInstance(0),
            VectorFragment.getInstance(1))
        baseFragmentStateAdapter.setFragments(fragments)
        baseFragmentStateAdapter.notifyDataSetChanged()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A null or empty title leaves the header text unchanged.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.text = "${title}排行榜"
        }
    }


}
