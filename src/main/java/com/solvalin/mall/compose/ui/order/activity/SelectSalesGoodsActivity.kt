/*
 * Lets the user pick products from an order and returns the checked ones to the calling screen.
 * The order type, order number, product id and an earlier selection come from the launching
 * intent. The view model loads the order's product list. When it arrives, earlier picks are
 * re-checked with their quantities and the first row is always checked before the adapter shows
 * the list. Row taps toggle selection, the add and reduce buttons change salesNum, and the bottom
 * bar sends the checked items back as RESULT_OK.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.adapter.SelectSalesGoodsAdapter
import com.solvalin.mall.compose.vm.SelectSalesGoodsViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcSelectSalesGoodsBinding
import com.solvalin.mall.http.resp.OrderProductBean
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable

class SelectSalesGoodsActivity : CommonActivity<AcSelectSalesGoodsBinding>() {

    /**
     * Defaults to 0 when the extra is absent; only the value 2 turns on quantity editing in
     * initView.
     */
    private val orderType by lazy { intent?.getIntExtra("orderType", 0) }
    private val orderSn by lazy { intent?.getStringExtra("orderSn") }
    private val orderProductId by lazy { intent?.getStringExtra("orderProductId") }
    /**
     * Earlier result of this screen, matched against the freshly loaded list through indexOf, so
     * it relies on OrderProductBean equality.
     */
    private val selectData by lazy { intent?.getSerializableExtra("selectData") as? List<OrderProductBean> }
    private val viewModel: SelectSalesGoodsViewModel by ViewModelLazy(
        SelectSalesGoodsViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val selectSalesGoodsAdapter by lazy {
        SelectSalesGoodsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (position == 0) return@setOnItemClickListener
                getItem(position).run {
                    checked = !(checked ?: false)
                    notifyItemChanged(position)
                }
            }
            setOnItemChildClickListener { _, view, position ->
                getItem(position).run {
                    // An untouched row counts as its full productNum, or 1 if that is null. For
                    // example, with productNum 3, add is refused and reduce sets salesNum to 2.
                    val num = salesNum ?: productNum ?: 1
                    when (view.id) {
                        R.id.iv_add -> {
                            if (num < (productNum?:1)) {
                                salesNum = num + 1
                                notifyItemChanged(position)
                            } else {
                                "不能超出最大限制".anyToast()
                                notifyItemChanged(position)
                            }
                        }
                        R.id.iv_reduce -> {
                            if (num > 1) {
                                salesNum = num - 1
                                notifyItemChanged(position)
                            } else {
                                "不能低于最小显示".anyToast()
                            }
                        }
                    }
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        selectSalesGoodsAdapter.isCanChangeNum = orderType == 2
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = selectSalesGoodsAdapter
        viewBinding.llBottom.clickDelay {
            commitData()
        }
    }

    /**
     * 防止重复点击：间隔时间内的再次点击不响应
     */
    private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
        // Closure state is kept per view. The first click always fires, and later clicks within
        // spaceTime of the last accepted one are dropped. With clicks at 0, 300 and 600 ms, the
        // ones at 0 and 600 fire.
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            if (this@clickDelay.hashCode() != hash) {
                hash = this@clickDelay.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }

    /**
     * 保存数据
     */
    private fun commitData() {
        // A null checked counts as unselected, so the result always includes row 0 once data has
        // loaded.
        val resultData = selectSalesGoodsAdapter.data.filter { it.checked ?: false }
        val intent = Intent()
        // filter builds an ArrayList, which is Serializable, so this cast holds.
        intent.putExtra("resultData", resultData as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)
        // Without a product id the screen shows a toast and closes; a missing orderSn is sent as
        // an empty string.
        orderProductId?.let {
            viewModel.getOrderProductList(orderSn ?: "", it)
        } ?: run {
            "数据异常，请稍后再试".anyToast()
            finish()
        }
        viewModel.orderProductList.observe(this@SelectSalesGoodsActivity) {
            it?.let { value->
                this.selectData?.forEach { selectBean ->
                    val index = value.indexOf(selectBean)
                    if(index> -1 && index < value.size){
                        value[index].checked = true
                        value[index].salesNum = selectBean.salesNum
                    }
                }
                // Applied after restoring earlier picks, so row 0 is checked even if the earlier
                // selection lacked it.
                if(value.isNotEmpty()) {
                    value[0].checked = true
                }
                selectSalesGoodsAdapter.setList(value)
            }

        }
    }
}
