/*
 * Binds a mixed list to three layouts chosen by each item's itemType: after-sales goods rows (0),
 * a recommend header (1) and recommended goods rows (2). convert sends type 0 to orderItemView and
 * type 2 to recommendItemView. Type 1 gets only its layout and binds no data. Taps on the store
 * name, the three deal buttons and the add-cart icon are registered as child clicks, so whoever
 * sets this adapter's child click listener handles them.
 */
package com.solvalin.mall.compose.ui.order.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.GoodsLabelAdapter
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.AfterSales
import com.solvalin.mall.http.resp.RecommendItem

class AfterSalesAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseRcViewHolder>() {
    init {
        // 0: after-sales goods, 1: recommend header, 2: recommended goods
        addItemType(0, R.layout.item_after_sales_layout)
        addItemType(1, R.layout.item_recommend_header)
        addItemType(2, R.layout.item_home_more_type)

        // These ids only report taps through the child click listener; this adapter does not act
        // on them itself.
        addChildClickViewIds(R.id.tv_store_name, R.id.tv_deal_1, R.id.tv_deal_2, R.id.tv_deal_3, R.id.iv_add_cart)
    }

    override fun convert(holder: BaseRcViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            // The cast relies on each type 0 item being an AfterSales and each type 2 item being a
            // RecommendItem; a mismatched item throws ClassCastException.
            0 -> orderItemView(holder, item as AfterSales)
            2 -> recommendItemView(holder, item as RecommendItem)
        }
    }

    /**
     * 推荐的商品
     */
    private fun recommendItemView(holder: BaseRcViewHolder, item: RecommendItem) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)

        holder.getView<TextView>(R.id.tv_name).apply {
            // Only isSxb == 1 puts the ic_tag_sxb image in front of the name through setFirstTag;
            // any other value shows the plain name.
            if (item.isSxb == 1) {
                setFirstTag(item.goodsName, R.mipmap.ic_tag_sxb)
            } else {
                holder.setText(R.id.tv_name, item.goodsName)
            }
        }

        holder.setText(
            R.id.tv_price,
            "¥${item.goodsPrice?.stripTrailing2()}".getPriceSpannable1(13, 18, 14)
        )
        // The label list is gone when tags is null or empty; for example, "a,b" shows two labels
        // built from the comma split below.
        holder.setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
        holder.setVisible(R.id.iv_add_cart, true)
        item.tags?.let {
            holder.getView<RecyclerView>(R.id.rcvLabel).run {
                // A fresh layout manager and GoodsLabelAdapter are attached on every bind, so a
                // recycled row's labels are fully replaced by this item's tags.
                val lm = FlowSingleLineLayoutManager()
                layoutManager = lm

                val labelAdapter = GoodsLabelAdapter()
                labelAdapter.setList(it.split(","))

                adapter = labelAdapter
            }
        }
    }

    private fun orderItemView(holder: BaseRcViewHolder, item: AfterSales) {
        holder.setText(R.id.tv_store_name, item.storeName)
        holder.setText(R.id.tv_goods_sku, item.specValues)
        holder.setText(R.id.tv_buy_num, "X${item.returnNum}")
        // The refund amount is prefixed with ¥ by plain concatenation and styled by
        // getPriceSpannable1 with its own size arguments.
        holder.setText(R.id.tv_goods_price, ("¥" + item.returnMoneyAmount).getPriceSpannable1(10, 18, 16))

        holder.getView<ShapeableImageView>(R.id.shape_image).loadImage(item.productImage)

        holder.getView<TextView>(R.id.tvGoodsName).apply {
            if (item.isSxb == 1) {
                setFirstTag(item.goodsName, R.mipmap.ic_tag_sxb)
            } else {
                holder.setText(R.id.tvGoodsName, item.goodsName)
            }
        }

        holder.setText(R.id.tv_order_state, item.stateValue)
        // Only state 202 gets color_999999; every other listed state and any unlisted one get
        // color_FF363C. The color is set on every bind so a recycled view never keeps the previous
        // row's color.
        when (item.state) {
            100 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
            101 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
            102 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
            200 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
            201 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
            202 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_999999)
            }
            203 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
            300 -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
            else -> {
                holder.setTextColorRes(R.id.tv_order_state, R.color.color_FF363C)
            }
        }
    }
}
