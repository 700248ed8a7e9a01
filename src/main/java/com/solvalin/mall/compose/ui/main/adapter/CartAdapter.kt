/*
 * Drives the cart's outer list, mixing store groups, an invalid-goods block, a recommend header
 * and recommend goods by item type. Each store row nests a CartActivityAdapter, which nests
 * CartItemAdapter, so item child taps travel up through the handler given to setOnItemChildClick
 * along with the store row position. isManageMode decides which checked flag drives the store icon
 * and is copied down to the nested adapters at bind time. getAllInvalidCarts gathers cart ids from
 * every invalid block.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.isFullDiscount
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.ext.stripTrailing2
import com.solvalin.mall.http.resp.InvalidList
import com.solvalin.mall.http.resp.RecommendItem
import com.solvalin.mall.http.resp.StoreCartGroup

class CartAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseRcViewHolder>() {
    private var onItemChildClick: ((CartItemAdapter, Int, Int, Int, Int) -> Unit)? = null
    var isManageMode: Boolean? = false

    init {
        // item types: 0 store, 3 invalid goods, 1 recommend header, 2 recommend item
        addItemType(0, R.layout.item_cart_store)
        addItemType(3, R.layout.item_cart_invalid_list)
        addItemType(1, R.layout.item_recommend_header)
        addItemType(2, R.layout.item_home_more_type)
        // Taps on these ids in outer rows go to this adapter's own child-click listener, not to
        // the nested callback.
        addChildClickViewIds(
            R.id.iv_store_check,
            R.id.iv_store_name,
            R.id.iv_get_coupon,
            R.id.iv_add_cart,
            R.id.ll_group,
            R.id.tv_clear_goods
        )
    }

    override fun convert(holder: BaseRcViewHolder, item: MultiItemEntity) {
        // Type 1 has no branch, so the recommend header is shown as inflated with nothing bound.
        when (item.itemType) {
            0 -> {
                cartItemView(holder, item as StoreCartGroup)
            }
            2 -> {
                recommendItemView(holder, item as RecommendItem)
            }
            3 -> {
                invalidGoodsItem(holder, item as InvalidList)
            }
        }
    }

    private fun invalidGoodsItem(holder: BaseRcViewHolder, item: InvalidList) {
        holder.setText(R.id.tv_invalid_goods, "失效商品${item.list.size}件")
        val rcvItem = holder.getView<RecyclerView>(R.id.rcv_item)
        rcvItem.layoutManager = LinearLayoutManager(context)
        val invalidGoodsAdapter = InvalidGoodsAdapter()
        // The label counts this block's goods; for example, a list of three gives 失效商品3件.
        invalidGoodsAdapter.setList(item.list)
        rcvItem.adapter = invalidGoodsAdapter
    }

    private fun cartItemView(holder: BaseRcViewHolder, item: StoreCartGroup) {
        // In manage mode the icon follows manageChecked, otherwise checkedAll; a null flag shows
        // unchecked either way.
        if (isManageMode == true) {
            holder.setImageResource(
                R.id.iv_store_check,
                if (item.manageChecked == true) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
            )
        } else {
            holder.setImageResource(
                R.id.iv_store_check,
                if (item.checkedAll == true) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
            )
        }
        holder.setText(R.id.iv_store_name, item.storeName)
        // Only an explicit false hides the coupon entry, and a null hasCoupon leaves it shown.
        holder.setGone(R.id.iv_get_coupon, item.hasCoupon == false)
        val storeGoodsList = holder.getView<RecyclerView>(R.id.rcv_store)
        storeGoodsList.layoutManager = LinearLayoutManager(context)
        val cartActivityAdapter = CartActivityAdapter()
        // This store row's position becomes the store index reported by nested child taps.
        cartActivityAdapter.cartAdapterIndex = holder.bindingAdapterPosition
        cartActivityAdapter.isSxbStore = item.isSxbStore
        cartActivityAdapter.setList(item.promotionCartGroupList)
        // Passes the handler's current value rather than the field, so setOnItemChildClick must be
        // called before rows bind; rows bound earlier keep the old or null handler.
        cartActivityAdapter.setOnItemChildClick(onItemChildClick)
        cartActivityAdapter.isManageMode = isManageMode
        storeGoodsList.adapter = cartActivityAdapter
    }

    /**
     * 所有失效商品的 cartId，逗号分隔
     */
    fun getAllInvalidCarts(): String =
        data.filterIsInstance<InvalidList>().flatMap { it.list }.joinToString(",") { "${it.cartId}" }

    fun setOnItemChildClick(onClick: ((CartItemAdapter, Int, Int, Int, Int) -> Unit)?) {
        onItemChildClick = onClick
    }

    private fun recommendItemView(holder: BaseRcViewHolder, item: RecommendItem) {
        holder.getView<ImageView>(R.id.shape_image).loadImage(item.goodsImage)
        // An isSxb of 1 puts the tag image before the name; any other value, including null, shows
        // plain text.
        when (item.isSxb) {
            1 -> {
                holder.getView<TextView>(R.id.tv_name).setFirstTag(
                    item.goodsName, R.mipmap.ic_tag_sxb
                )
            }

            else -> {
                holder.setText(R.id.tv_name, item.goodsName)
            }
        }
        // Member grade comes from the cached user info and counts as 0 when the user or template
        // is missing. For example, grade 0 shows the retail price in the large style with the
        // member price below it, and grade 2 swaps the two.
        val userInfo = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        val memberGrade = userInfo?.memberTemplateBean?.memberGrade ?: 0
        // main price shown large, second price shown small
        val price: SpannableStringBuilder
        val secondPrice: SpannableStringBuilder
        if (memberGrade <= 0) {
            price = SpannableStringBuilder("零售价")
            price.append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    13, 18, 14
                )
            )
            secondPrice = SpannableStringBuilder("会员价")
            secondPrice.append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    10, 13, 10
                )
            )
        } else {
            price = SpannableStringBuilder("会员价")
            price.append(
                "¥${item.goodsPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    13, 18, 14
                )
            )
            secondPrice = SpannableStringBuilder("零售价")
            secondPrice.append(
                "¥${item.marketPrice.toString().stripTrailing2()}".getPriceSpannable1(
                    10, 13, 10
                )
            )
        }
        holder.setText(R.id.tv_price, price)
        holder.setText(R.id.tv_market_price, secondPrice)
        holder.setVisible(R.id.iv_add_cart, true)
        // The activity icon is visible only when activityList is non-null and isFullDiscount
        // returns true.
        holder.setVisible(R.id.ivActivityIcon, item.activityList?.isFullDiscount() == true)
    }
}
