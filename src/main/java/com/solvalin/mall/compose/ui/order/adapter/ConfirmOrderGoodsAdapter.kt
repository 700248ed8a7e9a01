/*
 * Binds one store group per row on the order confirmation screen, showing its coupon, first gift,
 * postage, discount, totals, remark and store name, then a nested list of its products. The
 * adapter-wide ladderGroupInfo switches rows between a deposit stage (101) and a final-payment
 * stage (102). Without it, redPackCouponGoodsFlag and the group's isSxb decide whether the coupon
 * and discount rows appear. Product taps in the nested list reach the callback set through
 * setOnGoodsItemClick. Both flags are plain fields, so rows reflect them only when they are next
 * bound.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.Coupon
import com.solvalin.mall.http.resp.LadderGroupInfo
import com.solvalin.mall.http.resp.Product
import com.solvalin.mall.http.resp.StoreGroup

class ConfirmOrderGoodsAdapter : BaseRecyclerAdapter<StoreGroup>(R.layout.item_comfirm_order) {

    /**
     * Each nested adapter's listener reads this at tap time, so it can be replaced after rows are
     * bound.
     */
    private var onGoodsItemClick : ((Product) -> Any)? = null

    /**
     * When this is 1, and no ladder group info is set and the group is not isSxb, the coupon and
     * discount rows are hidden.
     */
    var redPackCouponGoodsFlag: Int? = 0

    /**
     * Every row shares this value. States 101 and 102 select the layouts in convert, and any other
     * non-null state leaves those rows untouched.
     */
    var ladderGroupInfo : LadderGroupInfo? = null

    init {
        // Taps on the store name, coupon and remark views are registered as child clicks for the
        // host to handle.
        addChildClickViewIds(R.id.tv_store_name, R.id.tv_store_coupon, R.id.tv_remark)
    }

    fun setOnGoodsItemClick(onItemClick: ((Product) -> Any)?) {
        onGoodsItemClick = onItemClick
    }

    override fun convert(holder: BaseRcViewHolder, item: StoreGroup) {
        // the last checked coupon is shown
        var checkedCoupon: Coupon? = null
        item.availableCouponList?.forEach { coupon ->
            if (coupon.checked == true) {
                checkedCoupon = coupon
            }
        }
        // When no coupon is checked, an empty list clears the text, while a non-empty or null list
        // shows the coupon selection prompt.
        checkedCoupon?.let { holder.setText(R.id.tv_store_coupon, it.content) } ?: run {
            if (item.availableCouponList?.isEmpty() == true) {
                holder.setText(R.id.tv_store_coupon, null)
            } else {
                holder.setText(R.id.tv_store_coupon, "选择优惠券")
            }
        }

        // isEmpty is a nullable Boolean, so only an empty, non-null gift list hides the gift rows,
        // and only the first gift is displayed.
        val isEmpty = item.sendProductList?.isEmpty()
        holder.setGone(R.id.tvGiftTitle, isEmpty == true)
        holder.setGone(R.id.tvGiftInfo, isEmpty == true)
        holder.setGone(R.id.viewDivider, isEmpty == true)
        if (item.sendProductList?.isNotEmpty() == true){
            val bean = item.sendProductList?.get(0)
            holder.setText(R.id.tvGiftName,(bean?.goodsName + "（赠完即止）"))
            holder.setText(R.id.tvGiftNum,("x"+bean?.num))
        }

        // Only an expressFee of exactly 0.0 shows the free-shipping label; any other value, such
        // as 12.5, shows as ¥12.5.
        holder.setText(
            R.id.tv_postage, if (item.expressFee == 0.0) {
                "免运费"
            } else {
                "¥" + item.expressFee
            }
        )
        holder.setText(R.id.tv_total_discount, "- ¥" + item.totalDiscount)
        holder.setText(R.id.tv_store_price, "¥" + item.totalAmount)
        holder.setText(R.id.tv_remark, item.remark)
        holder.setText(R.id.tv_store_name, item.storeName)
        //阶梯团处理
        holder.setGone(R.id.rlOrderGoodsPrice,ladderGroupInfo?.ladderGroupState == 101)
        holder.setText(R.id.tvOrderGoodsPrice , "¥${item.goodsAmount}")
        // The let returns Unit for any non-null group, so the elvis branch runs only when
        // ladderGroupInfo is null.
        ladderGroupInfo?.let { group ->
            when(group.ladderGroupState){
                // In the deposit stage most price rows are hidden, the deposit is shown, and only
                // the first progress bar is highlighted.
                101 -> {
                    holder.setGone(R.id.rl_store_coupon, true)
                    holder.setGone(R.id.clLadderOrderTopDivider,true)
                    holder.setGone(R.id.clLadderOrderBottomDivider,true)
                    holder.setGone(R.id.rlOrderPostage,true)
                    holder.setGone(R.id.rlStoreDiscount, true)
                    holder.setGone(R.id.rlStoreTotalPrice, true)
                    holder.setGone(R.id.rl_remark, true)
                    holder.setGone(R.id.tvLadderOrderPayTips , true)
                    holder.setGone(R.id.tvLadderOrderPayProcess, false)
                    holder.setBackgroundColor(R.id.viewVerticalProcess1, ContextCompat.getColor(context , R.color.color_FE9920))
                    holder.setBackgroundColor(R.id.viewVerticalProcess2, ContextCompat.getColor(context , R.color.color_EEEEEE))
                    holder.setText(R.id.tvDeposit , "¥${group.advanceDeposit}")
                }
                // In the final-payment stage the goods price row shows the remaining amount, both
                // progress bars are highlighted, and the final payment is shown in red.
                102 -> {

                    holder.setGone(R.id.rlStoreTotalPrice, true)
                    holder.setGone(R.id.rl_store_coupon, false)
                    holder.setGone(R.id.tvLadderOrderPayProcess, false)
                    holder.setGone(R.id.rlStoreDiscount, false)
                    holder.setText(R.id.tvOrderGoodsPrice , "¥${group.remainAmount}")
                    holder.setBackgroundColor(R.id.viewVerticalProcess1, ContextCompat.getColor(context , R.color.color_FE9920))
                    holder.setBackgroundColor(R.id.viewVerticalProcess2, ContextCompat.getColor(context , R.color.color_FE9920))
                    holder.setText(R.id.tvDeposit , "¥${group.advanceDeposit}")
                    holder.setText(R.id.tvFinalPayment , "¥${group.realRemainAmount}")
                    holder.setTextColorRes(R.id.tvFinalPayment , R.color.color_FF363C)
                    holder.getView<TextView>(R.id.tvPayFinal).setDrawables(left = R.mipmap.ic_final_payment_1)
                    holder.setTextColorRes(R.id.tvPayFinal , R.color.color_FF3015)
                }
                else ->{

                }
            }
        }?:let {
            // An isSxb of 1 hides the coupon and discount rows whatever redPackCouponGoodsFlag
            // holds.
            if (item.isSxb != 1) {
                holder.setGone(R.id.rl_store_coupon, redPackCouponGoodsFlag == 1)
                holder.setGone(R.id.rlStoreDiscount, redPackCouponGoodsFlag == 1)
            } else {
                holder.setGone(R.id.rl_store_coupon, true)
                holder.setGone(R.id.rlStoreDiscount, true)
            }
        }
        holder.getView<RecyclerView>(R.id.rcv_item).apply {
            // A new item adapter is created on every bind, and isSxb is copied before the list is
            // set so products render with the matching name style.
            val mAdapter = ConfirmOrderGoodsItemAdapter().apply {
                isSxb = item.isSxb
                setOnItemClickListener { adapter, view, position ->
                    onGoodsItemClick?.invoke(getItem(position))
                }
            }
            layoutManager = LinearLayoutManager(this@ConfirmOrderGoodsAdapter.context)
            mAdapter.setList(item.productList)
            adapter = mAdapter
        }
    }
}
