/*
 * Dialog callback that calls emptyInvalid on the view model only when confirm is true; false does
 * nothing.
 */
package com.solvalin.mall.compose.ui.main.fragment

internal class CartFragmentEmptyInvalidHandler(
    private val fragment: CartFragment,
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) fragment.viewModel.emptyInvalid()
    }
}
