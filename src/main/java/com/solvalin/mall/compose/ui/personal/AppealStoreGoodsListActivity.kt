/*
 * Lets the user pick one order from a list of appealable store orders and go on to the appeal
 * reason screen with it. The adapter also holds the current choice in its orderSn, storeName and
 * storeId fields, which row and child clicks set or clear, while the tvAppeal background switches
 * drawables to show whether a choice exists. initView wires the adapter and buttons first, then
 * initData requests the list and observes the view model's result, which fills the adapter. The
 * appeal button reads the adapter's selection and only shows a toast when nothing is chosen.
 */
package com.solvalin.mall.compose.ui.personal

import android.os.Bundle
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.AppealStoreGoodsListAdapter
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import com.solvalin.mall.compose.vm.AppealStoreReasonViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcAppealStoreGoodsListBinding

/**
 * 申诉：选择要申诉的商品列表
 */
class AppealStoreGoodsListActivity : CommonActivity<AcAppealStoreGoodsListBinding>() {

    private val viewModel: AppealStoreReasonViewModel by ViewModelLazy(
        AppealStoreReasonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory },
    )

    private val appealStoreGoodsListAdapter: AppealStoreGoodsListAdapter by lazy {
        AppealStoreGoodsListAdapter().apply {
            // The toggle checks only whether any order is selected, not which row was tapped. With
            // order A chosen, tapping row B clears the selection rather than moving it, and a
            // second tap on B selects it.
            setOnItemClickListener { _, _, position ->
                if (orderSn != null) {
                    orderSn = null
                    storeName = null
                    storeId = null
                    viewBinding.tvAppeal.setBackgroundResource(R.drawable.shape_7ff20e1b_25dp)
                } else {
                    getItem(position)?.let { item ->
                        orderSn = item.orderSn
                        storeName = item.storeName
                        storeId = item.storeId
                        viewBinding.tvAppeal.setBackgroundResource(R.drawable.shape_f20e1b_25dp)
                    }
                }
                // Rebinds every row once the selection fields have changed.
                notifyDataSetChanged()
            }
            // Applies the same toggle rule as a row click, but receives the clicked item directly
            // instead of a position.
            setOnChildItemClick {
                if (orderSn != null) {
                    orderSn = null
                    storeName = null
                    storeId = null
                    viewBinding.tvAppeal.setBackgroundResource(R.drawable.shape_7ff20e1b_25dp)
                } else {
                    orderSn = it.orderSn
                    storeName = it.storeName
                    storeId = it.storeId
                    viewBinding.tvAppeal.setBackgroundResource(R.drawable.shape_f20e1b_25dp)
                }
                notifyDataSetChanged()
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvStoreName) {
                    // Opens the store page only when the row has a storeId, and leaves the
                    // selection untouched.
                    getItem(position).storeId?.let { StoreMainPageActivity.start(context, it) }
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        // Repeated clicks within 500 ms are ignored
        val ivBack = viewBinding.ivBack
        // These locals are captured by the listener and persist between clicks. The first click
        // passes because the stored hash starts at 0. Example: a click at t=1000 passes; one at
        // t=1400 is 400 ms later and is dropped without updating the time; one at t=1600 is 600 ms
        // later and passes.
        var ivBackHash = 0
        var ivBackLastClickTime = 0L
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != ivBackHash) {
                ivBackHash = ivBack.hashCode()
                ivBackLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - ivBackLastClickTime <= 500L) return@setOnClickListener
                ivBackLastClickTime = System.currentTimeMillis()
            }
            finish()
        }

        val tvAppealRecord = viewBinding.tvAppealRecord
        var tvAppealRecordHash = 0
        var tvAppealRecordLastClickTime = 0L
        tvAppealRecord.setOnClickListener {
            if (tvAppealRecord.hashCode() != tvAppealRecordHash) {
                tvAppealRecordHash = tvAppealRecord.hashCode()
                tvAppealRecordLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - tvAppealRecordLastClickTime <= 500L) return@setOnClickListener
                tvAppealRecordLastClickTime = System.currentTimeMillis()
            }
            start(AppealStoreReasonRecordListActivity::class.java)
        }
        viewBinding.rcvList.adapter = appealStoreGoodsListAdapter
        appealStoreGoodsListAdapter.setEmptyView(R.layout.view_common_empty_list)
        // Keeps the empty layout hidden until the first result arrives.
        appealStoreGoodsListAdapter.isUseEmpty = false

        val tvAppeal = viewBinding.tvAppeal
        var tvAppealHash = 0
        var tvAppealLastClickTime = 0L
        tvAppeal.setOnClickListener {
            if (tvAppeal.hashCode() != tvAppealHash) {
                tvAppealHash = tvAppeal.hashCode()
                tvAppealLastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - tvAppealLastClickTime <= 500L) return@setOnClickListener
                tvAppealLastClickTime = System.currentTimeMillis()
            }
            // Only orderSn must be non-null; storeName and storeId are passed on even when null.
            appealStoreGoodsListAdapter.orderSn?.let {
                AppealStoreReasonActivity.start(
                    this@AppealStoreGoodsListActivity,
                    it,
                    appealStoreGoodsListAdapter.storeName,
                    appealStoreGoodsListAdapter.storeId,
                )
            } ?: "请选择要申诉的订单".anyToast()
        }

        viewModel.onCreate(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Starts the request. The list reaches the adapter through the observer registered below.
        viewModel.getAppealStoreOrderList()

        viewModel.getAppealStoreGoodsListBean().observe(this) {
            // Enables the empty view just before setList replaces the data, so an empty result
            // shows the empty layout.
            appealStoreGoodsListAdapter.isUseEmpty = true
            appealStoreGoodsListAdapter.setList(it)
        }

    }

}
