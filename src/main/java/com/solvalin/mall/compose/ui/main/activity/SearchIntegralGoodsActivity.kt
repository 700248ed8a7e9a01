/*
 * Search screen for the points-mall goods list. The keyword is sent only when the search field's
 * editor action fires, and loading is paged through the view model's pageIndex, which this
 * activity and the view model share. initView wires the list, the refresh/load-more callbacks and
 * the input controls. initData then registers the result observer and only after that calls
 * viewModel.onCreate. Each result either replaces the list (page 1) or is appended, and the result
 * also decides whether another page is requested.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.KeyboardUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.SearchIntegralAdapter
import com.solvalin.mall.compose.ui.mall.activity.IntegralGoodsDetailActivity
import com.solvalin.mall.compose.vm.SearchIntegralViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSearchIntegralGoodsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//积分商城搜索
class SearchIntegralGoodsActivity : CommonActivity<AcSearchIntegralGoodsBinding>() {

    private val viewModel: SearchIntegralViewModel by ViewModelLazy(
        SearchIntegralViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory })
    /**
     * Null until the first editor action, so a pull-to-refresh before any search sends no request.
     */
    private var keyWords: String? = null

    private val searchIntegralAdapter by lazy {
        SearchIntegralAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                getItem(pos).apply {
                    // Items without a defaultProductId do nothing when tapped.
                    defaultProductId?.let { IntegralGoodsDetailActivity.start(this@SearchIntegralGoodsActivity, it) }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        // Ignore repeated clicks within 500 ms
        val ivBack = viewBinding.ivBack
        // backHash starts at 0, so the first tap only records the hash and time, then finishes. A
        // later tap within 500 ms of the last accepted tap is dropped, and only accepted taps
        // update the time.
        var backHash = 0
        var backLastClickTime = 0L
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != backHash) {
                backHash = ivBack.hashCode()
                backLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - backLastClickTime <= 500L) return@setOnClickListener
                backLastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = searchIntegralAdapter
        searchIntegralAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Keeps the empty-list layout hidden before the first response. The observer turns it on
        // once results arrive.
        searchIntegralAdapter.isUseEmpty = false

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of appending.
                // Load more is re-enabled in case an earlier page ended it.
                viewModel.pageIndex = 1
                viewBinding.refreshLayout.setEnableLoadMore(true)
                loadData()
            }

        })

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewBinding.ivClear.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            keyWords = v.text.toString()
            // Empty input sends nothing but still consumes the action, because the lambda returns
            // true either way. keyWords still takes the empty text.
            if (!TextUtils.isEmpty(keyWords)) {
                viewModel.pageIndex = 1
                // Clears the no-more-data state left by a previous search that reached its last
                // page.
                viewBinding.refreshLayout.setNoMoreData(false)
                viewModel.showLoadingUI(true)
                loadData()
            }
            true
        }

        // Ignore repeated clicks within 500 ms
        val ivClear = viewBinding.ivClear
        var clearHash = 0
        var clearLastClickTime = 0L
        ivClear.setOnClickListener {
            if (ivClear.hashCode() != clearHash) {
                clearHash = ivClear.hashCode()
                clearLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - clearLastClickTime <= 500L) return@setOnClickListener
                clearLastClickTime = System.currentTimeMillis()
            }
            // Clearing the text fires afterTextChanged, which hides this button again.
            viewBinding.etSearch.setText("")
        }

        viewBinding.etSearch.postDelayed({ KeyboardUtils.showSoftInput(viewBinding.etSearch) }, 200)

        // Input is capped at 20 characters after EditTextFilter is applied.
        viewBinding.etSearch.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(20))

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        viewModel.searchIntegralGoodsBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            searchIntegralAdapter.isUseEmpty = true
            // The page is read before it is advanced below, so page 1 replaces the list and later
            // pages append.
            if (viewModel.pageIndex == 1)
                searchIntegralAdapter.setList(it?.list)
            else it?.list?.apply { searchIntegralAdapter.addData(this) }
            it?.list?.run {
                // A full page is 20 items. For example, 20 items move pageIndex from 1 to 2 for
                // the next load more, while 7 items end paging. A null list also ends paging.
                if (size < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                else viewModel.pageIndex++
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        // Called after the observer is registered, so no result posted during onCreate is missed.
        viewModel.onCreate(this)
    }

    private fun loadData() {
        // With no keyword, both refresh indicators are closed here so the spinner does not stay
        // open without a request.
        val keyword = keyWords ?: run {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            return
        }
        viewModel.integralMallGoodsList(keyword)
    }

}
