/*
 * Handles taps on the cart's check-all control. A tap goes through only when it is the first one
 * seen for delayedView, or when it comes more than spaceTime ms after the last accepted tap. An
 * accepted tap takes the store groups from the fragment's adapter and asks the fragment whether
 * they are all checked. In manage mode it flips the local manageChecked flags and the icon.
 * Otherwise it sends every cart id and the target state to the view model.
 */
package com.solvalin.mall.compose.ui.main.fragment

import android.view.View
import com.solvalin.mall.R
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.StoreCartGroup
import kotlin.jvm.internal.Ref

/**
 * 全选 TextView 点击：在管理模式与结算模式下的两条分支
 */
class CartFragmentCheckAllClickListener(
    private val delayedView: View,
    private val hash: Ref.IntRef,
    private val lastClickTime: Ref.LongRef,
    private val spaceTime: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    /**
     * hash and lastClickTime are mutable holders passed in, so any other code holding the same Ref
     * objects reads and changes this debounce state. The two branches below repeat the same
     * action, so a change to one must be copied to the other.
     */
    override fun onClick(v: View) {
        // The first tap seen for this view records its hash and time, then acts at once.
        if (delayedView.hashCode() != hash.element) {
            hash.element = delayedView.hashCode()
            lastClickTime.element = System.currentTimeMillis()
            // Only StoreCartGroup entries in the adapter data are walked; other row types are
            // dropped.
            val reducedList =
                fragment.cartAdapter.data.filterIsInstance<StoreCartGroup>()
            val allChecked = fragment.isAllChecked(reducedList)
            // A null mode value counts as not managing, so it falls through to the settlement
            // branch.
            if (fragment.viewModel.isManageMode.value == true) {
                // 管理模式
                for (storeCartGroup in reducedList) {
                    val providerCartList = storeCartGroup.promotionCartGroupList
                    if (providerCartList != null) {
                        for (carts in providerCartList) {
                            carts.cartList?.let { cartList ->
                                for (cart in cartList) {
                                    // Every cart gets the inverse of the current all-checked
                                    // state. A fully checked cart becomes fully unchecked, and any
                                    // partial selection becomes fully checked. Null promotion or
                                    // cart lists are skipped.
                                    cart.manageChecked = !allChecked
                                }
                            }
                        }
                    }
                    storeCartGroup.manageChecked = !allChecked
                }
                // The whole list is redrawn because every row's flag may have changed.
                fragment.cartAdapter.notifyDataSetChanged()
                // allChecked still holds the state from before the flip, so true here shows the
                // unchecked icon.
                if (allChecked) {
                    fragment.viewBinding.tvCheckAll.setDrawables(R.mipmap.ic_cart_uncheck)
                } else {
                    fragment.viewBinding.tvCheckAll.setDrawables(R.mipmap.ic_address_check)
                }
            } else {
                fragment.viewModel.showLoadingUI(true)
                // 结算模式
                val stringBuilder = StringBuilder()
                // Ids from all stores and promotion groups are joined in list order. For example,
                // carts 11, 12 and 13 give "11,12,13", and a cart with no items gives an empty
                // string.
                reducedList.forEach { storeCartGroup ->
                    storeCartGroup.promotionCartGroupList?.forEach { carts ->
                        carts.cartList?.forEach { cart ->
                            // 商品 id 之间以逗号分隔
                            if (stringBuilder.isNotEmpty()) {
                                stringBuilder.append(",")
                            }
                            stringBuilder.append(cart.cartId)
                        }
                    }
                }
                // The second argument is the target state: 0 unchecks everything when all are
                // checked, and 1 checks everything otherwise.
                fragment.viewModel.checkedCarts(stringBuilder.toString(), if (allChecked) 0 else 1)
            }
        } else if (System.currentTimeMillis() - lastClickTime.element > spaceTime) {
            // A later tap passes only when strictly more than spaceTime ms have passed. With
            // spaceTime 500 and the last accepted tap at 1000, taps at 1400 or 1500 are dropped
            // and a tap at 1600 runs.
            lastClickTime.element = System.currentTimeMillis()
            val reducedList =
                fragment.cartAdapter.data.filterIsInstance<StoreCartGroup>()
            val allChecked = fragment.isAllChecked(reducedList)
            if (fragment.viewModel.isManageMode.value == true) {
                // 管理模式
                for (storeCartGroup in reducedList) {
                    val providerCartList = storeCartGroup.promotionCartGroupList
                    if (providerCartList != null) {
                        for (carts in providerCartList) {
                            carts.cartList?.let { cartList ->
                                for (cart in cartList) {
                                    cart.manageChecked = !allChecked
                                }
                            }
                        }
                    }
                    storeCartGroup.manageChecked = !allChecked
                }
                fragment.cartAdapter.notifyDataSetChanged()
                if (allChecked) {
                    fragment.viewBinding.tvCheckAll.setDrawables(R.mipmap.ic_cart_uncheck)
                } else {
                    fragment.viewBinding.tvCheckAll.setDrawables(R.mipmap.ic_address_check)
                }
            } else {
                fragment.viewModel.showLoadingUI(true)
                // 结算模式
                val stringBuilder = StringBuilder()
                reducedList.forEach { storeCartGroup ->
                    storeCartGroup.promotionCartGroupList?.forEach { carts ->
                        carts.cartList?.forEach { cart ->
                            // 商品 id 之间以逗号分隔
                            if (stringBuilder.isNotEmpty()) {
                                stringBuilder.append(",")
                            }
                            stringBuilder.append(cart.cartId)
                        }
                    }
                }
                fragment.viewModel.checkedCarts(stringBuilder.toString(), if (allChecked) 0 else 1)
            }
        }
    }
}
