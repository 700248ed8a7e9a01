package com.solvalin.mall.compose.ui.mall.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.clickDelay
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.paging.PageRecyclerView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.databinding.ActivityGoodsDetailBinding
import com.solvalin.mall.http.resp.AddressItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// This file holds part of GoodsDetailActivity: the click wiring for its views, the long-press
// copy popup, and the group list, address and coupon dialogs. Members declared in other parts
// that this part uses:
//   val viewModel: GoodsDetailViewModel
//   private val addressAdapter: AddressAdapter
//   val dialogGroupListAdapter: DialogGroupListAdapter
//   private val goodsCouponAdapter: GoodsCouponAdapter
class GoodsDetailActivity : CommonActivity<ActivityGoodsDetailBinding>() {
    var refreshLayout: SmartRefreshLayout? = null
    private var groupDialogRefreshLayout: SmartRefreshLayout? = null
    private var clInStore: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var clCoupon: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var clService: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var tvContactService1: android.widget.TextView? = null
    private var tvMoreComment: android.widget.TextView? = null
    private var tvInStore1: android.widget.TextView? = null
    private var tvGoodsName: android.widget.TextView? = null
    private var rlSalesRank: View? = null
    private var tvGoodsSku: android.widget.TextView? = null
    private var tvAddress: android.widget.TextView? = null
    private var tvMoreGroup: android.widget.TextView? = null
    private var tvFollow: android.widget.TextView? = null

    private fun setListener() {
        viewBinding.run {
            ivBackShape.clickDelay { finish() }
            ivBackBorder.clickDelay { finish() }
            // The two "more" icons swap on each tap, so only one of them is visible at a time.
            // Both taps open the copy popup.
            ivMoreShape.clickDelay {
                showCopyPop()
                ivMoreShape.isVisible = false
                ivMoreBlack.isVisible = true
            }
            ivMoreBlack.clickDelay {
                showCopyPop()
                ivMoreShape.isVisible = true
                ivMoreBlack.isVisible = false
            }
            tvFollow?.clickDelay {
            }
            rlSalesRank?.clickDelay {
            }
            tvGoodsSku?.clickDelay { showSpecDialog() }
            tvAddress?.clickDelay { showAddressDialog() }
            clCoupon?.clickDelay { showCouponDialog() }
            clService?.clickDelay {
            }
            tvMoreComment?.clickDelay {
            }
            clInStore?.clickDelay {
            }
            tvInStore1?.clickDelay {
            }
            tvInStore2.clickDelay {
            }
            tvContactService1?.clickDelay {
            }
            tvContactService2.clickDelay {
            }
            tvShare.clickDelay {
            }
            // Direct purchase passes the selected spec and count, with virtualsId fixed at 0.
            tvBuy.clickDelay {
                // 单独购买
                start(
                    MallOrderConfirmActivity::class.java, "goodsId" to goodsId,
                    "goodsSpecId" to viewModel.specId, "goodsCount" to viewModel.buyCount, "virtualsId" to 0
                )
            }
            // The tab indices 0 to 3 follow the order goods, comment, recommend, detail.
            rbGoods.clickDelay { rgTab.jumpByIndex(0) }
            rbComment.clickDelay { rgTab.jumpByIndex(1) }
            rbRecommend.clickDelay { rgTab.jumpByIndex(2) }
            rbDetail.clickDelay { rgTab.jumpByIndex(3) }
            // Nothing is added while no spec is selected.
            tvAddCart.clickDelay {
                // 加入购物车
                viewModel.specId?.let { viewModel.addGoodsToCart(it, viewModel.buyCount) }
            }
            // Returning true consumes the long press, so no ordinary click fires after it.
            tvGoodsName?.setOnLongClickListener {
                showCopyPop()
                true
            }
            tvMoreGroup?.clickDelay {
                // 查看更多成团
                showGroupListDialog()
            }
            // Buy type 0 is single purchase and 1 is opening a group. Each does nothing until a
            // spec is selected.
            llSingleBuy.clickDelay {
                // 单独购买
                viewModel.specId?.let { viewModel.changeBuyType(0, it) }
            }
            llGroupBuy.clickDelay {
                // 我要开团
                viewModel.specId?.let { viewModel.changeBuyType(1, it) }
            }
            // Ladder-price purchase uses buy type 0, the same as single purchase.
            tvLadderGroupBuy.clickDelay {
                // 阶梯价购买
                viewModel.specId?.let { viewModel.changeBuyType(0, it) }
            }
        }
    }

