/*
 * Shows the delivery packages of one ordered product, with one tab and one pager page per package.
 * start() passes the order number and the order product id as extras. initData rejects an empty
 * order number, then asks ExpressInfoViewModel for the product's delivery list. When expressNoBean
 * emits, it fills the header and builds one ExpressInfoFragment and one tab for each package.
 * TabLayout and ViewPager2 follow each other in both directions, and the page-change callback
 * registered in initView is removed in onDestroy.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.fragment.BaseFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.google.android.material.tabs.TabLayout
import com.solvalin.mall.compose.ui.order.adapter.BaseFragmentStateAdapter
import com.solvalin.mall.compose.ui.order.fragment.ExpressInfoFragment
import com.solvalin.mall.compose.vm.ExpressInfoViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcExpressInfoBinding
import com.solvalin.mall.ext.setTouchSlop

class ExpressInfoActivity : CommonActivity<AcExpressInfoBinding>() {
    private val viewModel: ExpressInfoViewModel by ViewModelLazy(
        ExpressInfoViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )


    private val baseFragmentStateAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(supportFragmentManager, lifecycle)
    }
    /**
     * Holds the fragments built from the delivery list in package order, so index i matches tab i
     * and pager page i.
     */
    private val fragments: MutableList<BaseFragment> = mutableListOf()

    /**
     * Selecting a tab that is already selected is reported as a reselect, which the tab listener
     * ignores, so this callback and that listener do not trigger each other in a loop.
     */
    val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position))
        }
    }

    private val orderSn by lazy {
        intent.getStringExtra("orderSn")
    }
    private val orderProductId by lazy {
        intent.getStringExtra("orderProductId")
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignores repeated taps within 500 ms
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

        viewBinding.viewpager2.adapter = baseFragmentStateAdapter
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewBinding.viewpager2.currentItem = it.position
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        viewBinding.viewpager2.registerOnPageChangeCallback(callback)
        viewBinding.viewpager2.setTouchSlop();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initView, which refers to this activity's views.
        viewBinding.viewpager2.unregisterOnPageChangeCallback(callback)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // A null or empty order number ends the screen with an error toast before any request is
        // made.
        if(TextUtils.isEmpty(orderSn)){
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }


        viewModel.showLoadingUI(true)
        viewModel.onCreate(this)

        // The request is keyed by orderProductId only; orderSn is passed on to each package
        // fragment.
        viewModel.getOrderProductDeliverList(orderProductId)


        viewModel.expressNoBean.observe(this) { it ->
            it?.let {
                viewBinding.tvName.text = it.goodsName
                viewBinding.shapeImage.loadImage(it.productImage)
                // Shows the two counts as delivered over total, e.g. deliverNum 2 and productNum 5
                // display as 2/5.
                viewBinding.tvExpressNo.text = "购买总量：${it.deliverNum}/${it.productNum}"
                it.list?.let {

                    it.forEachIndexed { index, it1 ->
                        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("快递包裹${index+1}"))
                        fragments.add(ExpressInfoFragment.getInstance(it1,orderSn,orderProductId,it1.id))

                    }

                    baseFragmentStateAdapter.setFragments(fragments)
                    baseFragmentStateAdapter.notifyDataSetChanged()
                    // Keeps every page alive: 3 packages give a limit of 3, and an empty list
                    // gives 1 because ViewPager2 rejects a limit of 0.
                    viewBinding.viewpager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)

                }

            }

        }

    }


    companion object {
        fun start(context: Context, orderSn: String?,orderProductId: String?) {
            val intent = Intent(context, ExpressInfoActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("orderProductId", orderProductId)
            context.startActivity(intent)
        }
    }
}
