/*
 * Drives paging of the problem list from pull-to-refresh: refresh resets pageIndex to 1 before
 * loading, while load-more calls the same loader with whatever pageIndex the view model holds.
 */
package com.solvalin.mall.compose.ui.contact.act

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NormalQuestionRefreshListener(val activity: ContactServiceActivity) :
    OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.viewModel.pageIndex = 1
        activity.viewModel.loadProblemList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.viewModel.loadProblemList()
    }
}
