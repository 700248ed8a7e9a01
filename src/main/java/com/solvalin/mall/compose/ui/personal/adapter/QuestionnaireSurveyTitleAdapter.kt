/*
 * Renders each questionnaire question with a coloured title and a nested answer list. Every bind
 * builds a new answer adapter and copies the Topic's saved answers into its selection. A click
 * then updates that selection by single-select or multi-select rules, stores it back on the Topic
 * and refreshes the list. Because of this, the choices survive rebinding and can be read from the
 * Topic list afterwards.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.ext.getSpannable4
import com.solvalin.mall.http.resp.Topic

class QuestionnaireSurveyTitleAdapter : BaseRecyclerAdapter<Topic>(R.layout.item_questionnaire_survey_title) {
    /**
     * Each colour is resolved on first use, so context is read only once a row is being bound.
     */
    private val color1: Int by lazy { ContextCompat.getColor(context, R.color.color_FF363C) }
    private val color2: Int by lazy { ContextCompat.getColor(context, R.color.color_333333) }
    private val color3: Int by lazy { ContextCompat.getColor(context, R.color.color_999999) }
    private val suffix = "（多选）"
    override fun convert(holder: BaseRcViewHolder, item: Topic) {
        // When questionNo is present it goes straight before the title, so "1." and "Age" give
        // "1.Age".
        val tvTitle = item.questionNo?.let { "${it}${item.topicTitle}" } ?: "${item.topicTitle}"
        // The range from 1 to tvTitle.length + 1 covers exactly the title between the leading "*"
        // and the optional suffix. For "1.Age" that range is 1 to 6.
        val spannable = ("*${tvTitle}${if (item.isMultiselect == 1) suffix else ""}").getSpannable4(1, tvTitle.length + 1, color1, color2, color3
        )
        holder.setText(R.id.tvTitle, spannable)

        val rcvItem = holder.getView<RecyclerView>(R.id.rcvItem)
        val itemAdapter = QuestionnaireSurveyAnswerAdapter()
        // addAll copies the saved answers into the adapter's own list instead of reusing the
        // Topic's list.
        item.checkAnswer?.let { itemAdapter.checkAnswer.addAll(it) }
        itemAdapter.setOnItemClickListener { _, _, position ->
            val itemData = itemAdapter.getItem(position)
            // Any isMultiselect value other than 1, including null, counts as single choice.
            if (item.isMultiselect != 1) {
                //非多选 -> 单选
                itemAdapter.checkAnswer.clear()
                itemAdapter.checkAnswer.add(itemData)
            } else {
                //多选
                if (itemAdapter.checkAnswer.contains(itemData)) {
                    // 如果当前项已被选中，则移除它
                    itemAdapter.checkAnswer.remove(itemData)
                } else {
                    // 如果当前项未被选中，则添加它
                    itemAdapter.checkAnswer.add(itemData)
                }
            }
            // From the first click on, the Topic holds the adapter's own list, so later edits show
            // in the Topic without another assignment.
            item.checkAnswer = itemAdapter.checkAnswer
            // A full refresh is needed because a single-choice click can uncheck a different row.
            itemAdapter.notifyDataSetChanged()
        }
        itemAdapter.setList(item.topicItemList)
        rcvItem.adapter = itemAdapter
    }
}
