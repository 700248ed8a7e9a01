/*
 * Shows a vendor-side row that holds suggested questions in a nested list. Each bind parses the
 * msgContent JSON into a list of NormalQuestionItem and builds a new LeftQAProviderAdapter to show
 * it. Taps on a question go to the callback stored by setOnItemClick. That callback is read when
 * the tap happens, so it can be set after rows are bound.
 */
package com.solvalin.mall.compose.ui.contact.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysavan.library.core.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.NormalQuestionItem
import kotlin.math.min

class LeftQAProvider : BaseItemProvider<MsgLogBean>() {
    private var onQAItemClick: ((item: NormalQuestionItem) -> Unit)? = null
    private var onQARefreshClick: ((item: NormalQuestionItem) -> Unit)? = null

    override val itemViewType: Int
        get() = 11

    override val layoutId: Int
        get() = R.layout.item_contact_msg_qa

    override fun convert(helper: BaseViewHolder, item: MsgLogBean) {
        val rcvQA = helper.getView<RecyclerView>(R.id.rcvQA)
        val adapter = LeftQAProviderAdapter()
        // The tapped entry is looked up in this nested adapter, so the callback receives the
        // question itself rather than the row's MsgLogBean.
        adapter.setOnItemClickListener { _, _, position ->
            onQAItemClick?.invoke(adapter.getItem(position))
        }
        // min keeps subList in range: six questions keep the first four, two keep both, and an
        // empty list gives an empty adapter.
        item.msgContent?.let { contentJson ->
            val list = GsonUtils.fromJson<MutableList<NormalQuestionItem>>(contentJson,
                object : TypeToken<MutableList<NormalQuestionItem>>() {}.type)
            // Show at most four questions
            adapter.setList(list.subList(0, min(list.size,4)))
            rcvQA.adapter=adapter
        }
    }

    /**
     * Calling it with no argument clears the callback, so taps then do nothing.
     */
    fun setOnItemClick(onClick: ((item: NormalQuestionItem) -> Unit)? = null) {
        onQAItemClick = onClick
    }

    fun setQARefreshClick(onClick: ((item: NormalQuestionItem) -> Unit)? = null) {
        onQARefreshClick = onClick
    }
}
