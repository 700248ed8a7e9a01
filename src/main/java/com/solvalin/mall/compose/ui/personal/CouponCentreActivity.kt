/*
 * Shows a coupon centre whose tabs each host a coupon-list fragment, and lets the user claim every
 * coupon at once. initData asks the view model for the coupon centre data. onDataObserver turns
 * the result into two fixed tabs plus one per category, wiring each tab to a fragment through a
 * state adapter and a tab mediator. The claim-all button sends a batch request, and a successful
 * result tells the resumed coupon fragments to refresh.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.personal.fragment.CouponCentreFragment
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.ActivityCouponCentreBinding

class CouponCentreActivity : CommonActivity<ActivityCouponCentreBinding>() {


    private val personViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * The two fixed fragments, created with ids "-2" and "-1", sit at positions 0 and 1 to match
     * the two fixed tab titles added later. Category fragments are appended after them, so each
     * list index equals its tab index.
     */
    private val fragments: MutableList<BaseFragment> = mutableListOf(
        CouponCentreFragment.getInstance("-2"),
        CouponCentreFragment.getInstance("-1")
    )

    private val baseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val ivGetAll = viewBinding.ivGetAll
        // The click lambda captures both variables, so they persist between clicks. On the first
        // click hash is 0, so the view's hash code and time are recorded and the click goes
        // through. A second click 300 ms later returns early, while one 700 ms later refreshes the
        // time and proceeds.
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivGetAll.setOnClickListener {
            if (ivGetAll.hashCode() != hash) {
                hash = ivGetAll.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            showLoadingUI(true)
            personViewModel.batchReceiveCoupon()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        personViewModel.showLoadingUI(true)
        personViewModel.getCouponCentre()
        personViewModel.onCreate(this)
    }

    override fun onDataObserver() {
        personViewModel.couponCentreLiveData.observe(this) { couponCentreBean ->
            personViewModel.showLoadingUI(false)
            couponCentreBean?.apply {
                val taps = mutableListOf("全部", "新人专享")
                categoryList.forEach {
                    taps.add(it.categoryName)
                    // Each category adds one title and one fragment, keeping taps and fragments
                    // the same length for the mediator lookup.
                    fragments.add(CouponCentreFragment.getInstance(it.categoryId.toString()))
                }
                baseFragmentStateAdapter.setFragments(fragments)
                viewBinding.viewPager.adapter = baseFragmentStateAdapter
                // Setting the limit to the page count keeps every page's fragment created, not
                // just those next to the current page.
                viewBinding.viewPager.offscreenPageLimit = fragments.size
                TabLayoutMediator(
                    viewBinding.tablayout,
                    viewBinding.viewPager
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.text = taps[position]
                }.attach()
            }

        }

        personViewModel.receiveCouponState.observe(this) {
            showLoadingUI(false)
            if (it) {
                "领取成功".anyToast()
                fragments.forEach {
                    // Only fragments that are currently resumed are told to refresh after a
                    // successful claim.
                    if (it.isResumed && it is CouponCentreFragment) {
                        it.onReceiveAllCoupon()
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CouponCentreActivity::class.java)
            // A context that is not an Activity has no task to launch into, so Android requires
            // NEW_TASK here, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
