/*
 * Reloads or extends the coupon list on the detail screen, reading the store id and goods id from
 * the current goods detail value on every call.
 */
package com.solvalin.mall.compose.ui.mall.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponListRefreshListener(
    private val activity: GoodsDetailActivity
) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page index goes back to 1 before the fetch, so a pull-to-refresh starts from the
        // first page.
        activity.viewModel.pageIndex = 1

        activity.viewModel.getCouponList(
            activity.viewModel.goodsDetail2.value?.data?.storeInf?.storeId.toString(),
            activity.viewModel.goodsDetail2.value?.data?.goodsId
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more leaves the page index as the view model holds it.
        activity.viewModel.getCouponList(
            activity.viewModel.goodsDetail2.value?.data?.storeInf?.storeId.toString(),
            activity.viewModel.goodsDetail2.value?.data?.goodsId
        )
    }
}
