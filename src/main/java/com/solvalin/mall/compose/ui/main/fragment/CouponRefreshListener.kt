/*
 * Drives coupon paging for one store from a refresh layout. Pull-to-refresh resets the view
 * model's page index to 1 before fetching, while load-more fetches with the index the view model
 * currently holds.
 */
package com.solvalin.mall.compose.ui.main.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponRefreshListener(private val fragment: CartFragment, private val storeId: String) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.couponPageIndex = 1
        fragment.viewModel.getCouponList(storeId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.getCouponList(storeId)
    }
}
