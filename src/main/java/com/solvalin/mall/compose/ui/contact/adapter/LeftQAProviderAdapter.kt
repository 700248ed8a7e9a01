/*
 * Renders each suggested question's text and hides the divider under the last row only. With four
 * questions, only position 3 loses its divider.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.NormalQuestionItem

class LeftQAProviderAdapter : BaseRecyclerAdapter<NormalQuestionItem>(R.layout.item_msg_qa_tip){
    override fun convert(holder: BaseRcViewHolder, item: NormalQuestionItem) {
        holder.setText(R.id.tvTextQ, item.msgContent)
        holder.setGone(R.id.viewDivider,holder.bindingAdapterPosition == data.size-1)
    }
}
