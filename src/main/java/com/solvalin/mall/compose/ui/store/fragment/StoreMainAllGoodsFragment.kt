/*
 * Shows one store's goods in a list that can refresh, load more pages, switch between one and two
 * columns, and change sort order. Every load goes through loadData, which reads
 * viewModel.pageIndex. Results come back through the goodsListBean observer, which replaces or
 * appends rows and moves pageIndex forward. The sort tabs and the price button only reset
 * pageIndex and write viewModel.sort. The sort observer then starts the load, so pageIndex must be
 * reset before sort is written.
 */
package com.solvalin.mall.compose.ui.store.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.store.StoreGoodsSearchActivity
import com.solvalin.mall.compose.ui.store.adapter.StoreGoodsAdapter
import com.solvalin.mall.compose.vm.StoreMainModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.FtMainStoreAllGoodsBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.setDrawables
import com.luck.picture.lib.utils.DensityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 店铺 全部商品Fragment
 */
class StoreMainAllGoodsFragment : CommonFragment<FtMainStoreAllGoodsBinding>() {
    private val viewModel by viewModel<StoreMainModel>()
    //当前店铺id
    private val storeId by lazy {
        // Null when the fragment has no arguments; the null is passed on as-is to the search
        // screen and to loadPageData.
        arguments?.getString("storeId")
    }
    private val storeGoodsAdapter by lazy {
        StoreGoodsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                //进入商品详情
                this.getItem(position).defaultProductId?.let {
                    GoodsDetailActivity.start(requireContext(), it)
                }

            }
        }
    }

    companion object {
        /**
         * Stores the id under the same "storeId" key that the lazy storeId property reads back; a
         * null id is allowed.
         */
        fun newInstance(storeId: String?): StoreMainAllGoodsFragment {
            val fragment = StoreMainAllGoodsFragment()
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.setPaddingSmart(activity, viewBinding.llTitle)
        //返回
        viewBinding.ivBack.clickDelay {
            requireActivity().finish()
        }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.adapter = storeGoodsAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Uses the pageIndex that the result observer already moved forward after the last
                // full page; if no sort has been set yet, sort 0 is used.
                loadData(viewModel.sort.value ?: 0)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Goes back to the first page and turns load-more on again, since an earlier short
                // page may have ended it.
                viewModel.pageIndex = 1
                refreshLayout.setEnableLoadMore(true)
                loadData(viewModel.sort.value ?: 0)

            }
        })

        //切换单列/双列
        viewBinding.ivSort.clickDelay(300) {
            // Flips the flag first and then swaps the layout manager; notifyDataSetChanged makes
            // the existing rows bind again under the new flag.
            storeGoodsAdapter.double = !storeGoodsAdapter.double
            if (!storeGoodsAdapter.double) {
                viewBinding.ivSort.setImageResource(R.mipmap.ic_list_1)
                setSingleList()
            } else {
                viewBinding.ivSort.setImageResource(R.mipmap.ic_list_2)
                setDoubleList()
            }
            storeGoodsAdapter.notifyDataSetChanged()
        }

        //搜索
        viewBinding.tvSearch.clickDelay {
            StoreGoodsSearchActivity.start(requireContext(), storeId)
        }
        // Each tab sets priceCheckCount back to 0, so the next price tap starts again at sort 4.
        // Writing sort.value notifies observers even when the value has not changed, so tapping
        // the same tab again reloads page 1.
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_popularity -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 5
                }

                R.id.rb_sales -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 1
                }
                R.id.rb_synthesis -> {
                    viewModel.priceCheckCount = 0
                    viewModel.pageIndex = 1
                    viewModel.sort.value = 0
                }
            }
        }

        //价格排序，每次点击在两种排序之间切换
        viewBinding.rbPrice.clickDelay(300) {
            viewModel.pageIndex = 1
            // Odd counts give sort 4 and even counts give sort 3. For example, tap 1 gives count 1
            // and sort 4, tap 2 gives count 2 and sort 3, and after a tab switch the count is 0
            // again, so the next tap gives sort 4.
            viewModel.priceCheckCount = viewModel.priceCheckCount + 1
            if (viewModel.priceCheckCount % 2 == 1) {
                viewModel.sort.value = 4
                viewBinding.rbPrice.setDrawables(0, 0, R.drawable.ic_price_sort_selector2, 0)
            } else {
                viewModel.sort.value = 3
                viewBinding.rbPrice.setDrawables(0, 0, R.drawable.ic_price_sort_selector1, 0)
            }
        }
        viewBinding.ivMore.clickDelay {
            showMorePop()
        }

    }

    /**
     * 更多弹窗
     */
    fun showMorePop() {
        // A new popup is inflated on every tap; because the root is null, the root layout params
        // from the XML are not applied.
        val popView = layoutInflater.inflate(R.layout.pop_store_more, null)
        val window =
            PopupWindow(
                popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

        window.isOutsideTouchable = true
        // The negative y offset moves the popup up by 10dp so it overlaps the bottom of the more
        // button.
        window.showAsDropDown(viewBinding.ivMore, 0, -UIUtil.dip2px(requireContext(), 10.0))
        popView.findViewById<TextView>(R.id.tv_home).setOnClickListener {
            window.dismiss()
            // Each entry closes the popup first, then opens MainActivity with its own index: 0, 1
            // or 4.
            MainActivity.start(requireContext(), 0)
        }
        popView.findViewById<TextView>(R.id.tv_category).setOnClickListener {
            window.dismiss()
            MainActivity.start(requireContext(), 1)
        }
        popView.findViewById<TextView>(R.id.tv_person).setOnClickListener {
            window.dismiss()
            MainActivity.start(requireContext(), 4)
        }
    }

    /**
     * 单列
     */
    fun setSingleList() {
        // The cast assumes rcvList sits directly inside a SmartRefreshLayout; the margins are
        // cleared here and set back to 7.5dp on each side in double mode.
        val layoutParams = viewBinding.rcvList.layoutParams as SmartRefreshLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * 双列
     */
    fun setDoubleList() {
        val layoutParams = viewBinding.rcvList.layoutParams as SmartRefreshLayout.LayoutParams
        layoutParams.setMargins(
            DensityUtil.dip2px(context, 7.5f), 0, DensityUtil.dip2px(context, 7.5f), 0
        )
        viewBinding.rcvList.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    /**
     * The page number is not a parameter; it always comes from viewModel.pageIndex, and the third
     * argument is always null.
     */
    private fun loadData(sort: Int) {
        viewModel.loadPageData(sort, this.storeId, null, viewModel.pageIndex)
    }

    override fun initData() {
        super.initData()
        viewModel.showLoadingUI(true)
        // The first load uses sort 0 before the sort observer is attached.
        loadData(0)
        viewModel.sort.observe(this) {
            viewModel.showLoadingUI(true)
            loadData(it)
        }
        // Both the refresh and the load-more indicators are closed, whichever one started the
        // request.
        viewModel.goodsListBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (it != null && it.list != null) {
                // Page 1 replaces the list; later pages are appended to it.
                if (viewModel.pageIndex == 1) {
                    storeGoodsAdapter.setList(it.list)
                } else {
                    storeGoodsAdapter.addData(it.list!!)

                }
                // A page of 20 rows is treated as full. For example, 20 rows move pageIndex from 1
                // to 2 for the next load-more, while 13 rows end paging and leave pageIndex
                // unchanged.
                if (it.list!!.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            } else {
                // A null response or a null list also ends paging.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }


    }
}
