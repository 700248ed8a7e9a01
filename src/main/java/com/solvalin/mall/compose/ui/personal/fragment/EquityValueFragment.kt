/*
 * Shows a paged list of equity point entries, or donation log entries when the "isCsjz" argument
 * is true, along with the point balance and a donate button. initView wires the adapter and the
 * refresh and load-more listener, and initData starts the first load and observes the view model's
 * LiveData. The paging position lives in personViewModel.index: a refresh resets it to 1, a full
 * page of 20 advances it, and a shorter or null page ends load-more. The fragment reads list
 * results only from equityValueListBean, and any mReloadData signal triggers another load.
 */
package com.solvalin.mall.compose.ui.personal.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.personal.adapter.DonateValueAdapter
import com.solvalin.mall.compose.ui.personal.adapter.EquityValueAdapter
import com.solvalin.mall.compose.vm.PersonViewModel
import com.solvalin.mall.databinding.FragmentEquityValueBinding
import com.solvalin.mall.http.resp.EquityValueItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** 权益积分列表 */
class EquityValueFragment : CommonFragment<FragmentEquityValueBinding>() {

    /** 是否是慈善捐赠 */
    private val isCsjz by lazy {
        // A missing arguments bundle or a missing key both give false; getInstance is what sets
        // the key.
        arguments?.getBoolean("isCsjz", false) ?: false
    }

    /** viewModel */
    private val personViewModel: PersonViewModel by ViewModelLazy(
        PersonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /** adapter */
    private val adapter: BaseRecyclerAdapter<EquityValueItem> by lazy {
        // The adapter is chosen once, on first access, so isCsjz must not change afterwards.
        if (isCsjz) DonateValueAdapter() else EquityValueAdapter()
    }

    override fun initEvent() {
        super.initEvent()
        personViewModel.memberTemplateLiveData.observe(this) {
            // The button shows only when showDonate is 1; a null template or any other value hides
            // it.
            viewBinding.tvDonate.isVisible = if (it?.showDonate == 1) {
                true
            } else {
                false
            }
        }
    }

    override fun initView() {
        viewBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_common_empty_list)
        // The empty view stays off until the first result arrives (the observer turns it on), so
        // it does not appear during the initial load.
        adapter.isUseEmpty = false
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.setEnableRefresh(true)
                // With index at 1, the observer replaces the list instead of appending to it.
                personViewModel.index = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more reuses the index that the observer already advanced after the last
                // full page.
                loadData()
            }
        })
        viewBinding.tvDonate.clickDelay {
            showDonateDialog()
        }
    }

    /** 捐赠金额弹窗 */
    private fun showDonateDialog() {
        showCenterDialog(
            requireActivity(),
            R.layout.dialog_donate,
            0.68f,
            false,
            false
        ) { dialog, view ->
            val editText = view.findViewById<EditText>(R.id.et_donate)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {

                }

                // Makes one correction per call. Each edit to s fires this watcher again, so the
                // corrections repeat until the text is stable. Examples: ".5" becomes "0.5", "00"
                // becomes "0", "05" becomes "5", and "1.234" loses its '4' to give "1.23".
                override fun afterTextChanged(s: Editable?) {
                    val temp = s.toString()
                    val posDot = temp.indexOf(".")
                    val digits = 2
                    val beforeDigits = 9
                    if (posDot == 0) {
                        s?.insert(0, "0")
                    } else if (temp == "00") {
                        s?.delete(1, 2)
                    } else if (temp.startsWith("0") && temp.length > 1 && (posDot == -1 || posDot > 1)
                    ) {
                        s?.delete(0, 1)
                    } else if (posDot < 0 && beforeDigits == -1) {
                        return  // 不限制
                    } else if (posDot < 0) {
                        // Only the character at index 9 is removed, so a tenth integer digit typed
                        // at the end is dropped.
                        if (temp.length > beforeDigits) {
                            // 整数部分超出位数时删除多出的字符
                            s?.delete(beforeDigits, beforeDigits + 1)
                        }
                    } else {
                        // temp.length - posDot - 1 is the count of digits after the dot. For
                        // "1.234" it is 5 - 1 - 1 = 3, which is more than 2, so index 4 is
                        // deleted.
                        if (temp.length - posDot - 1 > digits) {
                            s?.delete(posDot + digits + 1, posDot + digits + 2)
                        }
                    }
                }
            })
            view.findViewById<View>(R.id.tv_cancel).clickDelay {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_sure).clickDelay {
                // Empty or unparseable text becomes 0, and is rejected the same way as a zero
                // amount.
                val money = editText.text.toString().toFloatOrNull() ?: 0f
                if (money == 0f) {
                    "请输入捐赠金额".anyToast()
                    return@clickDelay
                }
                // If the balance is missing or unparseable it counts as 0, so every positive
                // amount is rejected.
                val total = personViewModel.userAccountInfoBean.value?.equity?.toFloatOrNull() ?: 0f
                if (money > total) {
                    "捐赠金额不可大于当前积分".anyToast()
                    return@clickDelay
                }
                dialog.dismiss()
                personViewModel.donateIntegral(money)
            }
        }
    }

    private fun loadData() {
        if (isCsjz) {
            // 获取慈善捐赠列表
            personViewModel.getDonateIntegralLog()
            return
        }
        // 获取权益积分列表
        personViewModel.getEquityPageList()
    }

    override fun initData() {
        showLoadingUI(true)
        loadData()
        personViewModel.getUserData()
        personViewModel.getUserAccountInfo()
        personViewModel.equityValueListBean.observe(this) {
            adapter.isUseEmpty = true
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // An index of 1 marks the first page, whose result replaces the list.
            if (personViewModel.index == 1){
                adapter.setList(it)
            }else{
                it?.let { adapter.addData(it) }
            }
            it?.let {
                // Pages are taken to hold 20 items. A result of 20 moves the index to the next
                // page, while 7 items ends load-more.
                if (it.size < 20){
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    personViewModel.index ++
                }
            } ?: kotlin.run {
                // A null result also ends load-more. Since index == 1 called setList(null) first,
                // a null first page leaves the list empty.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            showLoadingUI(false)
        }
        personViewModel.onCreate(this)
        // 余额
        personViewModel.userAccountInfoBean.observe(this) {
            // When there is no account info, the balance shows "0.00".
            viewBinding.tvTotal.text = it?.equity ?: "0.00"
        }
        // 刷新数据
        personViewModel.mReloadData.observe(this) {
            // The reload uses the current isCsjz choice and the current index.
            loadData()
        }
    }

    companion object {
        fun getInstance(isCsjz: Boolean) =
            EquityValueFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isCsjz", isCsjz)
                }
            }
    }
}

/** 防重复点击：同一视图两次点击间隔不超过 spaceTime 毫秒时忽略 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline onClick: (View) -> Unit) {
    // Both values are captured separately for each clickDelay call. The first click runs at once,
    // because the view's hashCode differs from the starting 0. After that, a click runs only if
    // more than spaceTime has passed since the last one that ran. With the 500 ms default, clicks
    // at 0, 300 and 600 ms run at 0 and 600.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            onClick(this)
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            onClick(this)
        }
    }
}
