/*
 * Shows the delivery packages of one points-order product as tabs over a ViewPager2. start passes
 * an order serial and product id in the intent; initData closes on a missing product id, otherwise
 * asks the view model for the deliver list and observes expressNoBean. Each arriving bean fills
 * the header and adds one tab and one IntegralExpressInfoFragment per package, then hands the
 * fragments to the adapter.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.google.android.material.tabs.TabLayout
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.order.fragment.IntegralExpressInfoFragment
import com.solvalin.mall.compose.vm.ExpressInfoViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcExpressInfoBinding
import com.solvalin.mall.ext.setTouchSlop
import androidx.viewpager2.widget.ViewPager2

class IntegralExpressInfoActivity: CommonActivity<AcExpressInfoBinding>() {

    companion object{
        /**
         * Either id may be null; only orderProductId is checked in initData, while orderSn goes to
         * the fragments as is.
         */
        fun start(context: Context,orderSn:String?,orderProductId:String?){
            context.startActivity(Intent(context,IntegralExpressInfoActivity::class.java).apply {
                putExtra("orderSn",orderSn)
                putExtra("orderProductId",orderProductId)
            })
        }
    }
    private val viewModel: ExpressInfoViewModel by ViewModelLazy(
        ExpressInfoViewModel::class, this, this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * lazy so supportFragmentManager and lifecycle are read only once the activity exists.
     */
    private val baseFragmentStateAdapter by lazy { BaseFragmentStateAdapter(supportFragmentManager, lifecycle) }

    private val fragments= mutableListOf<BaseFragment>()

    /**
     * Mirrors pager swipes onto the tab strip; registered in initView and removed in onDestroy.
     */
    val callback= object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position))
        }
    }

    private val orderProductId by lazy { intent.getStringExtra("orderProductId") }
    private val orderSn by lazy { intent.getStringExtra("orderSn") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        // hash and lastClickTime live in this closure, so the throttle belongs to this listener
        // alone. lastClickTime moves only on accepted clicks: a click 300 ms after the last
        // accepted one is dropped, one at 600 ms finishes the activity.
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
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
        viewBinding.viewpager2.adapter=baseFragmentStateAdapter
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    viewBinding.viewpager2.currentItem = position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Selecting a tab sets currentItem, whose onPageSelected selects the same tab again; that
        // lands in the empty onTabReselected, so the two listeners do not loop.
        viewBinding.viewpager2.registerOnPageChangeCallback(callback)
        viewBinding.viewpager2.setTouchSlop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.viewpager2.unregisterOnPageChangeCallback(callback)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no product id there is nothing to load, so a toast is shown and the activity closes
        // before the view model is used.
        if (orderProductId.isNullOrEmpty()){
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }
        viewModel.showLoadingUI(true)
        viewModel.onCreate(this)
        viewModel.getIntegralOrderProductDeliverList(orderProductId)
        viewModel.expressNoBean.observe(this){
            it?.run {
                viewBinding.tvName.text=goodsName
                viewBinding.shapeImage.loadImage(productImage)
                viewBinding.tvExpressNo.text="购买总量："+"${deliverNum}/${productNum}"
                list?.forEachIndexed { index, item ->
                    viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("快递包裹${index+1}"))
                    fragments.add(IntegralExpressInfoFragment.getInstance(item,orderSn,item.id))
                }
                baseFragmentStateAdapter.setFragments(fragments)
                baseFragmentStateAdapter.notifyDataSetChanged()
                if (fragments.isNotEmpty()) {
                    // Keeps every package page alive once created, e.g. three packages give a
                    // limit of 3; an empty list skips this because ViewPager2 rejects a limit of
                    // 0.
                    viewBinding.viewpager2.offscreenPageLimit=fragments.size
                }
            }
        }
    }
}
