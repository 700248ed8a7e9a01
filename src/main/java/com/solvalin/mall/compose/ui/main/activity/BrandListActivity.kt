/*
 * Shows a paged list of goods brands grouped under initial-letter headers, with a side index that
 * scrolls the list to a chosen header. Pull-to-refresh and load-more both call loadData with the
 * shared pageIndex. The brandListBean observer flattens each response into header and brand rows,
 * then either replaces or appends them and advances pageIndex. Tapping a brand opens
 * CategoryChildActivity with its brandId.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.SectionEntity
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.main.adapter.BrandIndexAdapter
import com.solvalin.mall.compose.ui.main.adapter.BrandListAdapter
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.vm.BrandListViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcBrandListBinding
import com.solvalin.mall.http.resp.BrandHeader
import com.solvalin.mall.http.resp.GoodsBrandInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BrandListActivity : CommonActivity<AcBrandListBinding>() {


    private val viewModel: BrandListViewModel by ViewModelLazy(
        BrandListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private var categoryId: String? = null
    /**
     * One-based page sent by loadData. It is reset to 1 on refresh and advanced only after a full
     * page arrives.
     */
    private var pageIndex: Int = 1

    private val brandListAdapter by lazy {
        BrandListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item is GoodsBrandInfo) {
                    this@BrandListActivity.start(CategoryChildActivity::class.java, Intent().apply {
                        putExtra("brandIds", item.brandId)
                    })
                }
            }
        }
    }
    private val brandIndexAdapter by lazy {
        BrandIndexAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Finds the first list entry equal to a BrandHeader built from the tapped initial.
                // indexOf returns -1 when no such entry is loaded, and then the tap does nothing.
                val indexPosition = brandListAdapter.data.indexOf(BrandHeader(item))
                if (indexPosition != -1) {
                    // 获取 LayoutManager
                    val layoutManager = viewBinding.rcvList.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // 滚动到指定位置
                        layoutManager.scrollToPositionWithOffset(indexPosition,0)
                    }
                }
            }
        }
    }

    /**
     * Distinct initials in first-seen order, gathered across pages. It is only ever appended to,
     * even on refresh.
     */
    private val brandIndex = mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this,viewBinding.rlTitle)

        val ivBack = viewBinding.ivBack
        // The listener closure captures hash and lastClickTime. The first click records them and
        // finishes. A click at 1300 ms after one at 1000 ms is ignored, since 300 <= 500.
        var hash = 0
        var lastClickTime = 0L
        // 忽略 500 毫秒内的重复点击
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
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                // Re-enables load-more, which finishLoadMoreWithNoMoreData turned off after an
                // earlier short page.
                refreshLayout.setEnableLoadMore(true)
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

        })
        viewBinding.rcvList.apply {
            layoutManager = LinearLayoutManager(this@BrandListActivity)
            adapter = brandListAdapter
        }
        viewBinding.rcvIndex.apply {
            layoutManager = LinearLayoutManager(this@BrandListActivity)
            adapter = brandIndexAdapter
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading UI is shown before the first request and hidden by the observer on the first
        // response.
        viewModel.showLoadingUI(true)
        loadData()
        viewModel.run {
            brandListBean.observe(this@BrandListActivity) {
                viewModel.showLoadingUI(false)
                // Both finish calls run on every response, because the observer cannot tell which
                // gesture started the request.
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
                if (it.list != null){
                    val list = mutableListOf<SectionEntity>()
                    it.list?.forEach { brandListItem ->
                        brandListItem.brandInitial?.trim()?.let {index ->
                            val key = if (TextUtils.isEmpty(index)) "#" else index
                            list.add(BrandHeader(key))
                            brandListItem.goodsBrandInfoList?.forEach { brandInfo ->
                                brandInfo?.let {
                                    list.add(it)
                                }
                            }
                            if (!brandIndex.contains(key)) {
                                brandIndex.add(key)
                            }
                        }
                    }
                    // Page 1 replaces the list. Later pages append to it.
                    if (pageIndex == 1){
                        brandListAdapter.setList(list)
                    }else{
                        brandListAdapter.addData(list)
                    }
                    // The size counts headers as well as brands. For example, 3 headers plus 17
                    // brands make 20 rows, which counts as a full page and advances pageIndex.
                    if (list.size < 20){
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        pageIndex++
                    }

                }else{
                    // A null list ends paging.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs on every response, including when the list is null.
                brandIndexAdapter.setList(brandIndex)
            }
        }
        viewModel.onCreate(this)

    }


    /**
     * Sends the current categoryId and pageIndex. The result arrives through the brandListBean
     * observer set up in initData.
     */
    fun loadData() {
        viewModel.goodsBrandList(categoryId,pageIndex)
    }

}
