/*
 * Drives the order list screen with one adapter that mixes order cards (type 0), a recommendation
 * header (type 1) and recommended goods (type 2), dispatching on itemType in convert. Each order
 * card hosts a nested OrderListGoodsAdapter for its products. It maps orderState, orderSubState
 * and several flags onto a state label and three reusable action buttons, tv_deal_1 to tv_deal_3.
 * Recommended goods show a price order that depends on VIP status and comma-separated labels.
 * Button taps arrive as child clicks by view id, so what a deal button means depends on the state
 * the row was bound with.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.GoodsLabelAdapter
import com.solvalin.mall.compose.ui.order.activity.OrderInfoActivity
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.RecommendItem

class OrderListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseRcViewHolder>() {

    init {
        // Item types must match itemType on the data: 0 for OrderListItem and 2 for RecommendItem.
        // convert casts on that basis, so a mismatched type throws ClassCastException.
        addItemType(0, R.layout.item_order_layout)
        // The header layout is inflated as is; convert has no branch for type 1, so nothing in it
        // is bound.
        addItemType(1, R.layout.item_recommend_header)
        addItemType(2, R.layout.item_home_more_type)
        // Taps on these views reach the child-click listener with the view id. The deal buttons
        // carry different labels per order state, so a listener has to read the bound item to know
        // which action a button stands for.
        addChildClickViewIds(
            R.id.tv_store_name,
            R.id.tv_deal_1,
            R.id.tv_deal_2,
            R.id.tv_deal_3,
            R.id.iv_add_cart
        )
    }

    override fun convert(holder: BaseRcViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                orderItemView(holder, item as OrderListItem)
            }

            2 -> {
                recommendItemView(holder, item as RecommendItem)
            }
        }
    }

    private fun recommendItemView(holder: BaseRcViewHolder, item: RecommendItem) {
        holder.getView<ImageView>(R.id.shape_image)
            .loadImage(item.goodsImage)
        // isSxb == 1 prefixes the name with an image tag through setFirstTag; any other value
        // shows the plain name.
        if (item.isSxb == 1) {
            val textView = holder.getView<TextView>(R.id.tv_name)
            textView.setFirstTag(item.goodsName, R.mipmap.ic_tag_sxb)
        } else {
            holder.setText(R.id.tv_name, item.goodsName)
        }

        // 价格
        var isVip = false
        // Reads the current LiveData value once at bind time; nothing here observes it for later
        // changes.
        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        // Any null along userInfo, memberTemplateBean and memberGrade leaves isVip false. Only a
        // grade above 0 counts, so grade 0 shows retail price first.
        userInfo?.let { userInfo1 ->
            userInfo1.memberTemplateBean?.let { info ->
                info.memberGrade?.let { level ->
                    isVip = level > 0
                }
            }
        }

        val tips1: SpannableStringBuilder
        val tips2: SpannableStringBuilder
        // The price that applies to the user goes first in the larger style (tv_price), and the
        // other goes second in the smaller style (tv_market_price). A VIP sees 会员价 goodsPrice
        // large and 零售价 marketPrice small; everyone else sees the reverse.
        if (isVip) {
            tips1 = SpannableStringBuilder("会员价") // price
            tips1.append("¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(13, 18, 14))
            tips2 = SpannableStringBuilder("零售价") // marketPrice
            tips2.append("¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(10, 13, 10))
        } else {
            tips1 = SpannableStringBuilder("零售价") // marketPrice
            tips1.append("¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(13, 18, 14))
            tips2 = SpannableStringBuilder("会员价") // price
            tips2.append("¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(10, 13, 10))
        }
        holder.setText(R.id.tv_price, tips1)
        holder.setText(R.id.tv_market_price, tips2)

        // The label strip is gone when tags is null or empty.
        holder.setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
        // Set on every bind, because holders are reused and the button must not keep another row's
        // state.
        holder.setVisible(R.id.iv_add_cart, true)

        // For a non-null tags string, a fresh layout manager and GoodsLabelAdapter are built on
        // each bind; for example, "a,b" splits into two labels. An empty string still builds a
        // one-element list, but the strip is already gone.
        item.tags?.let {
            val rvLabel = holder.getView<RecyclerView>(R.id.rcvLabel)
            rvLabel.layoutManager = FlowSingleLineLayoutManager()
            val adapter = GoodsLabelAdapter()
            val label = it.split(",")
            adapter.setList(label)
            rvLabel.adapter = adapter
        }
    }

    private fun orderItemView(holder: BaseRcViewHolder, item: OrderListItem) {
        holder.setText(R.id.tv_store_name, item.storeName)
        // The nested list gets a new layout manager and adapter each time the card binds, so no
        // product rows carry over from the order previously bound to this holder.
        val rvItem: RecyclerView = holder.getView(R.id.rcv_item)
        rvItem.layoutManager = LinearLayoutManager(context)

        // The three flags are copied from the order before setList, so every product row in this
        // card follows this order's tag rules. Tapping any product row opens OrderInfoActivity for
        // item.orderSn.
        val ordersGoodsListAdapter = OrderListGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                OrderInfoActivity.start(this@OrderListAdapter.context, item.orderSn)
            }
            this.isSxbOrder = item.isSxbOrder
            this.orderType = item.orderType
            this.orderTypeValue = item.orderTypeValue
            setList(item.orderProductListVOList)
        }
        rvItem.adapter = ordersGoodsListAdapter
        holder.setText(
            R.id.tv_total_price,
            "¥${item.totalMoney}".getPriceSpannable1(10, 18, 16)
        )
        holder.setText(R.id.tv_total_count, item.goodsNum.toString())
        holder.setText(R.id.tv_order_state, item.orderStateValue.toString())
        // Both flags count only when exactly 1; null reads as false.
        val isHexiao = item.isHexiaoOrder == 1
        val isUsed = item.hexiaoState == 1
        // Holders are reused, so each branch sets visibility for all three deal buttons and the
        // state colour. An orderState not listed here leaves whatever the previous binding set.
        when (item.orderState) {
            // States 0 and 50 render alike: grey state text and a single white-bordered delete
            // button.
            0 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_999999)
                holder.setVisible(R.id.tv_deal_1, false)
                holder.setVisible(R.id.tv_deal_2, false)
                holder.setVisible(R.id.tv_deal_3, true)
                holder.setText(R.id.tv_deal_3, "删除订单")
                holder.setBackgroundResource(R.id.tv_deal_3, R.drawable.shape_white_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_3, R.color.color_333333)
            }

            10 -> {
                // 待支付，按 orderSubState 区分按钮
                when (item.orderSubState) {
                    // Sub-states 0 and 101 show the same three buttons: cancel, change address and
                    // pay. Any other sub-state leaves the buttons and state colour as previously
                    // bound.
                    0 -> {
                        holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                        holder.setText(R.id.tv_deal_1, "取消订单")
                        holder.setVisible(R.id.tv_deal_1, true)
                        holder.setText(R.id.tv_deal_2, "修改地址")
                        holder.setVisible(R.id.tv_deal_2, true)
                        holder.setText(R.id.tv_deal_3, "立即支付")
                        holder.setVisible(R.id.tv_deal_3, true)
                    }

                    101 -> {
                        holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                        holder.setVisible(R.id.tv_deal_1, true)
                        holder.setText(R.id.tv_deal_1, "取消订单")
                        holder.setVisible(R.id.tv_deal_2, true)
                        holder.setText(R.id.tv_deal_2, "修改地址")
                        holder.setVisible(R.id.tv_deal_3, true)
                        holder.setText(R.id.tv_deal_3, "立即支付")
                    }

                    102 -> {
                        // If remainTime is positive, pay is hidden and the labels shift one slot:
                        // tv_deal_2 becomes cancel and tv_deal_3 becomes change address. If it is
                        // null, it is treated as no wait.
                        item.depositRemainTime.let { remainTime ->
                            if (remainTime == null || remainTime <= 0) {
                                // A remainTime of 0 or below lands here and shows all three
                                // buttons; a value such as 30 goes to the else branch instead.
                                holder.setVisible(R.id.tv_deal_1, true)

                                holder.setVisible(R.id.tv_deal_2, true)

                                holder.setVisible(R.id.tv_deal_3, true)
                                holder.setText(R.id.tv_deal_1, "取消订单")
                                holder.setText(R.id.tv_deal_2, "修改地址")
                                holder.setText(R.id.tv_deal_3, "立即支付")
                            } else {
                                // With a positive wait, tv_deal_3 still gets the red border set
                                // after this when, even though it now reads change address.
                                holder.setVisible(R.id.tv_deal_1, false)
                                holder.setVisible(R.id.tv_deal_2, true)
                                holder.setVisible(R.id.tv_deal_3, true)
                                holder.setText(R.id.tv_deal_2, "取消订单")
                                holder.setText(R.id.tv_deal_3, "修改地址")
                            }
                        }
                    }
                }
                // Applied after the sub-state branch for every pending-payment order, so tv_deal_3
                // is always red-bordered here whatever its label.
                holder.setBackgroundResource(R.id.tv_deal_3, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_3, R.color.color_FF363C)
            }

            // State 20 makes change address the main action. Logistics shows in tv_deal_2 only
            // when deliverFlag == 1, and tv_deal_1 stays hidden.
            20 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                holder.setVisible(R.id.tv_deal_1, false)
                holder.setVisible(R.id.tv_deal_2, false)
                holder.setVisible(R.id.tv_deal_3, true)
                holder.setText(R.id.tv_deal_3, "修改地址")
                holder.setBackgroundResource(R.id.tv_deal_3, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_3, R.color.color_FF363C)
                if (item.deliverFlag == 1) { // 是否展示物流
                    // 展示物流按钮
                    holder.setVisible(R.id.tv_deal_2, true)
                    holder.setText(R.id.tv_deal_2, "查看物流")
                } else {
                    // 不展示物流按钮
                    holder.setVisible(R.id.tv_deal_2, false)
                }
            }

            // State 30 shows tv_deal_1 only for hexiao orders, reading 查看券码 until hexiaoState is 1
            // and 已消费 after. Logistics is hidden only when isVirtualGoods is 2, so null still
            // shows it, and tv_deal_3 is confirm receipt.
            30 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                holder.setVisible(R.id.tv_deal_1, isHexiao)
                if (isHexiao) {
                    holder.setText(R.id.tv_deal_1, if(isUsed.not()) "查看券码" else "已消费")
                }
                if(item.isVirtualGoods != 2) {
                    holder.setVisible(R.id.tv_deal_2, true)
                } else {
                    holder.setVisible(R.id.tv_deal_2, false)
                }
                holder.setText(R.id.tv_deal_2, "查看物流")
                holder.setVisible(R.id.tv_deal_3, true)
                holder.setText(R.id.tv_deal_3, "确认收货")
                holder.setBackgroundResource(R.id.tv_deal_3, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_3, R.color.color_FF363C)
            }

            // State 40 shares state 30's tv_deal_1 and logistics rules. tv_deal_3 reads 去评价 when
            // evaluateState is 1 and 删除订单 otherwise, with the same red styling either way.
            40 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
                holder.setVisible(R.id.tv_deal_1, isHexiao)
                if (isHexiao) {
                    holder.setText(R.id.tv_deal_1, if(isUsed.not()) "查看券码" else "已消费")
                }
                if(item.isVirtualGoods != 2) {
                    holder.setVisible(R.id.tv_deal_2, true)
                } else {
                    holder.setVisible(R.id.tv_deal_2, false)
                }
                holder.setText(R.id.tv_deal_2, "查看物流")
                holder.setVisible(R.id.tv_deal_3, true)
                if(item.evaluateState == 1) {
                    holder.setText(R.id.tv_deal_3, "去评价")
                } else {
                    holder.setText(R.id.tv_deal_3, "删除订单")
                }
                holder.setBackgroundResource(R.id.tv_deal_3, R.drawable.shape_ff3015_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_3, R.color.color_FF363C)
            }

            50 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_999999)
                holder.setVisible(R.id.tv_deal_1, false)
                holder.setVisible(R.id.tv_deal_2, false)
                holder.setVisible(R.id.tv_deal_3, true)
                holder.setText(R.id.tv_deal_3, "删除订单")
                holder.setBackgroundResource(R.id.tv_deal_3, R.drawable.shape_white_border_18dp)
                holder.setTextColorRes(R.id.tv_deal_3, R.color.color_333333)
            }
        }
    }
}
