/*
 * Shows sales rankings grouped into category tabs, with a horizontal row of rank types and a
 * paged, refreshable list of ranks. Tab selection, type clicks and pull gestures only change state
 * in RankListViewModel (categoryId, rankType, rankTypeIndex, pageIndex) and then call loadData.
 * Setting categoryId also reloads through its observer, so tab changes need no direct load call.
 * The single rankGoodsBean observer receives every result: it rebuilds the type row, fills or
 * extends the list, and decides whether more pages remain.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ext.load
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.google.android.material.tabs.TabLayout
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.RankListAdapter
import com.solvalin.mall.compose.ui.main.adapter.RankTypeAdapter
import com.solvalin.mall.compose.ui.mall.activity.SalesRankActivity
import com.solvalin.mall.compose.vm.RankListViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcRankListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankListActivity : CommonActivity<AcRankListBinding>(){

    private val viewModel: RankListViewModel by ViewModelLazy(
        RankListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory })

    /**
     * Only taps on tv_view_more open SalesRankActivity, and only when the tapped item has a
     * non-null rankId.
     */
    private val rankListAdapter by lazy {
        RankListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_view_more) {
                    getItem(position).rankId?.let {
                        SalesRankActivity.start(this@RankListActivity,it)
                    }
                }
            }
        }
    }

    /**
     * A type click stores both the index and the typeId and sets currentType before
     * notifyDataSetChanged, so every chip redraws against the new selection; the page then resets
     * to 1 before reloading.
     */
    private val typeListAdapter by lazy {
        RankTypeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                viewModel.rankTypeIndex = position
                currentType = getItem(position)
                viewModel.rankType = currentType?.typeId
                notifyDataSetChanged()
                viewModel.pageIndex = 1
                loadData()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.toolbar)

        // Ignore repeated clicks on the back button within 500 ms
        val ivBack = viewBinding.ivBack
        // These locals are captured by the listener and persist between clicks. The first click
        // records the view's hashCode and the time, then finishes. A later click within 500 ms of
        // the last accepted one returns early; for example, clicks at 1000 and 1300 ms finish only
        // once.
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
            this@RankListActivity.finish()
        }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = rankListAdapter

        viewBinding.rcvType.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        viewBinding.rcvType.adapter = typeListAdapter

        viewBinding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Nothing happens until categories have loaded. Type and page state are reset
                // first, because assigning categoryId fires the categoryId observer, which reloads
                // using these values.
                viewModel.rankCategoryBean.value?.apply {
                    tab?.let {
                        viewModel.pageIndex = 1
                        viewModel.rankType = 0
                        viewModel.rankTypeIndex = 0
                        viewModel.categoryId.value = get(it.position).categoryId
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more is switched back on here, since a short page may have ended it with
                // finishLoadMoreWithNoMoreData.
                refreshLayout.setEnableLoadMore(true)
                viewModel.pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The spinner is hidden by whichever of headerImage or rankCategoryBean emits first.
        viewModel.showLoadingUI(true)
        viewModel.getSettings()
        viewModel.categoryList()

        // Only the first image is shown; a null or empty list hides the header view instead.
        viewModel.headerImage.observe(this){
            viewModel.showLoadingUI(false)
            if (it!=null){
                if (it.isNotEmpty()){
                    viewBinding.ivImg.load(it[0])
                }else{
                    viewBinding.ivImg.visibility = View.GONE
                }
            }else{
                viewBinding.ivImg.visibility = View.GONE
            }
        }
        viewModel.onCreate(this)

        // One tab is added per category in order. Seeding categoryId with the first entry triggers
        // the first rank load through the observer below.
        viewModel.rankCategoryBean.observe(this){
            viewModel.showLoadingUI(false)
            if (it!=null){
                for (i in it.indices){
                    viewBinding.mTabLayout.addTab(viewBinding.mTabLayout.newTab().setText(it[i].categoryName))
                }
                if (it.isNotEmpty()){
                    viewModel.categoryId.value = it[0].categoryId
                }
            }
        }
        // Every categoryId change, whether seeded or from a tab, resets to page 1 and reloads.
        viewModel.categoryId.observe(this){
            viewModel.pageIndex = 1
            loadData()
        }

        // Both refresh indicators are stopped first, so neither stays spinning whatever the
        // response holds.
        viewModel.rankGoodsBean.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            it?.apply {
                this.typeList?.apply {
                    if(this.isNotEmpty()){
                        // A stored index past the end of the new type list falls back to the first
                        // type. For example, index 3 with 2 types selects entry 0 for both
                        // rankType and currentType.
                        viewModel.rankType = if(viewModel.rankTypeIndex >= this.size) {
                            this[0].typeId
                        }else {
                            this[viewModel.rankTypeIndex].typeId
                        }
                        typeListAdapter.currentType = if(viewModel.rankTypeIndex >= this.size) {
                            this[0]
                        }else {
                            this[viewModel.rankTypeIndex]
                        }

                    }
                    typeListAdapter.setList(this)
                }
                this.rankList?.apply {
                    // Page 1 replaces the list and later pages append. A page with fewer than 20
                    // rows ends paging; a full page of 20 advances pageIndex, for example from 1
                    // to 2.
                    if (viewModel.pageIndex == 1) {
                        rankListAdapter.setList(this)
                    } else {
                        rankListAdapter.addData(this)
                    }
                    if (this.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.pageIndex += 1
                    }
                    return@observe
                }
            }
            // Only reached when the response or its rankList is null, which is treated as no more
            // data.
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
         }
    }

    /**
     * Null categoryId or rankType values are sent as 0.
     */
    private fun loadData() {
        viewModel.rankList(
            viewModel.categoryId.value ?: 0,
            viewModel.rankType ?: 0,
            1)
    }
}
