/*
 * Shows one category's page, with a title list beside an item list and an optional image banner as
 * the list header. newInstance stores the category in the arguments, and the lazy category
 * property reads it back. initView attaches the adapters and pull-to-refresh. initData then starts
 * loading, builds the banner from the category's mobileImage JSON and observes the view model.
 * Each result fills both lists from the same data, so a title position maps to an item position.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.ConvertUtils
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.youth.banner.adapter.BannerImageAdapter
import com.solvalin.mall.compose.ui.main.adapter.CategoryItemAdapter
import com.solvalin.mall.compose.ui.main.adapter.CategoryTitleAdapter
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.vm.CategoryDetailViewModel
import com.solvalin.mall.databinding.FtCategoryDetailBinding
import com.solvalin.mall.http.resp.CategoryBannerBean
import com.solvalin.mall.http.resp.CategoryBannerBeanItem
import com.solvalin.mall.http.resp.HomePageCateBean
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class CategoryDetailFragment : CommonFragment<FtCategoryDetailBinding>() {

    /**
     * Uses this fragment's own viewModelStore, so each fragment instance gets its own view model.
     */
    private val viewModel: CategoryDetailViewModel by ViewModelLazy(
        CategoryDetailViewModel::class,
        this,
        this,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )
    private var bannerAdapter: BannerImageAdapter<CategoryBannerBeanItem>? = null

    /**
     * A null value, a null parse result or entries that all lack imgUrl leave the list without a
     * header.
     */
    private fun setBanner(mobileImage: String?) {
        mobileImage?.let {
            GsonUtils.fromJson(it, CategoryBannerBean::class.java)?.let {
                val list = it.filter { !TextUtils.isEmpty(it.imgUrl) }
                if (list.isNotEmpty()) {
                    val headerView = initHeaderView()
                    // initHeaderView must run first because it assigns bannerAdapter; before that
                    // call bannerAdapter is null and setDatas would be skipped.
                    categoryAdapter.setHeaderView(headerView)
                    bannerAdapter?.setDatas(list)
                    bannerAdapter?.notifyItemRangeChanged(0, list.size)
                }
            }
        }
    }

    private fun initHeaderView(): View {
        val headerView =
            layoutInflater.inflate(R.layout.home_category_layout_banner, null)
        bannerAdapter = object : BannerImageAdapter<CategoryBannerBeanItem>(null) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: CategoryBannerBeanItem,
                position: Int,
                size: Int
            ) {
                // Each banner image is loaded with 5 dp rounded corners, converted to pixels for
                // the transform.
                Glide.with(holder.itemView)
                    .load(data.imgUrl)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                ConvertUtils.dp2px(
                                    5
                                )
                            )
                        )
                    )
                    .into(holder.imageView)
            }
        }
        headerView.findViewById<Banner<CategoryBannerBeanItem, BannerImageAdapter<CategoryBannerBeanItem>>>(R.id.bannerView).apply {
            setAdapter(bannerAdapter)
            addBannerLifecycleObserver(requireActivity())
            setIndicator(CircleIndicator(requireActivity()))
            start()
        }
        return headerView
    }

    private val categoryTitleAdapter: CategoryTitleAdapter by lazy {
        CategoryTitleAdapter().apply {
            // For example, with the banner header present (count 1), tapping title 2 scrolls the
            // list to position 3. Redrawing every title moves the highlight to the new
            // currentIndex.
            setOnItemClickListener { adapter, view, position ->
                currentIndex = position
                notifyDataSetChanged()
                // Title and item lists are both filled from the same it.data, so a title position
                // plus the header count gives the list position.
                viewBinding.rcvList.smoothScrollToPosition(position + categoryAdapter.headerLayoutCount)
            }
        }
    }
    private val categoryAdapter: CategoryItemAdapter by lazy {
        CategoryItemAdapter().apply {
            // The id is passed as a String extra, so CategoryChildActivity receives the category
            // id as text.
            setItemChildClickListener {
                val intent = Intent()
                intent.putExtra("categoryId", it.categoryId.toString())
                start(CategoryChildActivity::class.java, intent)
            }
        }
    }
    /**
     * This is null if the fragment was created without newInstance; the calls below then pass the
     * text "null" as the id.
     */
    private val category: HomePageCateBean? by lazy {
        arguments?.getSerializable("category") as? HomePageCateBean
    }

    companion object {
        fun newInstance(category: HomePageCateBean): CategoryDetailFragment {
            val detailFragment = CategoryDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("category", category)
            detailFragment.arguments = bundle
            return detailFragment
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvCateTitle.adapter = categoryTitleAdapter
        viewBinding.rcvList.adapter = categoryAdapter
        // The empty view is registered but switched off until the first result arrives, so it
        // doesn't show before loading ends. headerWithEmptyEnable keeps the banner visible above
        // it.
        categoryAdapter.setEmptyView(R.layout.view_common_empty_list)
        categoryAdapter.headerWithEmptyEnable = true
        categoryAdapter.isUseEmpty = false

        // Refresh repeats the same request; the observer below ends the refresh animation when
        // data returns.
        viewBinding.refreshLayout.setOnRefreshListener {
            viewModel.getBottomCategory(category?.categoryId.toString())
        }
    }

    override fun initData() {
        super.initData()
        // The loading UI shown here is hidden only in the observer, so it stays up until a result
        // is posted.
        viewModel.showLoadingUI(true)
        viewModel.getBottomCategory(category?.categoryId.toString())
        // The banner comes from the arguments rather than the request, so it is built once and is
        // not rebuilt on refresh.
        setBanner(category?.mobileImage)
        // On each result the selection resets to the first title and both lists are replaced.
        // Enabling the empty view last means an empty result now shows the placeholder under the
        // header.
        viewModel.categoryItem.observe(this, {
            viewBinding.refreshLayout.finishRefresh()
            viewModel.showLoadingUI(false)
            categoryTitleAdapter.currentIndex = 0
            categoryTitleAdapter.setList(it.data)
            categoryAdapter.setList(it.data)
            categoryAdapter.isUseEmpty = true
        })
    }
}
