/*
 * Shows appeal records, one per row: the store name, an optional reply line, the products of the
 * record's first order in a nested list, and a status label. Tapping any nested product opens
 * AppealStoreDetailActivity for the record's id, and records without an id ignore the tap. Status
 * 0 and 1 each get their own label and colour, and any other status value gets the failure label.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.AppealStoreDetailActivity
import com.solvalin.mall.http.resp.AppealStoreReasonRecordBean

class AppealStoreReasonListAdapter : BaseRecyclerAdapter<AppealStoreReasonRecordBean>(R.layout.item_appeal_store_reason_list) {
    init {
        addChildClickViewIds(R.id.tvStoreName)
    }

    override fun convert(holder: BaseRcViewHolder, item: AppealStoreReasonRecordBean) {
        holder.setText(R.id.tvStoreName, item.storeName)
        holder.setText(R.id.tvStoreReply, "处理结果：${item.appealFailCause}")
        // The reply line is hidden when appealFailCause is null or empty, so the prefix text never
        // appears on its own.
        holder.setGone(R.id.tvStoreReply, item.appealFailCause.isNullOrEmpty())
        val rcvItem = holder.getView<RecyclerView>(R.id.rcvItem)
        val appealItemAdapter = AppealStoreGoodsItemAdapter()
        appealItemAdapter.setOnItemClickListener { adapter, view, position ->
            item.id?.let {
                AppealStoreDetailActivity.start(appealItemAdapter.context, it)
            }
        }
        // Only the first order's products are shown, and with no orders the nested list stays
        // empty.
        if(!item.orderListVOList.isNullOrEmpty()){
            appealItemAdapter.setList(item.orderListVOList[0].orderProductListVOList)
        }
        rcvItem.adapter = appealItemAdapter
        // For example, status 1 shows the success label in color_26C557, while status 2 falls to
        // the else branch and shows the failure label in color_FF3015.
        when(item.status){
            0 ->{
                holder.setText(R.id.tvState,"申诉中")
                holder.setTextColorRes(R.id.tvState,R.color.color_FE9920)
            }
            1 ->{
                holder.setText(R.id.tvState,"申诉成功")
                holder.setTextColorRes(R.id.tvState,R.color.color_26C557)
            }
            else ->{
                holder.setText(R.id.tvState,"申诉失败")
                holder.setTextColorRes(R.id.tvState,R.color.color_FF3015)
            }
        }
    }
}
