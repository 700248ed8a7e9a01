/*
 * Shows the user's cash coupon balance above a paged list of cash coupon log entries, both fed by
 * UpgradesViewModel. The balance starts from the "cashCouponValue" extra set by start() and is
 * replaced whenever memberTemplateLiveData emits. The list loads on create, on refresh and on
 * load-more, and one cashCouponListData observer uses viewModel.pageIndex to choose between
 * replacing and appending and to decide when paging ends.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.personal.adapter.CashCouponAdapter
import com.solvalin.mall.compose.vm.UpgradesViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcCashCouponBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CashCouponActivity : CommonActivity<AcCashCouponBinding>() {


    private val viewModel: UpgradesViewModel by ViewModelLazy(
        UpgradesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val cashCouponAdapter by lazy { CashCouponAdapter() }
    private val cashCouponValue by lazy { intent?.getStringExtra("cashCouponValue") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            // The first click stores the view's hash and time and finishes at once; later clicks
            // are timed, so a click at 1000 ms closes the screen and one at 1300 ms is dropped
            // (300 ≤ 500).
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


        viewBinding.rcvList.adapter = cashCouponAdapter
        viewBinding.tvCashCoupon.text = cashCouponValue ?: "0.00"
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the observer replace the list rather than append; getUserData
                // refreshes the balance via memberTemplateLiveData.
                viewModel.pageIndex = 1
                loadData()
                viewModel.getUserData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
    }

    private fun loadData() {
        viewModel.getMemberCashCouponLog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate(this)
        viewModel.showLoadingUI(true)
        loadData()

        viewModel.memberTemplateLiveData.observe(this) {
            viewBinding.tvCashCoupon.text = it?.cashCoupon ?: "0.00"
        }
        viewModel.cashCouponListData.observe(this) {
            // Both are finished because this observer cannot tell whether a refresh or a load-more
            // produced the data.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            cashCouponAdapter.isUseEmpty = true
            if (viewModel.pageIndex == 1) {
                cashCouponAdapter.setList(it)
            } else if (it != null) {
                cashCouponAdapter.addData(it)
            }
            it?.let {
                // Only a full page of 20 advances pageIndex: page 1 with 20 items sets it to 2,
                // and a next page of 7 items is appended and ends paging, as does a null result.
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } ?: run {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    companion object {
        fun start(context: Context, cashCouponValue: String?) {
            context.startActivity(Intent(context, CashCouponActivity::class.java).apply {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this.putExtra("cashCouponValue", cashCouponValue)
            })
        }
    }
}
