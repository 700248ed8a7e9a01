/*
 * Binds GoodsInfo rows: image, styled price, struck-through market price, a single-line coupon
 * strip and the name. Rows whose isSxb equals 1.0 hide the market price and put the ic_tag_sxb tag
 * in front of the name through setFirstTag.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.GoodsInfo

/**
 * 首页会员爆品列表
 */
class HomeHeaderGoodsListAdapter : BaseRecyclerAdapter<GoodsInfo>(R.layout.item_home_header_goods) {
    override fun convert(holder: BaseRcViewHolder, item: GoodsInfo) {
        holder.getView<ImageView>(R.id.shapeGoodsImg).loadImage(item.mainImage)
        holder.setText(R.id.tvGoodsPrice, "¥${item.goodsPrice}".getPriceSpannable1(12, 18, 12))
        holder.getView<TextView>(R.id.tvMarkPrice).apply {
            // Assigning replaces any flags the TextView already had with exactly strike-through
            // plus anti-aliasing.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            text = "¥${item.marketPrice}"
        }
        //优惠券列表
        holder.getView<RecyclerView>(R.id.rcvCouponList).apply {
            layoutManager = FlowSingleLineLayoutManager()
            // A fresh coupon adapter is made on every bind, so a recycled RecyclerView never keeps
            // the previous row's coupons.
            val adapter = FlowGoodsCouponListAdapter()
            adapter.setList(item.couponList)
            setAdapter(adapter)
        }
        //sxb 商品隐藏划线价，并在名称前显示标签
        if (item.isSxb == 1.0) {
            holder.setGone(R.id.tvMarkPrice, true)
            holder.getView<TextView>(R.id.tvGoodsName).setFirstTag(
                item.goodsName,
                R.mipmap.ic_tag_sxb
            )
        } else {
            holder.setGone(R.id.tvMarkPrice, false)
            holder.setText(R.id.tvGoodsName, item.goodsName)
        }
    }
}
