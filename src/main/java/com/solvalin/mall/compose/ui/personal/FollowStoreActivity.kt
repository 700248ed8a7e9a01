/*
 * Lists the stores the user follows in a paged RecyclerView with pull-to-refresh and load-more.
 * PersonViewModel holds the page number in index and publishes each loaded page through
 * followStoreListBean. Refresh resets index to 1 before fetching, while load more fetches with
 * whatever index is current. The observer in initData decides whether a page replaces or extends
 * the list, and it advances index only after a full page. Tapping a row opens that store's main
 * page.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.FollowStoreAdapter
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.ActivityFollowStoreBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowStoreActivity : CommonActivity<ActivityFollowStoreBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    FollowStoreActivity::class.java
                )
            )
        }

        /**
         * Does nothing when the fragment is not attached to an activity, because fragment.activity
         * is then null.
         */
        fun start(fragment: Fragment) {
            val activity = fragment.activity
            if (activity != null) {
                val context: Context = activity
                val intent = Intent(context, FollowStoreActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                fragment.startActivity(intent)
            }
        }

    }

    private val personViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Created on first access in initView. The click listener reads the store at the tapped
     * position from the adapter's current data.
     */
    private val adapter by lazy {
        FollowStoreAdapter().apply {
            setOnItemClickListener { _, _, position ->
                StoreMainPageActivity.start(this@FollowStoreActivity, getItem(position).storeId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // Keeps the empty-list view hidden until the first result arrives, so a list that is still
        // loading is not shown as empty.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh must reset the page before fetching. Load more relies on index having
                // already been advanced by the observer.
                personViewModel.index = 1
                personViewModel.getFollowStore()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                personViewModel.getFollowStore()
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        personViewModel.showLoadingUI(true)
        personViewModel.getFollowStore()
        personViewModel.followStoreListBean.observe(this, Observer {
            personViewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            adapter.isUseEmpty = true
            if (null != it) {
                val storeList = it.storeList
                if (null != storeList) {
                    // Here index is still the page just requested, because it is only advanced
                    // below, after this check.
                    if (personViewModel.index == 1) {
                        adapter.setList(storeList)
                    } else {
                        adapter.addData(storeList)
                    }
                    // Example: 20 stores at index 1 replace the list and move index to 2. A
                    // following page of 12 is appended and closes load more with no more data.
                    if (storeList.size < 20) {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        personViewModel.index += 1
                    }
                    return@Observer
                }
            }
            // Reached when the result or its storeList is null. Load more is closed the same way
            // as for a short page.
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        })
        personViewModel.onCreate(this)
    }

}
