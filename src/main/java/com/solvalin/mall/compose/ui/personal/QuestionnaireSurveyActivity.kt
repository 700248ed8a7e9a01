/*
 * Shows one questionnaire, chosen by the "id" extra, and sends the user's answers back. initData
 * asks the view model for the survey details. When they arrive, the cover image becomes a list
 * header and the topics fill the adapter. The commit button flattens every topic's checked answers
 * into request beans and submits them, but only when no topic is left unanswered. A successful
 * commit shows a toast and closes the screen.
 */
package com.solvalin.mall.compose.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.personal.adapter.QuestionnaireSurveyTitleAdapter
import com.solvalin.mall.compose.vm.QuestionnaireSurveyModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcQuestionnaireSurveyBinding
import com.solvalin.mall.http.request.UserCheckAnswerBean

class QuestionnaireSurveyActivity : CommonActivity<AcQuestionnaireSurveyBinding>() {

    /**
     * The view model is built from this activity's own store and default factory, so it lives as
     * long as this screen.
     */
    private val viewModel by ViewModelLazy(
        QuestionnaireSurveyModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val adapter: QuestionnaireSurveyTitleAdapter by lazy {
        QuestionnaireSurveyTitleAdapter()
    }

    /**
     * Read lazily from the extra that start puts in; it can be null and is passed unchanged to
     * both view model calls.
     */
    private val id by lazy {
        intent?.getStringExtra("id")
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        // 500ms 内的重复点击忽略
        ivBack.setOnClickListener(object : View.OnClickListener {
            private var hash = 0
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                // hash starts at 0, so the first click stamps the time and goes through. For
                // example, a second click 300 ms later returns early, while one 600 ms later
                // passes.
                if (ivBack.hashCode() != hash) {
                    hash = ivBack.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        lastClickTime = System.currentTimeMillis()
                    } else {
                        return
                    }
                }
                finish()
            }
        })

        viewBinding.rcvList.adapter = adapter


        val tvCommit = viewBinding.tvCommit
        tvCommit.setOnClickListener(object : View.OnClickListener {
            private var hash = 0
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                if (tvCommit.hashCode() != hash) {
                    hash = tvCommit.hashCode()
                    lastClickTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        lastClickTime = System.currentTimeMillis()
                    } else {
                        return
                    }
                }

                // Flattened list: each checked answer of each topic becomes one bean built from
                // its itemValue, questionTopicId and id.
                val allList = mutableListOf<UserCheckAnswerBean>()
                //判断所有选项都是必选项
                adapter.data.forEach {
                    if (it.checkAnswer.isNullOrEmpty()) {
                        "所有选项为必选项".anyToast()
                        // This return leaves onClick itself, since forEach is inline, so the
                        // partly filled list is dropped and nothing is submitted.
                        return
                    }else{
                        it.checkAnswer?.forEach { item->
                            allList.add(UserCheckAnswerBean(item.itemValue,item.questionTopicId,item.id))
                        }
                    }

                }
                viewModel.saveSurveyQuestionRecord(id, allList)

            }
        })

    }

    /**
     * 添加头布局
     */
    private fun initHeader(url: String) {
        // The view is inflated with no parent, so the root's layout params from XML are not
        // applied.
        val view = layoutInflater.inflate(R.layout.header_qa_header, null)
        val shapeableImageView = view.findViewById<ShapeableImageView>(R.id.shapeView)
        shapeableImageView.loadImage(url)
        adapter.setHeaderView(view)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.surveyQuestionDetails(id)

        // The header is set only when a cover picture is present, and each new emission sets it
        // again; a null topicList is passed straight to setList.
        viewModel.questionnaireSurveyBean.observe(this) {
            it?.coverBannerPic?.let { it1 -> initHeader(it1) }
            adapter.setList(it?.topicList)
        }

        // The emitted value is ignored, so any emission toasts and closes the screen.
        viewModel.commitSuccess.observe(this){
            "提交成功".anyToast()
            finish()
        }
    }

    companion object {
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, QuestionnaireSurveyActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }


}
