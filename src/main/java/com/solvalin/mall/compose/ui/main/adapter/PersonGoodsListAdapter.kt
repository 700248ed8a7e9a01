/*
 * Binds goods to rows with an image, a name, two labelled prices and an add-to-cart button whose
 * taps go to the adapter's child-click listener. Which price is shown large depends on the member
 * grade of the signed-in user. That grade is read from the shared ConfigLoader user data each time
 * a row binds, so a grade change appears only after the rows are rebound.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.isFullDiscount
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.RecommendItem

class PersonGoodsListAdapter :
    BaseRecyclerAdapter<RecommendItem>(R.layout.item_person_goods_list) {
    init {
        addChildClickViewIds(R.id.iv_add_cart)
    }

    override fun convert(holder: BaseRcViewHolder, item: RecommendItem) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        holder.setText(R.id.tv_name, item.goodsName)
        // A missing user, template or grade counts as 0, the same as a non-member.
        val memberGrade = ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.memberGrade ?: 0
        val priceSpan: SpannableStringBuilder
        val marketPriceSpan: SpannableStringBuilder
        // A grade of 0 or below puts the retail price first at sizes 13, 18 and 14 and the member
        // price second at 10, 13 and 10. Any positive grade swaps the two, so a grade of 2 leads
        // with the member price.
        if (memberGrade <= 0) {
            priceSpan = SpannableStringBuilder("零售价")
            priceSpan.append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(13,
                    18,
                    14
                )
            )

            marketPriceSpan = SpannableStringBuilder("会员价")
            marketPriceSpan.append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(10,
                    13,
                    10
                )
            )

        } else {
            priceSpan = SpannableStringBuilder("会员价")
            priceSpan.append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(13,
                    18,
                    14
                )
            )

            marketPriceSpan = SpannableStringBuilder("零售价")
            marketPriceSpan.append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(10,
                    13,
                    10
                )
            )
        }
        holder.setText(
            R.id.tv_price, priceSpan
        )
        holder.setText(
            R.id.tv_market_price, marketPriceSpan
        )
        // Set on every bind, so the add-to-cart button is always shown.
        holder.setVisible(R.id.iv_add_cart, true)
        holder.setVisible(R.id.ivActivityIcon, item.activityList?.isFullDiscount() == true)

    }
}
