/*
 * Shows a paged list of addresses and draws the row whose id equals addressId in highlight colors.
 * The diff callback treats two rows with the same addressId as the same item, and redraws one only
 * when its phone, region text or detail address changes.
 */
package com.solvalin.mall.compose.ui.mall.adapter

import androidx.recyclerview.widget.DiffUtil

import com.sysavan.library.core.ui.adapter.BasePagedListAdapter
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.AddressItem

class AddressAdapter : BasePagedListAdapter<AddressItem>(
    R.layout.item_address,
    diffCallback
) {

    /**
     * Id of the highlighted address. It starts at 0, so no row is highlighted unless an address
     * has id 0. Assigning it does not redraw rows that are already bound.
     */
    var addressId : Int = 0

    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<AddressItem>() {
            override fun areItemsTheSame(
                oldItem: AddressItem,
                newItem: AddressItem
            ): Boolean {
                return oldItem.addressId == newItem.addressId
            }

            override fun areContentsTheSame(
                oldItem: AddressItem,
                newItem: AddressItem
            ): Boolean {
                // addressAll is compared through toString(), so two values that print the same
                // text count as equal contents.
                return oldItem.telMobile == newItem.telMobile &&
                        oldItem.addressAll.toString() == newItem.addressAll.toString() &&
                        oldItem.detailAddress == newItem.detailAddress
            }
        }
    }

    override fun convert(holder: BaseRcViewHolder, item: AddressItem?) {
        item?.let {
            holder.setText(R.id.tv_address_title,item.addressAll.toString())
            holder.setText(R.id.tv_address_content,item.detailAddress)

            // The title and the detail use the same id match, so both turn red together or neither
            // does.
            holder.setTextColorRes(R.id.tv_address_title,if (item.addressId == addressId) R.color.color_FF363C else R.color.color_333333)
            holder.setTextColorRes(R.id.tv_address_content,if (item.addressId == addressId) R.color.color_FF363C else R.color.color_999999)
        }
    }

}
