/*
 * Shows the user's collected products as a paged list backed by PersonViewModel. initData shows
 * loading, requests the first page and observes followProductBean. That observer either replaces
 * or appends rows depending on personViewModel.index. Pull-to-refresh resets to page one, and
 * load-more requests the current index. Item buttons open the goods or store page or unfollow the
 * product, and a successful unfollow reported on responseLiveData triggers a reload.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.personal.adapter.FollowCollectionAdapter
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.ActivityCollectionBinding
import com.solvalin.mall.http.resp.FollowProductBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CollectionActivity : CommonActivity<ActivityCollectionBinding>() {

    /**
     * The view model uses this activity's own store and default factory. It holds the paging index
     * that both the list observer and refresh() read and change.
     */
    private val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val adapter by lazy {
        FollowCollectionAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.ll_content -> {
                        //商品主页
                        GoodsDetailActivity.start(this@CollectionActivity, item.productId)
                    }
                    R.id.tv_in_store -> {
                        //进店
                        StoreMainPageActivity.start(this@CollectionActivity, item.storeId)
                    }
                    R.id.tv_share -> {
                        //分享
                        "即将上线".anyToast()
                    }
                    // Sends an unfollow for this product. The row is not removed locally; the list
                    // is reloaded from page one when onDataObserver sees editFollowProduct
                    // succeed.
                    R.id.deleteText -> {
                        //取消
                        personViewModel.editFollowProduct(false, item.productId.toString())
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays hidden until the first response arrives, so an empty-list
        // placeholder does not flash while the initial load is running.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                personViewModel.getFollowProduct()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        personViewModel.showLoadingUI(true)
        personViewModel.getFollowProduct()
        personViewModel.followProductBean.observe(this) {
            personViewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            adapter.isUseEmpty = true
            // A null body or null list also ends load-more, through the elvis branch after this
            // block.
            it?.list?.apply {

                // Index 1 means a first load or a refresh, so the adapter contents are replaced;
                // any later index appends the page to the existing rows.
                if (personViewModel.index == 1) {
                    adapter.setList(this)
                } else {
                    adapter.addData(this)
                }
                when {
                    // A page with fewer than 20 items is taken as the last one. For example, 20
                    // items at index 1 bump index to 2 for the next load-more, while 7 items stop
                    // further load-more.
                    this.size < 20 -> {
                        //没有更多了
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    else -> {
                        personViewModel.index++
                    }
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()


        }
        personViewModel.onCreate(this)
    }

    override fun onDataObserver() {
        personViewModel.responseLiveData.observe(this) {
            when (it.first) {
                // 刷新数据
                "editFollowProduct" -> {
                    //取消商品收藏
                    if (it.second) {
                        refresh()
                    }
                }
            }
        }
    }

    /**
     * Resets paging to the first page and enables load-more again before fetching, since the
     * previous list may have ended in the no-more-data state.
     */
    private fun refresh() {
        personViewModel.index = 1
        viewBinding.refreshLayout.setEnableLoadMore(true)
        personViewModel.getFollowProduct()
    }


    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CollectionActivity::class.java))
        }

        /**
         * Launches from a fragment and does nothing when the fragment is not attached to an
         * activity.
         */
        fun start(fragment: Fragment) {
            fragment.activity?.let {
                val intent = Intent(it, CollectionActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                fragment.startActivity(intent)
            }
        }
    }
}