    private fun showGroupListDialog() {
        showCenterDialog(this, R.layout.dialog_group_list, 0.87f) { dialog, view ->
            groupDialogRefreshLayout = view.findViewById(R.id.refreshLayout)
            view.findViewById<RecyclerView>(R.id.rcvDialogGroupList).apply {
                layoutManager = LinearLayoutManager(view.context)
                adapter = dialogGroupListAdapter
            }
            // true is passed on pull-to-refresh and false on load-more.
            groupDialogRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.getDialogGroupList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.getDialogGroupList(false)
                }
            })
            view.findViewById<View>(R.id.ivClose).clickDelay {
                dialog.dismiss()
            }
        }
    }

    private fun showCopyPop(){
        val contentView = layoutInflater.inflate(R.layout.pop_text_copy, null)

        // 设置内容可以测量大小
        val measuredHeight  = tvGoodsName?.height ?: 0
        // Measuring with UNSPECIFIED specs fills measuredWidth before the popup is shown, and the
        // X offset below needs that width.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredWidth = contentView.measuredWidth

        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With outside touches enabled, a tap beyond the popup can close it.
        popupWindow.isOutsideTouchable = true

        val location = IntArray(2)
        tvGoodsName?.getLocationOnScreen(location)
        // X is half of the name view's right edge minus half the popup width; with right = 1000
        // and width = 200 that gives 400. Y lifts the popup one name-view height plus 20 px above
        // the view's top: top 300 and height 60 give 220. A null name view leaves location at 0,
        // 0.
        popupWindow.showAtLocation(tvGoodsName, Gravity.NO_GRAVITY, (tvGoodsName?.right ?: 0) / 2 - measuredWidth/2, location[1]-measuredHeight-20)

        contentView.findViewById<View>(R.id.tv_copy).clickDelay {
            popupWindow.dismiss()
        }
    }

    private fun showAddressDialog() {
        showBottomDialog(this, R.layout.dialog_address_layout) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_add_address).setOnClickListener {
                start(DeliveryAddressActivity::class.java)
            }
            view.findViewById<PageRecyclerView>(R.id.rcv_address_list).apply {
                layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
                // Preselects the current default address. 0 is used when there is none.
                addressAdapter.setAddressId(viewModel.defaultAddress.value?.addressId ?: 0)
                registerObserver(this@GoodsDetailActivity, addressAdapter) {
                    viewModel.getAddressList()
                }
                // The observer is registered first, so the list request made through
                // getAddressList feeds the adapter.
                load(this@GoodsDetailActivity)
            }
            addressAdapter.setOnItemClickListener { adapter, _, position, _ ->
                val item = adapter.getItemOrNull(position) as? AddressItem
                viewModel.defaultAddress.value = item
                dialog.dismiss()
            }
        }
    }

    private fun showCouponDialog() {
        showBottomDialog(this, R.layout.dialog_coupon_list) { dialog, view ->
            view.findViewById<TextView>(R.id.tv_title).text = "领取优惠券"
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<RecyclerView>(R.id.rcv_coupon_list).apply {
                layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
                adapter = goodsCouponAdapter
            }
            // The public field is replaced each time the coupon dialog opens, so it points at the
            // latest dialog's refresh layout.
            refreshLayout = view.findViewById(R.id.refreshLayout)
            // true is passed on pull-to-refresh and false on load-more.
            refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.getGoodsCouponList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.getGoodsCouponList(false)
                }
            })
        }
    }
}
