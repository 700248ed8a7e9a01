/*
 * Callback on a login result: true shows loading and requests the cart list, and false does
 * nothing.
 */
package com.solvalin.mall.compose.ui.main.fragment

internal class CartFragmentLoadCartListHandler(
    private val fragment: CartFragment,
) : (Boolean) -> Unit {
    override fun invoke(login: Boolean) {
        if (login) {
            fragment.viewModel.showLoadingUI(true)
            fragment.viewModel.cartList()
        }
    }
}
