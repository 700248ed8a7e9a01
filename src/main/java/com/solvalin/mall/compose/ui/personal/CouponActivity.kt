/*
 * Hosts three coupon lists in a ViewPager2 with tabs, one CouponFragment per status value 1, 2 and
 * 3, each labelled by the title at the same position. initView hands the fragments to the adapter
 * and lets TabLayoutMediator name the tabs. initEvent wires the bottom bar to open
 * CouponCentreActivity behind a click throttle.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.CouponFragment
import com.solvalin.mall.databinding.ActivityCouponBinding

class CouponActivity : CommonActivity<ActivityCouponBinding>() {

    /**
     * Tab labels, where index i labels fragments[i], so both lists must keep the same length and
     * order.
     */
    private val titles = listOf(
        "待使用",
        "已使用",
        "已过期"
    )

    private val fragments = mutableListOf<BaseFragment>(
        CouponFragment(1),
        CouponFragment(2),
        CouponFragment(3)
    )

    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        val view = viewBinding.LLBottom
        // The listener captures hash and lastClickTime, so they persist between clicks. The first
        // click records both and proceeds, and later clicks within 500 ms of the last accepted one
        // return early. For example, clicks at 0, 300 and 800 ms open the centre only at 0 and
        // 800.
        var hash = 0
        var lastClickTime = 0L
        // ignore repeated clicks within 500 ms
        view.setOnClickListener {
            if (view.hashCode() != hash) {
                hash = view.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            CouponCentreActivity.start(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        baseFragmentStateAdapter.setFragments(fragments)
        viewBinding.viewPager.adapter = baseFragmentStateAdapter
        // Sets the off-screen page limit to the fragment count, so every tab's page is kept around
        // while not visible.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(viewBinding.tablayout, viewBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CouponActivity::class.java))
        }

        fun start(fragment: Fragment) {
            fragment.activity?.let {
                val intent = Intent(it, CouponActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                fragment.startActivity(intent)
            }
        }
    }
}
