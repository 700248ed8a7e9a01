/*
 * Shows a paged, pull-to-refresh list of orders and passes taps back to whatever hosts the
 * fragment. The view model fetches pages, and the fragment observes its orderList LiveData, either
 * replacing or appending adapter data depending on the view model's pageIndex. That page index is
 * shared state: refresh resets it to 1, and the observer advances it only after a full page, so
 * load-more requests the next page. Until the host sets callbacks through the two setters, taps do
 * nothing.
 */
package com.solvalin.mall.compose.ui.contact.act

import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.viewModel
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.contact.adapter.ContactOrderAdapter
import com.solvalin.mall.compose.vm.ContactOrderViewModel
import com.solvalin.mall.databinding.FtOrderListBinding
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.OrderProductListVO
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ContactOrderFragment : CommonFragment<FtOrderListBinding>() {
    private val viewModel by viewModel<ContactOrderViewModel>()

    private val contactOrderAdapter: ContactOrderAdapter by lazy {
        ContactOrderAdapter().apply {
            setOnItemClickListener { _, _, position ->
                onItemClick?.invoke(getItem(position))
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_send_link -> {
                        getItem(position).orderProductListVOList?.let {
                            if (it.isNotEmpty()) {
                                // Only the first product of the order is sent; a null or empty
                                // list, or a null first entry, sends nothing.
                                it[0]?.let { vo -> onItemSendClick?.invoke(vo) }
                            }
                        }
                    }
                }
            }
        }
    }

    private var onItemClick: ((OrderListItem) -> Any?)? = null
    fun setOnItemClick(onClick: ((OrderListItem) -> Any?)?) {
        this.onItemClick = onClick
    }

    private var onItemSendClick: ((OrderProductListVO) -> Any?)? = null
    fun setOnSendItemClick(onClick: ((OrderProductListVO) -> Any?)?) {
        this.onItemSendClick = onClick
    }

    override fun initView() {
        super.initView()
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.pageIndex = 1
                viewModel.orderList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No reset here, because the observer already advanced pageIndex after the last
                // full page.
                viewModel.orderList()
            }
        })
        val manager = LinearLayoutManager(requireContext())
        viewBinding.rcvList.layoutManager = manager
        viewBinding.rcvList.adapter = contactOrderAdapter
        contactOrderAdapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays hidden until the first response arrives, so the placeholder does
        // not show during the initial load.
        contactOrderAdapter.isUseEmpty = false
    }

    override fun initData() {
        super.initData()
        viewModel.orderList()
        viewModel.orderList.observe(this) { data ->
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            contactOrderAdapter.isUseEmpty = true
            // A null response ends loading with no more data and leaves the current items
            // unchanged.
            data?.let {
                // pageIndex is read before it is incremented below, so it still names the page
                // this data belongs to.
                if (viewModel.pageIndex == 1) {
                    contactOrderAdapter.setList(it)
                } else {
                    contactOrderAdapter.addData(it)
                }
                // A page shorter than 20 items means there is nothing more to load
                if (it.size < 20) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // For example, a 20-item first page moves pageIndex to 2, so the next
                    // load-more asks for page 2.
                    viewModel.pageIndex++
                }
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
