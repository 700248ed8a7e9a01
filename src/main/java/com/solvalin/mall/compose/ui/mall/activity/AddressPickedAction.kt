/*
 * Handles a tap on an address row in a paged list by passing the tapped address and the activity's
 * product id to the view model, then closing the dialog that holds the list.
 */
package com.solvalin.mall.compose.ui.mall.activity

import android.app.Dialog
import android.view.View
import com.sysavan.library.core.ui.adapter.BasePagedListAdapter
import com.solvalin.mall.http.resp.AddressItem

class AddressPickedAction(
    private val activity: GoodsDetailActivity,
    private val dialog: Dialog
) : (BasePagedListAdapter<AddressItem>, View, Int, AddressItem?) -> Unit {

    override fun invoke(
        adapter: BasePagedListAdapter<AddressItem>,
        view: View,
        position: Int,
        item: AddressItem?
    ) {
        // The item may be null, and it is forwarded as it is; the dialog is dismissed even so.
        activity.viewModel.checkAddress(activity.productId, item)
        dialog.dismiss()
    }
}
