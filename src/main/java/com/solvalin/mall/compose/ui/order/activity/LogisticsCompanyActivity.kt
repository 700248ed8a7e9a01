/*
 * Shows a searchable, paged list of logistics companies and hands the one the user taps back
 * through a static callback. Pull-to-refresh, load-more and the keyboard search action all go
 * through loadData to the view model. The view model's company list refills the adapter and
 * switches load-more on or off by comparing the list size with the view model's total. A matching
 * response on the shared response LiveData stops the refresh and load-more spinners. start must
 * store the callback before launching, since the click handler reads it.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.KeyboardUtils
import com.sysavan.library.core.util.LogUtils
import com.solvalin.mall.compose.ui.order.adapter.LogisticsCompanyAdapter
import com.solvalin.mall.compose.vm.AfterSalesViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.databinding.ActivityLogisticsCompanyBinding
import com.solvalin.mall.utils.Activity2FragmentCallBack

class LogisticsCompanyActivity : CommonActivity<ActivityLogisticsCompanyBinding>() {

    private val viewModel: AfterSalesViewModel by ViewModelLazy(
        AfterSalesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val logisticsAdapter by lazy {
        LogisticsCompanyAdapter().apply {
            // The tapped item is passed to the callback in a Bundle under the key "company", then
            // the picker closes; this needs start to have set callback.
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                LogUtils.d("company: ${item.expressName}")
                callback!!.setValue(Bundle().apply {
                    putSerializable("company", item)
                })
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initShopRv()
        viewBinding.refreshLayout.setEnableLoadMore(false)

        // Search input is capped at 20 characters, on top of whatever EditTextFilter does.
        viewBinding.etv.filters = arrayOf(
            EditTextFilter(),
            InputFilter.LengthFilter(20)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewBinding.storeTitle.setTitle("物流公司")
        viewBinding.refreshLayout.autoRefresh()

        viewModel.onCreate(this)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        super.initEvent(savedInstanceState)

        // A refresh always goes back to page 1 with the current search text and clears any earlier
        // no-more-data state.
        viewBinding.refreshLayout.setOnRefreshListener {
            loadData()
            viewBinding.refreshLayout.setNoMoreData(false)
        }

        viewBinding.refreshLayout.setOnLoadMoreListener {
            // Asks for the page after the view model's current pageNum.
            loadData(viewModel.pageNum + 1)
        }

        // The search key reloads page 1 with the typed text and consumes the action; other editor
        // actions return false so the default handling runs.
        viewBinding.etv.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadData()
                KeyboardUtils.hideSoftInput(viewBinding.etv)
                true
            } else {
                false
            }
        }
    }

    private fun initShopRv() {
        viewBinding.rvShopList.layoutManager = LinearLayoutManager(this)

        logisticsAdapter.setList(viewModel.companyBeanList.value)

        viewBinding.rvShopList.adapter = logisticsAdapter

        viewModel.companyBeanList.observe(this) {
            logisticsAdapter.notifyItemChanged(0, it.size)
            logisticsAdapter.setList(it)

            // Example: 20 of 45 items loaded keeps load-more on; 45 of 45 turns it off and shows
            // no more data.
            viewBinding.refreshLayout.setEnableLoadMore(it.size < viewModel.total)
            viewBinding.refreshLayout.setNoMoreData(it.size >= viewModel.total)
        }
    }

    override fun onDataObserver() {
        super.onDataObserver()

        viewModel.responseLiveData.observe(this) {
            // Only this request's result stops the spinners, and both are finished because either
            // a refresh or a load-more may be pending.
            if (it.first == "getLogisticsCompany") {
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is released once the picker closes for good; a recreation keeps it.
        if (isFinishing) {
            callback = null
        }
    }

    private fun loadData(pageNum: Int = 1) {
        // The query is the raw field text, untrimmed.
        viewModel.getLogisticsCompany(pageNum, viewBinding.etv.text.toString())
    }


    companion object {
        // Receives the selected company when an item is clicked
        var callback: Activity2FragmentCallBack? = null
        fun start(activity: Activity, listener: Activity2FragmentCallBack) {
            val intent = Intent(activity, LogisticsCompanyActivity::class.java)
            // Stored before startActivity so the new screen can reach it.
            callback = listener
            activity.startActivity(intent)
        }
    }
}
