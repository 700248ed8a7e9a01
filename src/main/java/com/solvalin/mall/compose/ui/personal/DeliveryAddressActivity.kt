/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list and, depending on the
 * fromType extra, can hand a chosen address back to the caller as resultData. The view model
 * delivers pages through addressBean, whose observer fills or extends the adapter and advances
 * index. Refresh, addressChange and onResume each reset index to 1 and reload. Row buttons toggle
 * the default flag, open AddAddressActivity to edit, or delete after a dialog.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.personal.adapter.DeliveryAddressAdapter
import com.solvalin.mall.compose.vm.DeliveryAddressViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcDeliveryAddressBinding
import com.solvalin.mall.http.resp.AddressItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 收货地址列表页
 */
class DeliveryAddressActivity : CommonActivity<AcDeliveryAddressBinding>() {
    //fromType
    //0 点击列表的地址后 不返回
    //2 点击列表的地址后 弹出确认弹窗,确认后 直接返回选择的地址
    //其他 点击列表的地址后 直接返回选择的地址
    private val fromType by lazy { intent?.getIntExtra("fromType", 0) }

    /**
     * Id supplied by the caller; only onBackPressed uses it, to check whether that address is
     * still listed. It is 0 when the extra is absent and null only when there is no intent.
     */
    private val addressId by lazy { intent?.getIntExtra("addressId", 0) }

    private val viewModel: DeliveryAddressViewModel by ViewModelLazy(
        DeliveryAddressViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Built lazily so its listeners can reach viewModel, pageLauncher and fromType. Rows are read
     * with getItem, so item may be null; the default toggle then sends id 0 and the delete does
     * nothing.
     */
    private val deliveryAddressAdapter by lazy {
        DeliveryAddressAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                run {
                    val item = getItem(position)
                    when (view.id) {
                        R.id.tv_address_default -> {
                            // Sends the opposite of the current flag: a row with isDefault 1 sends
                            // 0, and any other value sends 1. The list then reloads through the
                            // addressChange observer.
                            viewModel.changeDefaultAddress(
                                item?.addressId ?: 0,
                                if (item?.isDefault == 1) 0 else 1
                            )
                        }
                        R.id.tv_address_edit -> {
                            pageLauncher.launch(Intent(context, AddAddressActivity::class.java)
                                .putExtra("fromType", fromType)
                                .putExtra("address", item))
                        }
                        R.id.tv_address_delete -> {
                            showNoticeDialog("确定删除地址？") {
                                item?.addressId?.let {
                                    viewModel.deleteAddress(it)
                                }
                            }
                        }
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                run {
                    val item = getItem(position)
                    // fromType 0 ignores taps and 2 asks for confirmation first; any other value,
                    // null included, returns the tapped item at once.
                    if (fromType == 0) return@run
                    else if (fromType == 2) {
                        showConfirmAddress(item)
                        return@run
                    }
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("resultData", item)
                    })
                    finish()
                }
            }
        }
    }

    /**
     * When a page started through pageLauncher reports success with data, that same Intent becomes
     * this page's OK result and the page closes. An address added or edited from here therefore
     * goes straight back to the caller.
     */
    override fun onActivityResult(result: Boolean, data: Intent?) {
        super.onActivityResult(result, data)
        if (result && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun showConfirmAddress(item: AddressItem?) {
        showNoticeDialog("确认修改地址？") {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("resultData", item)
            })
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            onBackPressed()
        }
        viewBinding.tvAddAddress.clickDelay {
            pageLauncher.launch(Intent(this, AddAddressActivity::class.java)
                .putExtra("fromType", fromType))
        }

        viewBinding.rcvAddress.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvAddress.adapter = deliveryAddressAdapter
        deliveryAddressAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Stays off until the first addressBean arrives, so the empty layout does not show while
        // the first load is running.
        deliveryAddressAdapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getAddressList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.setEnableLoadMore(true)
                viewModel.index = 1
                viewModel.getAddressList()
            }

        })
        viewModel.addressChange.observe(this) {
            viewBinding.refreshLayout.setEnableLoadMore(true)
            viewModel.index = 1
            viewModel.getAddressList()
        }
    }

    override fun onBackPressed() {
        if (fromType == null || fromType == 2 || fromType == 0) {
            super.onBackPressed()
            return
        }
        // If the caller's address is still in the list, the page closes without setting a result.
        if (deliveryAddressAdapter.data.filter { it.addressId == addressId }.isNotEmpty()) {
            finish()
            return
        }
        // Otherwise the result is the last row whose isDefault is 1, or the first row if none is.
        // For rows A and B where only B is default, B is returned. With an empty list the page
        // closes with no result.
        if (deliveryAddressAdapter.data.isNotEmpty()) {
            var defaultAddress: AddressItem = deliveryAddressAdapter.data[0]
            for (item in deliveryAddressAdapter.data) {
                if (item.isDefault == 1) {
                    defaultAddress = item
                }
            }
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("resultData", defaultAddress)
            })
        }
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.addressBean.observe(this) {
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            deliveryAddressAdapter.isUseEmpty = true
            // Page 1 replaces the list and later pages append. index is read here before it is
            // advanced below.
            if (viewModel.index == 1) {
                deliveryAddressAdapter.setList(it?.list)
            } else {
                it?.list?.let { index ->
                    deliveryAddressAdapter.addData(index)
                }
            }
            // Pages are taken to hold 20 rows. A full page of 20 moves index from 1 to 2 for the
            // next load, while a shorter or null list ends loading with no more data.
            it?.list?.let { list ->
                if (list.size < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                else viewModel.index++
            } ?: viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()

        }
        viewModel.onCreate(this)
    }

    /**
     * Reloads from page 1 each time the page returns to the front, including after coming back
     * from AddAddressActivity.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewModel.index = 1
        viewModel.getAddressList()
    }

    // 防重复点击：同一控件两次点击间隔不超过 spaceTime 时忽略
    private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
        var hash = 0
        var lastClickTime = 0L
        val clickView = this
        setOnClickListener {
            // hash starts at 0, so the first click records the view and time and runs the action.
            // After that, clicks within spaceTime of the last accepted click are dropped. With the
            // default 500 ms, clicks at 0, 300 and 700 ms run only at 0 and 700, because
            // lastClickTime moves only on accepted clicks.
            if (clickView.hashCode() != hash) {
                hash = clickView.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }
}
