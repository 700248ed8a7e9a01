/*
 * Binds each common question to one item_contact_problem row, with its msgContent text shown in
 * tv_name.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.NormalQuestionItem

/**
 * 常见问题列表
 */
class ContactProblemAdapter : BaseRecyclerAdapter<NormalQuestionItem>(R.layout.item_contact_problem) {

    override fun convert(holder: BaseRcViewHolder, item: NormalQuestionItem) {
        holder.setText(R.id.tv_name, item.msgContent)
    }
}
