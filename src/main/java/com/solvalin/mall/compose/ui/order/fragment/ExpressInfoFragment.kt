/*
 * Shows shipment tracking for one order item: a list of route steps fetched through
 * ExpressInfoViewModel, under a header filled straight from the ExpressNoItem passed in.
 * getInstance packs the three ids and the item into the arguments bundle, and the lazy properties
 * read them back under the same keys. initView sets up the adapter and the header, and makes
 * tapping the tracking text copy the tracking number. initData then starts the request, feeds the
 * observed result into the adapter and fills the header.
 */
package com.solvalin.mall.compose.ui.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.sysavan.library.core.ui.fragment.CommonFragment
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.adapter.ExpressInfoAdapter
import com.solvalin.mall.compose.vm.ExpressInfoViewModel
import com.solvalin.mall.databinding.FtExpressInfoBinding
import com.solvalin.mall.ext.copy
import com.solvalin.mall.http.resp.ExpressNoItem

/**
 * 物流详情
 */
class ExpressInfoFragment : CommonFragment<FtExpressInfoBinding>() {

    /**
     * Read lazily from the arguments on first use; the key must match the one written in
     * getInstance, or the value is null.
     */
    private val orderSn: String? by lazy { arguments?.getString("orderSn") }//订单sn
    private val orderProductId: String? by lazy { arguments?.getString("orderProductId") }//商品id
    private val deliverId: String? by lazy { arguments?.getString("deliverId") }//物流单id

    /**
     * Cast with as?, so a missing or differently typed entry gives null and the header is left
     * unfilled.
     */
    private val expressNoItem: ExpressNoItem? by lazy { arguments?.getSerializable("expressNoItem") as? ExpressNoItem }//物流详情

    // 以当前 fragment 作为 ViewModelStore 与 Factory 的持有者
    private val viewModel: ExpressInfoViewModel by ViewModelLazy(
        ExpressInfoViewModel::class, this, this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val expressInfoAdapter by lazy { ExpressInfoAdapter() }

    private var tvExpressInfo: TextView? = null
    private var tvPostTime: TextView? = null
    private var tvPostNum: TextView? = null
    private var tvStoreRemark: TextView? = null

    companion object {
        /**
         *
         * @param expressNoItem
         * @param orderSn 订单sn
         * @param orderProductId 商品id
         * @param deliverId  物流单id
         */
        fun getInstance(
            expressNoItem: ExpressNoItem, orderSn: String?, orderProductId: String?, deliverId: String?
        ): ExpressInfoFragment {
            // Each value goes in under the key its lazy property reads.
            val fragment = ExpressInfoFragment()
            val bundle = Bundle()
            bundle.putString("orderSn", orderSn)
            bundle.putString("orderProductId", orderProductId)
            bundle.putString("deliverId", deliverId)
            bundle.putSerializable("expressNoItem", expressNoItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.rcvList.adapter = expressInfoAdapter

        // The empty view is registered but disabled until the first result arrives, so no empty
        // placeholder flashes while loading; headerWithEmptyEnable keeps the header visible next
        // to the empty view.
        expressInfoAdapter.setEmptyView(R.layout.view_common_empty_list)
        expressInfoAdapter.isUseEmpty = false
        expressInfoAdapter.headerWithEmptyEnable = true

        //添加头部
        val inflate = layoutInflater.inflate(R.layout.header_express_info, null)
        // Kept in fields so initData can fill the header after it has been built here.
        tvExpressInfo = inflate.findViewById(R.id.tvExpressInfo)//物流信息
        tvPostTime = inflate.findViewById(R.id.tvPostTime)//邮寄时间
        tvPostNum = inflate.findViewById(R.id.tvPostNum)//邮寄编号
        tvStoreRemark = inflate.findViewById(R.id.tvStoreRemark)//保障说明

        expressInfoAdapter.setHeaderView(inflate)

        //复制物流
        var hash = 0
        // Debounce state shared by every tap: the first tap is identified by hash, starts from 0
        // and is handled at once; later taps on the same view go through the 500 ms check below.
        var lastClickTime = 0L
        tvExpressInfo?.setOnClickListener(View.OnClickListener {
            // 防止手指抖动误触
            if (it.hashCode() != hash) {
                hash = it.hashCode()
                lastClickTime = System.currentTimeMillis()
                // An empty or null tracking number (the "无需物流" case) leaves nothing to copy.
                if (TextUtils.isEmpty(expressNoItem?.logisticsNo)) return@OnClickListener
                if (expressNoItem == null)
                    return@OnClickListener
                requireContext().copy(expressNoItem?.logisticsNo ?: return@OnClickListener)
                return@OnClickListener
            }
            //点击过快
            if ((System.currentTimeMillis() - lastClickTime) <= 500L) return@OnClickListener
            // Only accepted taps move the window start. Taps at 0, 300 and 700 ms copy at 0 and
            // 700: 300 is within 500 ms of 0, and 700 is 700 ms after it.
            lastClickTime = System.currentTimeMillis()
            if (TextUtils.isEmpty(expressNoItem?.logisticsNo)) return@OnClickListener
            if (expressNoItem == null)
                return@OnClickListener
            requireContext().copy(expressNoItem?.logisticsNo ?: return@OnClickListener)
        })

    }

    override fun initData() {
        super.initData()
        // The loading indicator stays up until the first expressInfoBean emission, when the
        // observer turns it off.
        viewModel.showLoadingUI(true)
        viewModel.expressInfo(
            orderSn, orderProductId, deliverId.toString()
        )

        viewModel.onCreate(this)
        viewModel.expressInfoBean.observe(this) {
            viewModel.showLoadingUI(false)
            // Replaces the list with this result's route steps. Enabling isUseEmpty only now means
            // the empty view appears only once a result has come back with no steps.
            expressInfoAdapter.setList(it?.routeList)
            expressInfoAdapter.isUseEmpty = true
        }

        // The header comes from the passed item, not the network result, so it shows before the
        // request finishes. It relies on initView having assigned the text views; the ?. calls
        // skip any that are still null.
        if (expressNoItem != null) {
            if (TextUtils.isEmpty(expressNoItem?.logisticsNo)) {
                tvExpressInfo?.text = "无需物流"
            } else {
                // Joins the carrier and the number with a space, plus a " | 复制" suffix that marks
                // the text as tappable to copy.
                tvExpressInfo?.text =
                    expressNoItem?.logisticsCmp + " " + expressNoItem?.logisticsNo + " | 复制"
            }
            tvPostTime?.text = expressNoItem?.logisticsTime
            tvPostNum?.text = expressNoItem?.deliverNum
            tvStoreRemark?.text = expressNoItem?.storeRemark
        }

    }
}
