/*
 * Shows a search screen for goods under the deco id passed in the intent, listing results in a
 * two-column grid with pull-to-refresh and paging. A keyboard search action, a refresh or a
 * load-more calls loadData, which requests the current keyword and deco id from the view model.
 * The observer on searchDecoGoodsBean then fills the adapter. The view model's pageIndex is shared
 * state: callers reset it to 1 before a new search or refresh, and the observer advances it after
 * a full page.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.KeyboardUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.SearchDecoGoodsAdapter
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.vm.SearchIntegralViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSearchIntegralGoodsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.text.Editable
import android.text.TextWatcher

class SearchDecoGoodsActivity :
    CommonActivity<AcSearchIntegralGoodsBinding>() {

    companion object {
        /**
         * The decoId may be null; it is stored under the "decoId" extra that the lazy decoId
         * property reads back.
         */
        fun start(activity: Activity, decoId: String?) {
            val intent = Intent(activity, SearchDecoGoodsActivity::class.java)
            intent.putExtra("decoId", decoId)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        // 500ms 内的重复点击忽略
        val ivBack = viewBinding.ivBack
        // These locals live in the click lambda's closure, so each button keeps its own debounce
        // state.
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
        viewBinding.rcvList.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rcvList.adapter = searchDecoGoodsAdapter
        searchDecoGoodsAdapter.setEmptyView(R.layout.view_common_empty_list)
        //空布局默认不显示
        searchDecoGoodsAdapter.isUseEmpty = false

        //刷新和加载回调
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 and turns load-more back on before reloading.
                viewModel.pageIndex = 1
                viewBinding.refreshLayout.setEnableLoadMore(true)
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                //搜索栏清除图标是否显示
                viewBinding.ivClear.visibility = if (!TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE
            }
        })
        // 键盘搜索点击
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            keyWords = v.text.toString() //设置关键词
            // An empty keyword loads nothing, but the action is still consumed because the lambda
            // returns true.
            if (!TextUtils.isEmpty(keyWords)) {
                viewModel.pageIndex = 1
                // This clears the no-more-data state left by an earlier search so paging works
                // again for the new keyword.
                viewBinding.refreshLayout.setNoMoreData(false)
                viewModel.showLoadingUI(true)
                loadData()
            }
            true
        }
        // 500ms 内的重复点击忽略
        val ivClear = viewBinding.ivClear
        var clearHash = 0
        var clearLastClickTime = 0L
        // A click within 500ms of the last accepted click is ignored and does not move the
        // timestamp. For example, clicks at 0, 300 and 800 ms clear at 0, are ignored at 300 (300
        // ≤ 500) and clear again at 800 (800 > 500).
        ivClear.setOnClickListener {
            if (ivClear.hashCode() != clearHash) {
                clearHash = ivClear.hashCode()
                clearLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - clearLastClickTime <= 500L) return@setOnClickListener
                clearLastClickTime = System.currentTimeMillis()
            }
            viewBinding.etSearch.setText("")
        }
        // The keyboard is shown after a 200ms delay rather than at once.
        viewBinding.etSearch.postDelayed({
            KeyboardUtils.showSoftInput(viewBinding.etSearch)
        }, 200)
        // Input is capped at 20 characters, along with EditTextFilter.
        viewBinding.etSearch.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(20))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //观察搜索结果
        viewModel.searchDecoGoodsBean.observe(this) { items ->
            viewModel.showLoadingUI(false)
            //刷新,加载停止
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            searchDecoGoodsAdapter.isUseEmpty = true
            //若为第一页, 则替换数据
            if (viewModel.pageIndex == 1) {
                searchDecoGoodsAdapter.setList(items)
            } else {
                //添加数据
                items?.let { searchDecoGoodsAdapter.addData(items) }
            }
            // When items is non-null the let block yields Unit, so the comparison is true only for
            // a null list, which also ends paging. A full page of 20 items moves pageIndex to 2. A
            // later reply with 7 items is appended and marks no more data.
            if (items?.let {
                    //判断是否还有更多数据
                    if (items.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.pageIndex++
                    }
                } == null) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.onCreate(this)
    }

    //关键词
    private var keyWords: String? = null

    //装饰id
    private val decoId by lazy {
        // This is read once, on first use, from the extra written by start.
        intent?.getStringExtra("decoId")
    }

    private val viewModel: SearchIntegralViewModel by ViewModelLazy(
        SearchIntegralViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val searchDecoGoodsAdapter: SearchDecoGoodsAdapter by lazy {
        SearchDecoGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).defaultProductId?.let {
                    GoodsDetailActivity.start(this@SearchDecoGoodsActivity, it)
                }
            }
        }
    }

    private fun loadData() {
        // The page to fetch is not passed here, so callers must set viewModel.pageIndex before
        // calling.
        viewModel.decoGoodsList(keyWords, decoId)
    }
}
