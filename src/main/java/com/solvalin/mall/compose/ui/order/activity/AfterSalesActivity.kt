/*
 * Shows the after-sales list as two swipeable tabs, "仅退款" and "退货退款". Each tab is an
 * AfterSalesFragment, created with type 1 or type 2, and a ViewPager2 hosts them through
 * BaseFragmentStateAdapter. TabLayoutMediator labels each tab by its position in the local titles
 * array. The back button closes the screen, with a guard against repeated taps.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.order.fragment.AfterSalesFragment
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityAfterSalesBinding

class AfterSalesActivity : CommonActivity<ActivityAfterSalesBinding>() {

    /**
     * Index 0 holds the type-1 fragment and index 1 the type-2 fragment. The titles array below is
     * read by the same index, so both lists must stay in the same order.
     */
    private val fragments by lazy {
        arrayListOf<BaseFragment>().apply {
            add(AfterSalesFragment.getInstance(1))
            add(AfterSalesFragment.getInstance(2))
        }
    }

    private val baseFragmentStateAdapter by lazy { BaseFragmentStateAdapter(supportFragmentManager, this.lifecycle) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        // 防止500毫秒内重复点击
        val ivBack = viewBinding.ivBack
        // The listener captures these two values and keeps them for as long as it exists. A first
        // tap at t=1000 records them and finishes. A repeat tap at t=1300 (300 ms later, under
        // 500) returns early. Ignored taps do not update lastClickTime, so a tap at t=1600 goes
        // through.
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

        //设置适配器
        baseFragmentStateAdapter.setFragments(fragments)
        viewBinding.viewpager2.adapter = baseFragmentStateAdapter

        //指定标题和展示的内容
        val titles = arrayOf(
            "仅退款", "退货退款"
        )
        TabLayoutMediator(viewBinding.mTabLayout, viewBinding.viewpager2) { tab, position ->
            tab.text = titles[position]
        }.attach()

        //预先加载两个
        if (baseFragmentStateAdapter.itemCount > 0) {
            // With two fragments the limit is 2, so the page next to the current one is created
            // ahead of time rather than on the first swipe.
            viewBinding.viewpager2.offscreenPageLimit = fragments.size
        }
    }

    companion object {
        /**
         * 跳转方法
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AfterSalesActivity::class.java))
        }

    }
}
