/*
 * Binds GoodsItemBean rows into one of two sub-layouts that share each item view: a single-column
 * layout or a two-column layout, chosen by the `double` flag on every bind. convert hides one
 * sub-layout and hands off to loadSingleList or loadDoubleList. Both fill their own set of view
 * IDs the same way: image, name, sales count, store, rank badge, label chips, activity icon and
 * two prices. The order of the two prices depends on the current user's member grade, read from
 * ConfigLoader each time a row is bound. As a result, a grade change or a new `double` value shows
 * only on rows bound after the change.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.adapter.GoodsLabelAdapter
import com.solvalin.mall.compose.widget.FlowSingleLineLayoutManager
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.isFullDiscount
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.GoodsItemBean

class FilterGoodsAdapter :
    BaseRecyclerAdapter<GoodsItemBean>(R.layout.item_goods_list) {

    /**
     * When true, rows use the two-column sub-layout. Changing it does not redraw rows already on
     * screen; they switch only when they are next rebound.
     */
    var double = false

    init {
        // Registers the store buttons of both sub-layouts for child clicks, so a click listener
        // fires whichever layout is showing.
        addChildClickViewIds(R.id.tv_in_store, R.id.tv_in_store_double)
    }

    override fun convert(holder: BaseRcViewHolder, item: GoodsItemBean) {
        // Both sub-layouts sit in every holder and holders are recycled, so visibility must be set
        // on each bind. Otherwise a reused row could show both sub-layouts or neither.
        holder.setGone(R.id.layout_single, double)
        holder.setGone(R.id.layout_double, double.not())
        if (double) loadDoubleList(holder, item) else loadSingleList(holder, item)
    }

    private fun loadSingleList(holder: BaseRcViewHolder, item: GoodsItemBean) {
        holder.getView<ShapeableImageView>(R.id.shape_image).loadImage(item.goodsImage)
        // An isSxb value of exactly 1 puts the ic_tag_sxb icon before the name through
        // setFirstTag; any other value gives plain text. The name is parsed as HTML in both
        // branches.
        if (item.isSxb == 1) {
            holder.getView<TextView>(R.id.tvGoodsName)
                .setFirstTag(
                    Html.fromHtml(item.goodsName),
                    R.mipmap.ic_tag_sxb
                )
        } else {
            holder.getView<TextView>(R.id.tvGoodsName).text = Html.fromHtml(item.goodsName)
        }

        // A null or empty goodsRank hides the rank badge, and empty tags hide the label list. The
        // activity icon shows only when activityList is non-null and isFullDiscount returns true;
        // a null list counts as false.
        holder.setText(R.id.tv_pay_num, "${item.saleNum}人付款")
            .setText(R.id.tv_store_name, item.storeName)
            .setGone(R.id.tv_tag, item.goodsRank.isNullOrEmpty())
            .setText(R.id.tv_tag, item.goodsRank)
            .setGone(R.id.rcvLabel, TextUtils.isEmpty(item.tags))
            .setVisible(R.id.ivActivityIcon, item.activityList?.isFullDiscount() == true)
        // tags is split on commas, so "a,b" gives two chips. A non-null empty string still builds
        // an adapter with one empty entry, but the list stays hidden by the setGone above. A new
        // layout manager and adapter are made on every bind.
        item.tags?.let {
            val rcv = holder.getView<RecyclerView>(R.id.rcvLabel)
            rcv.layoutManager = FlowSingleLineLayoutManager()
            val adapter = GoodsLabelAdapter()
            val list = it.split(",")
            adapter.setList(list)
            rcv.adapter = adapter
        }
        // With no user, or no member template, the grade falls back to 0 and the row shows the
        // non-member order.
        val user = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        val grade = user?.memberTemplateBean?.memberGrade ?: 0
        // Members get the member price as the main price, others the retail price
        if (grade <= 0) {
            // Non-members: tv_goods_price gets the retail price with the larger arguments (12, 16,
            // 12), and tv_market_price gets the member price with (10, 13, 10).
            val marketPrice = SpannableStringBuilder("零售价").append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    12,
                    16,
                    12
                )
            )
            val goodsPrice = SpannableStringBuilder("会员价").append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    10,
                    13,
                    10
                )
            )
            holder.setText(R.id.tv_goods_price, marketPrice)
            holder.setText(R.id.tv_market_price, goodsPrice)
        } else {
            // Members: the same two views swap contents, so tv_goods_price holds the member price
            // and tv_market_price the retail price. The view IDs do not match the prices they
            // show.
            val marketPrice = SpannableStringBuilder("会员价").append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    12,
                    16,
                    12
                )
            )
            val goodsPrice = SpannableStringBuilder("零售价").append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    10,
                    13,
                    10
                )
            )
            holder.setText(R.id.tv_goods_price, marketPrice)
            holder.setText(R.id.tv_market_price, goodsPrice)
        }

    }

    /**
     * Mirrors loadSingleList against the *_double view IDs. Any change to one of the two methods
     * has to be repeated in the other to keep both layouts consistent.
     */
    private fun loadDoubleList(holder: BaseRcViewHolder, item: GoodsItemBean) {
        holder.getView<ShapeableImageView>(R.id.shape_image_double).loadImage(item.goodsImage)
        if (item.isSxb == 1) {
            holder.getView<TextView>(R.id.tv_goods_name_double)
                .setFirstTag(
                    Html.fromHtml(item.goodsName),
                    R.mipmap.ic_tag_sxb
                )
        } else {
            holder.getView<TextView>(R.id.tv_goods_name_double).text = Html.fromHtml(item.goodsName)
        }

        holder.setText(R.id.tv_pay_num_double, "${item.saleNum}人付款")
            .setText(R.id.tv_store_name_double, item.storeName)
            .setGone(R.id.tv_tag_double, item.goodsRank.isNullOrEmpty())
            .setText(R.id.tv_tag_double, item.goodsRank)
            .setGone(R.id.rcv_label_double, TextUtils.isEmpty(item.tags))
            .setVisible(R.id.ivActivityIconDouble, item.activityList?.isFullDiscount() == true)
        item.tags?.let {
            val rcv = holder.getView<RecyclerView>(R.id.rcv_label_double)
            rcv.layoutManager = FlowSingleLineLayoutManager()
            val adapter = GoodsLabelAdapter()
            val list = it.split(",")
            adapter.setList(list)
            rcv.adapter = adapter
        }
        val user = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        val grade = user?.memberTemplateBean?.memberGrade ?: 0
        if (grade <= 0) {
            val marketPrice = SpannableStringBuilder("零售价").append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    12,
                    16,
                    12
                )
            )
            val goodsPrice = SpannableStringBuilder("会员价").append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    10,
                    13,
                    10
                )
            )
            holder.setText(R.id.tv_goods_price_double, marketPrice)
            holder.setText(R.id.tv_market_price_double, goodsPrice)
        } else {
            val marketPrice = SpannableStringBuilder("会员价").append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    12,
                    16,
                    12
                )
            )
            val goodsPrice = SpannableStringBuilder("零售价").append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    10,
                    13,
                    10
                )
            )
            holder.setText(R.id.tv_goods_price_double, marketPrice)
            holder.setText(R.id.tv_market_price_double, goodsPrice)
        }
    }

}
