/*
 * Binds one coupon per row. The value is shown as a discount when couponType is 2 and as a ¥
 * amount otherwise. The rules text and arrow follow isShowDescription, and useState picks the
 * background, the use button and the stamp image. The value, name, content, rules and date range
 * are written on every bind, so only the expand flag and useState decide what is visible.
 * toUseText is registered as a clickable child in init.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.view.View
import android.widget.TextView

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.ext.stringLastSize
import com.solvalin.mall.ext.stripTrailingZeros
import com.solvalin.mall.http.resp.CouponItem

/**
 * description: 优惠券Adapter
 */
class CouponAdapter : BaseRecyclerAdapter<CouponItem>(R.layout.item_coupon) {

    init {
        addChildClickViewIds(R.id.toUseText)
    }

    override fun convert(holder: BaseRcViewHolder, item: CouponItem) {
        // Type 2 appends 折 to the value. In both branches a null publishValue falls back to "0"
        // before stripTrailingZeros runs. The two helpers receive different size arguments:
        // stringLastSize(24, 16) versus getPriceSpannable(1, 14, 24).
        if (item.couponType == 2) {
            holder.getView<TextView>(R.id.publishValueText).text =
                ("${(item.publishValue ?: "0").stripTrailingZeros()}折").stringLastSize(24, 16)
        } else {
            holder.getView<TextView>(R.id.publishValueText).text =
                ("¥${(item.publishValue ?: "0").stripTrailingZeros()}").getPriceSpannable(1, 14, 24)
        }
        holder.getView<TextView>(R.id.showDescription).let {
            if (item.isShowDescription) {
                it.setDrawables(0, 0, R.mipmap.ic_coupon_arrow_up, 0)
            }else{
                it.setDrawables(0, 0, R.mipmap.ic_coupon_arrow_down, 0)
            }
        }
        holder.setText(R.id.couponNameText, item.couponName)
        holder.setText(R.id.couponContentText, item.couponContent)
        holder.setText(R.id.descriptionText, "使用规则：${item.description}")
        holder.setText(R.id.couponTimeText, "${item.effectiveStart}~${item.effectiveEnd}")
        // This reads the same flag as the arrow above, so an up arrow always pairs with visible
        // rules and a down arrow with hidden ones.
        if (item.isShowDescription) {
            holder.setVisibility(R.id.descriptionText, View.VISIBLE)
        } else {
            holder.setVisibility(R.id.descriptionText, View.GONE)
        }

        // Only state 1 shows the use button. States 2 and 3 share the invalid background and
        // differ only in the stamp, used versus overdue. INVISIBLE rather than GONE keeps the
        // button and stamp holding their layout space.
        when (item.useState) {
            1 -> {
                holder.setBackgroundResource(R.id.llCouponBg, R.mipmap.coupon_l)
                holder.setVisibility(R.id.toUseText, View.VISIBLE)
                holder.setVisibility(R.id.usedImage, View.INVISIBLE)
            }
            //已使用
            2 -> {
                holder.setBackgroundResource(R.id.llCouponBg, R.mipmap.ic_coupon_invalid)
                holder.setVisibility(R.id.toUseText, View.INVISIBLE)
                holder.setVisibility(R.id.usedImage, View.VISIBLE)
                holder.setImageResource(R.id.usedImage, R.mipmap.coupon_used)
            }
            //已过期
            3 -> {
                holder.setBackgroundResource(R.id.llCouponBg, R.mipmap.ic_coupon_invalid)
                holder.setVisibility(R.id.toUseText, View.INVISIBLE)
                holder.setVisibility(R.id.usedImage, View.VISIBLE)
                holder.setImageResource(R.id.usedImage, R.mipmap.coupon_overdue)
            }
        }
    }
}
