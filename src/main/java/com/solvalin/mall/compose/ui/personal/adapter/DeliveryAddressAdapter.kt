/*
 * Binds one saved delivery address per row: recipient, phone, the joined address text, a checked
 * or unchecked default marker, and the delete button. The default, edit and delete views are
 * registered as clickable children.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import android.widget.TextView

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.setDrawables
import com.solvalin.mall.http.resp.AddressItem

/**
 * description: 收货地址Adapter
 */
class DeliveryAddressAdapter :
    BaseRecyclerAdapter<AddressItem>(R.layout.item_person_address) {

    init {
        addChildClickViewIds(R.id.tv_address_default, R.id.tv_address_edit, R.id.tv_address_delete)
    }

    override fun convert(holder: BaseRcViewHolder, item: AddressItem) {
        holder.setText(R.id.tv_name, "收货人：${item.memberName}")
        holder.setText(R.id.tv_mobile, item.telMobile)
        // addressAll and detailAddress are joined with no separator between them.
        holder.setText(R.id.tv_address, item.addressAll + item.detailAddress)
        holder.getView<TextView>(R.id.tv_address_default).setDrawables(
            when (item.isDefault) {
                1 -> R.mipmap.ic_address_check
                else -> R.mipmap.ic_address_uncheck
            }
        )
        // itemCount is read at bind time, so the delete button hides while the list holds a single
        // address. Rows bound earlier keep their state until they are bound again.
        holder.setGone(R.id.tv_address_delete, itemCount == 1)
    }

}
