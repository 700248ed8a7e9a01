/*
 * Shows a paged list of integral goods below a header that holds a category strip, and reloads the
 * list when the user picks another category. initData asks the view model for the categories. The
 * first category's goods fill the list directly, and later pages arrive through goodsList, where
 * page 1 replaces the adapter data and any other page is appended. Refresh, category clicks and
 * both observers share the paging state in viewModel.pageIndex: it is reset to 1 before a fresh
 * load and raised by one only after a full page of 20. A shorter page marks the refresh layout as
 * having no more data.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.ConvertUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.FtIntegralGoodsAdapter
import com.solvalin.mall.compose.ui.main.adapter.IntegralGoodsCateAdapter
import com.solvalin.mall.compose.ui.mall.activity.IntegralGoodsDetailActivity
import com.solvalin.mall.compose.vm.IntegralGoodsViewModel
import com.solvalin.mall.databinding.FtIntegralGoodsBinding
import com.solvalin.mall.http.resp.IntegralGoods
import com.solvalin.mall.http.resp.IntegralGoodsItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IntegralGoodsListFragment : CommonFragment<FtIntegralGoodsBinding>() {

    private val viewModel: IntegralGoodsViewModel by viewModel()

    private val integralGoodsAdapter by lazy {
        // Tapping a goods row opens its detail screen, keyed by the item's defaultProductId.
        FtIntegralGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                IntegralGoodsDetailActivity.start(requireContext(), item.defaultProductId)
            }
        }
    }

    private val cateAdapter by lazy {
        IntegralGoodsCateAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Tapping the already selected category does nothing. Otherwise the no-more-data
                // flag is cleared and the page reset to 1 before the request, so the response
                // replaces the list instead of being appended. A category without a labelId still
                // becomes selected, but no goods are requested for it.
                if (currentItem != item) {
                    viewBinding.refreshLayout.resetNoMoreData()
                    viewModel.pageIndex = 1
                    currentItem = item
                    notifyDataSetChanged()
                    item.labelId?.let { viewModel.integralGoodsList(it) }
                }
            }
        }
    }

    private var ivBg: ImageView? = null

    private var rcvCate: RecyclerView? = null

    override fun initView() {
        super.initView()
        viewBinding.rcvList.adapter = integralGoodsAdapter

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1. Load more keeps pageIndex, which was already
                // advanced after the last full page.
                viewModel.pageIndex = 1
                loadPageData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPageData()
            }

        })

        initHeader()
    }

    private fun initHeader() {
        val view = layoutInflater.inflate(R.layout.header_ft_integral_layout, null)
        ivBg = view.findViewById(R.id.iv_bg)
        rcvCate = view.findViewById(R.id.rcvCate)
        rcvCate?.adapter = cateAdapter

        // The header image gets rounded corners of 60 dp, converted to pixels.
        ivBg?.let { imageIv ->
            Glide.with(requireContext()).load("https://oss.shop.example/images/admin/deco/integral_header.png")
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(60))))
                .into(imageIv)
        }
        // The header is attached to the goods adapter, so it scrolls with the list.
        integralGoodsAdapter.setHeaderView(view)
    }

    private fun loadPageData() {
        // With no selected category, or one without a labelId, the request is sent with an empty
        // label.
        val currentLabelId: String = cateAdapter.currentItem?.labelId ?: ""
        viewModel.integralGoodsList(currentLabelId)
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        viewModel.loadGoodsCate() // 加载分类
        // The loading indicator is hidden on every category response, even a null one.
        viewModel.goodsCate.observe(this) { beanResp ->
            viewModel.showLoadingUI(false)
            beanResp?.list?.let { cateList ->
                cateAdapter.setList(cateList)
                if (cateList.isNotEmpty()) {
                    val firstCate = cateList[0]
                    cateAdapter.currentItem = firstCate
                    integralGoodsAdapter.setList(firstCate.goodsList)
                    // For example, 20 goods move pageIndex from 1 to 2 for the next load more,
                    // while 12 goods end paging. A null goodsList does neither.
                    firstCate.goodsList?.let { goodsList ->
                        if (goodsList.size < 20) {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            viewModel.pageIndex += 1
                        }
                    }
                }
            }
        }

        viewModel.goodsList.observe(this) { beanResp ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            beanResp?.list?.let { userVOList ->
                // A page without goods counts as an empty one: page 1 then clears the list.
                (getData(userVOList) ?: emptyList()).let { list ->
                    if (viewModel.pageIndex == 1) {
                        integralGoodsAdapter.setList(list)
                    } else {
                        integralGoodsAdapter.addData(list)
                    }
                    if (list.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.pageIndex += 1
                    }
                }
            } ?: run {
                // A null response or list ends paging and leaves the shown items as they are.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }

        viewModel.onCreate(this)
    }

    // Goods of the first category that has any
    private fun getData(list: List<IntegralGoodsItem>): List<IntegralGoods>? {
        // For example, category goods lists [], [a, b] and [c] give [a, b].
        val collection = list.filter { !it.goodsList.isNullOrEmpty() }
        // Null when no category has goods.
        return collection.firstOrNull()?.goodsList
    }


}
