/*
 * Dialog callback that passes the ids captured at tap time to deleteCarts, but only when the user
 * confirms.
 */
package com.solvalin.mall.compose.ui.main.fragment

internal class CartFragmentDeleteConfirmHandler(
    private val fragment: CartFragment,
    private val cartIds: String,
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) fragment.viewModel.deleteCarts(cartIds)
    }
}
