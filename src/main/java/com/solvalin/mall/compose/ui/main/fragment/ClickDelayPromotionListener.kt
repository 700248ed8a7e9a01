/*
 * Applies the promotion picked in the cart goods activity dialog to one cart entry, then closes
 * the dialog. Repeat clicks on the same view within spaceTime do nothing. Each accepted click
 * looks up the promotion matching the adapter's promotionType and sends it, with the cart id, to
 * the view model's changePromotion.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.http.resp.Cart
import com.solvalin.mall.http.resp.PromotionBean
import com.kongzue.dialogx.dialogs.BottomDialog
import kotlin.jvm.internal.Ref

/**
 * 防抖切换购物车商品活动的点击事件监听器。
 */
class ClickDelayPromotionListener(val clickView : View, private  val  hashRef : Ref.IntRef ,
                                  private val  lastClickTime : Ref.LongRef , private val spaceTime : Long,
                                  val promotionList : List<PromotionBean>,val fragment: CartFragment,
                                  val cart : Cart,val dialog: BottomDialog)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // A view hash that differs from the stored one counts as a fresh click, so the listener
        // records it and its time and acts at once.
        if (clickView.hashCode() != hashRef.element) {
            hashRef.element = clickView.hashCode()
            lastClickTime.element = System.currentTimeMillis()

            var currentPromotionDes:String? = null
            var promotionId: Int? = null
            var promotionType: Int? = null
            // forEach keeps the last match, so with duplicate types the later entry wins. With no
            // match, all three values stay null and are passed on as null.
            promotionList.forEach {
                if (fragment.dialogCartGoodActivityAdapter.promotionType == it.promotionType) {
                    currentPromotionDes = it.promotionDes
                    promotionId = it.promotionId
                    promotionType = it.promotionType
                }
            }

            fragment.viewModel.changePromotion(cart.cartId, currentPromotionDes, promotionId, promotionType)
            dialog.dismiss()
        } else {
            // On the same view, the click is accepted only if more than spaceTime ms have passed.
            // For example, with spaceTime 500 and the last click at 1000, a click at 1501 is
            // accepted.
            if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
                lastClickTime.element = System.currentTimeMillis()

                var currentPromotionDes:String? = null
                var promotionId: Int? = null
                var promotionType: Int? = null
                promotionList.forEach {
                    if (fragment.dialogCartGoodActivityAdapter.promotionType == it.promotionType) {
                        currentPromotionDes = it.promotionDes
                        promotionId = it.promotionId
                        promotionType = it.promotionType
                    }
                }
                fragment.viewModel.changePromotion(cart.cartId, currentPromotionDes, promotionId, promotionType)
                dialog.dismiss()
            } else {
                //防抖
            }
        }
    }
}
