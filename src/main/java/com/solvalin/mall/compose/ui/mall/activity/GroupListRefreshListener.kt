/*
 * Drives paging of the group list from the refresh layout; both gestures call the activity's
 * getGroupPageData.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GroupListRefreshListener(
    private val activity: GoodsDetailActivity
) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The index is reset to 1 before the fetch so a refresh reloads from the first page, while
        // load-more keeps the current index.
        activity.viewModel.groupPageIndex = 1
        activity.getGroupPageData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.getGroupPageData()
    }
}
