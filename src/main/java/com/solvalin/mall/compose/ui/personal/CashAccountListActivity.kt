/*
 * Shows the user's withdrawal accounts in a paged, pull-to-refresh list where they can pick,
 * delete, edit or add one. Paging state lives in the view model's index: refresh, resume and a
 * successful delete reset it to 1 and reload. The cashAccountBean observer then replaces or
 * appends the page, and it advances index only when a full page of 20 arrives. When launched with
 * a nonzero fromType, tapping an account returns it to the caller as "resultData" with RESULT_OK.
 * Adding an account goes through a bottom dialog whose choices come from withdrawalMethod, and it
 * is gated by a real-name check.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.personal.adapter.CashAccountAdapter
import com.solvalin.mall.compose.ui.personal.adapter.SelectAddCashAccountAdapter
import com.solvalin.mall.compose.vm.CashAccountViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcCashAccountListBinding
import com.solvalin.mall.http.resp.CashAccountItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CashAccountListActivity : CommonActivity<AcCashAccountListBinding>() {

    /**
     * Holds the real-name dialog so onResume can dismiss it once the user comes back verified.
     */
    private var dialog: Dialog? = null

    private val viewModel: CashAccountViewModel by ViewModelLazy(
        CashAccountViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val cashAccountAdapter by lazy {
        CashAccountAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.clContent -> {
                        // With fromType 0, the default when no extra is passed, the list is
                        // view-only, so tapping a row does nothing and the activity stays open.
                        if (fromType == 0) {
                            return@setOnItemChildClickListener
                        }
                        val intent = Intent()
                        intent.putExtra("resultData", item)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    // This only sends the request; the list reloads from page 1 when deleteState
                    // later emits true.
                    R.id.deleteText -> {
                        viewModel.deleteCash(
                            item.accountId,
                            item.accountName,
                            item.accountNumber
                        )
                    }

                    R.id.tv_edit -> {
                        // 按账户类型进入编辑
                        when (item.accountCode) {
                            "WXPAY" -> BindWxPayActivity.start(this@CashAccountListActivity, item)
                            "UNIONPAY" -> BindBankCardActivity.start(this@CashAccountListActivity, item)
                            "ALIPAY" -> BindAliPayActivity.start(this@CashAccountListActivity, item, 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Account passed in by the caller to be marked as current; null when the extra is missing or
     * is not a CashAccountItem.
     */
    private val selectItem: CashAccountItem? by lazy { intent.getSerializableExtra("selectItem") as? CashAccountItem }

    /**
     * Nullable because intent is read with a safe call; a missing extra gives 0.
     */
    private val fromType: Int? by lazy { intent?.getIntExtra("fromType", 0) }

    private val selectAddCashAccountAdapter by lazy {
        SelectAddCashAccountAdapter().apply {
            // Single choice: stores the tapped method code and redraws every row so only that one
            // shows as selected.
            setOnItemClickListener { _, _, position ->
                currentSelect = getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        viewBinding.ivBack.clickDelay {
            finish()
        }

        with(viewBinding.rcvList) {
            layoutManager = LinearLayoutManager(this@CashAccountListActivity)
            // Set before the adapter is attached so the first bind already marks the passed-in
            // account.
            selectItem?.let { cashAccountAdapter.currentItem = it }
            adapter = cashAccountAdapter
        }

        cashAccountAdapter.apply {
            setEmptyView(R.layout.view_common_empty_list)
            // The empty view stays off until the first response turns it on, so the placeholder
            // does not show while the first load is running.
            isUseEmpty = false
        }

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.index = 1
                viewModel.cashAccountList()
            }

            // Load-more leaves index alone and relies on the observer having advanced it after the
            // previous full page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.cashAccountList()
            }
        })

        viewBinding.tvBind.clickDelay {
            showSelectBindCashDialog()
        }
    }

    private fun showSelectBindCashDialog() {
        showBottomDialog(R.layout.dialog_select_cash_account) { bottomDialog, view ->
            view.findViewById<View>(R.id.ivClose).clickDelay {
                bottomDialog.dismiss()
            }
            with(view.findViewById<RecyclerView>(R.id.rcvList)) {
                adapter = selectAddCashAccountAdapter
            }
            view.findViewById<View>(R.id.tvBind).clickDelay {
                // Users without real-name status get the verification dialog, and the bottom
                // dialog stays open behind it.
                if (!ConfigLoader.dataStoreConfig.isRealName()) {
                    //显示实名认证对话框
                    showRealNameDialog()
                    return@clickDelay
                }

                bottomDialog.dismiss()

                // If no method is selected, nothing is started even though the dialog was already
                // dismissed.
                when (selectAddCashAccountAdapter.currentSelect ?: return@clickDelay) {
                    "WXPAY" -> {
                        BindAliPayActivity.start(
                            this@CashAccountListActivity,
                            null,
                            0
                        )
                    }

                    "UNIONPAY" -> {
                        start(BindBankCardActivity::class.java)
                    }

                    "ALIPAY" -> {
                        BindAliPayActivity.start(
                            this@CashAccountListActivity,
                            null,
                            1
                        )
                    }
                }
            }
        }
    }

    private fun showRealNameDialog() {
        showCenterDialog(this, R.layout.dialog_real_name, 0.84f, false, false) { d, view ->
            dialog = d
            view.findViewById<View>(R.id.tvCancel).clickDelay {
                d.dismiss()
            }
            view.findViewById<View>(R.id.tvRealName).clickDelay {
                //处理实名认证逻辑
                start(RealNameActivity::class.java)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.showLoadingUI(true)
        viewModel.withdrawalMethod()
        viewModel.onCreate(this@CashAccountListActivity)

        // A successful delete restarts paging from page 1 so removed accounts disappear.
        viewModel.deleteState.observe(this) {
            if (it) {
                viewModel.index = 1
                viewModel.cashAccountList()
            }
        }

        viewModel.cashAccountBean.observe(this) {
            // Every response stops both the refresh and the load-more indicators, whichever one
            // triggered it.
            viewModel.showLoadingUI(false)
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            cashAccountAdapter.isUseEmpty = true

            // For example, a first page of 20 replaces the list and moves index to 2. A following
            // load-more that returns 7 appends them, sets no-more-data and leaves index at 2.
            if (viewModel.index == 1) {
                cashAccountAdapter.setList(it?.list)
            } else {
                it?.list?.let { cashAccountList ->
                    cashAccountAdapter.addData(cashAccountList)
                }
            }

            // A null list or a page shorter than 20 marks the end of data; only a full page
            // advances index.
            if (it?.list == null || it.list!!.size < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.index++
            }
        }

        viewModel.withdrawalMethod.observe(this) {
            // Preselects the first method so Bind works without a tap; a null or empty result
            // keeps the previous selection.
            if (!it.isNullOrEmpty()) {
                selectAddCashAccountAdapter.currentSelect = it[0]
            }
            selectAddCashAccountAdapter.setList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.index = 1
        viewModel.cashAccountList()
        // Reloads from page 1 on every return, so the observer replaces the list with fresh
        // data.
        if (ConfigLoader.dataStoreConfig.isRealName()) {
            // Closes the real-name prompt if verification was completed in RealNameActivity while
            // this screen was paused.
            dialog?.dismiss()
        }
    }
}
