/*
 * Lists the answer options of one question and shows a checked or unchecked icon for each from
 * checkAnswer, which the title adapter seeds and updates on clicks.
 */
package com.solvalin.mall.compose.ui.personal.adapter

import com.sysavan.library.core.ui.adapter.BaseRcViewHolder
import com.sysavan.library.core.ui.adapter.BaseRecyclerAdapter
import com.solvalin.mall.R
import com.solvalin.mall.http.resp.TopicItem

/**
 * 问卷调查答案
 */
class QuestionnaireSurveyAnswerAdapter : BaseRecyclerAdapter<TopicItem>(R.layout.item_questionnaire_survey_answer) {

    // 选中的item
    var checkAnswer = mutableListOf<TopicItem>()

    override fun convert(holder: BaseRcViewHolder, item: TopicItem) {
        holder.setText(R.id.tvAnswer, item.itemValue)
        holder.setVisible(R.id.viewDivider, holder.bindingAdapterPosition != itemCount - 1)
        // The check uses contains, so an option counts as chosen whenever an equal TopicItem is in
        // checkAnswer.
        holder.setImageResource(R.id.ivCheck,
            if (checkAnswer.contains(item)) R.mipmap.ic_qa_checked else R.mipmap.ic_qa_uncheck)

    }
}
