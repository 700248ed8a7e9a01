/*
 * Binds one cart line per Cart into item_cart_goods, and two mutable fields decide how each row
 * looks: isManageMode swaps which check flag drives the check icon and whether the quantity block
 * shows, and isSxbStore adds a tag icon to the name. convert reads both fields only at bind time,
 * so after changing either one the caller has to refresh the list. Taps on the check icon, minus,
 * plus and promotion selector are registered as child clicks, so the owner handles them through
 * the base adapter's child-click listener.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getPriceSpannable1
import com.solvalin.mall.ext.setFirstTag
import com.solvalin.mall.http.resp.Cart

class CartItemAdapter : BaseRecyclerAdapter<Cart>(R.layout.item_cart_goods) {

    /**
     * Nullable, but init sets it to false. A null value takes the normal check path yet hides
     * ll_buy_num, because that visibility needs an exact false.
     */
    var isManageMode: Boolean? = null
    /**
     * Only the value 1 prefixes the goods name with the ic_tag_sxb tag. Any other value, including
     * null, sets the plain name.
     */
    var isSxbStore:Int? = 0

    init {
        // These ids are the only child views whose clicks reach the owner. The promotion selector
        // is hidden below when an item has no promotions.
        addChildClickViewIds(R.id.iv_goods_check, R.id.iv_reduce, R.id.iv_add,R.id.tvActivitySelect)
        isManageMode = false
    }

    override fun convert(holder: BaseRcViewHolder, item: Cart) {
        /**
         * 普通模式和管理模式展示规则
         * 管理模式：购买数量隐藏，选中状态为管理状态-是否管理选择状态
         * 普通模式：购买数量显示，选中状态为购物车选择状态-是否购物车选择状态
         */
        if (isManageMode == true) {
            holder.setImageResource(
                R.id.iv_goods_check,
                if (item.manageChecked == true) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
            )
        } else {
            // When the wanted quantity is more than stock, the disabled icon is shown whatever
            // isChecked says. For example, buyNum 5 and productStock 3 gives 5 > 3, so the icon is
            // disabled. A null buyNum counts as 0 here, but the stock label below treats it as 1.
            if ((item.buyNum ?: 0) > (item.productStock ?: 0)) {
                holder.setImageResource(R.id.iv_goods_check, R.mipmap.ic_cart_select_disable)
            } else {
                holder.setImageResource(
                    R.id.iv_goods_check,
                    if (item.isChecked == 1) R.mipmap.ic_address_check else R.mipmap.ic_cart_uncheck
                )
            }
        }
        if(isSxbStore == 1){
            (holder.getView<TextView>(R.id.iv_goods_name)).setFirstTag(item.goodsName,
                R.mipmap.ic_tag_sxb
            )
        }else{
            holder.setText(R.id.iv_goods_name, item.goodsName)
        }
        // Hidden when promotionList is null or empty, so tvActivitySelect only appears for goods
        // that have at least one promotion.
        holder.setGone(R.id.tvActivitySelect,item.promotionList.isNullOrEmpty())
            //如果这个商品没有库存了就显示商品无库存标签
        holder.setGone(R.id.tv_none_stock, (item.buyNum ?: 1) <= (item.productStock ?: 0))
        //如果当前处于管理模式下就将这个数量隐藏起来
        holder.setVisible(R.id.ll_buy_num, isManageMode == false)

        holder.getView<ImageView>(R.id.shape_image).loadImage(item.productImage)
        holder.setText(R.id.iv_goods_sku, item.specValues)
        // productPrice goes into the string as-is, so a null price renders as "¥null". The numbers
        // passed are only arguments to getPriceSpannable1.
        holder.setText(R.id.tv_goods_price, "¥${item.productPrice}".getPriceSpannable1(10, 18, 14))
        holder.setText(R.id.tv_count, "${item.buyNum}")
    }
}
