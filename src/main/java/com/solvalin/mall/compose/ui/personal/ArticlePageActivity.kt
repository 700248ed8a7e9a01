/*
 * Shows one article and can run a timed reading task, with an option to share the article.
 * initData takes the article id from the intent, asks the view model to load it, and observes
 * three LiveData values: the article fills the header and content list, the user's read state may
 * start the countdown, and the sign state shows the completion mark. While the countdown runs it
 * fills the progress ring and keeps remainingTime current. When it ends, it reports completion and
 * sets isComplete, which onBackClick checks before leaving. Sharing loads a thumbnail off the main
 * thread, then calls shareWx.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showCustomDialog
import com.solvalin.mall.compose.ui.mall.adapter.GoodsImgAdapter1
import com.solvalin.mall.compose.vm.ArticleListViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.AcArticelPageBinding
import com.solvalin.mall.ext.getReadNum
import com.solvalin.mall.ext.shareWx
import com.solvalin.mall.http.resp.ArticleListItem
import com.solvalin.mall.utils.CountDownTimerExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticlePageActivity : CommonActivity<AcArticelPageBinding>() {

    /**
     * Scoped to this activity's store with the default factory; every observer in initData reads
     * from this one instance.
     */
    private val viewModel: ArticleListViewModel by ViewModelLazy(
        ArticleListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val adapter by lazy {
        GoodsImgAdapter1()
    }

    /**
     * Read from the extra that start puts in the intent; if it is null, initData shows a toast and
     * closes the screen.
     */
    private val articleId by lazy {
        intent?.getStringExtra("articleId")
    }

    private val cateName by lazy {
        intent?.getStringExtra("cateName")
    }

    /**
     * Stays null until userReadState starts a task, so onBackClick treats null as meaning no task
     * is running.
     */
    private var countDownTimer: CountDownTimerExt? = null

    /**
     * Whole seconds left, rounded up on each tick; the tip dialog shows this number.
     */
    private var remainingTime = 0

    /**
     * Becomes true only in onTimerFinish; after that, back closes the screen with no dialog.
     */
    private var isComplete = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            onBackClick()
        }
        viewBinding.rcvList.adapter = adapter
        viewBinding.ivShareArticle.clickDelay {
            // Sharing goes ahead only when the article has loaded and isLoginTo returns true.
            val item = viewModel.articleListItem.value ?: return@clickDelay
            if (!viewModel.isLoginTo()) return@clickDelay
            showShareArticle(item)
        }
        // The share button follows wxShareSwitch only when that value is present: 1 shows it and
        // any other value hides it. If the value is null, the layout's own visibility is kept.
        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.wxShareSwitch?.let {
            val isOpen = it == 1
            viewBinding.ivShareArticle.visibility = if (isOpen) View.VISIBLE else View.GONE
        }
    }

    private fun showShareArticle(item: ArticleListItem) {
        showBottomDialog(this, R.layout.dialog_share_articel) { bottomDialog, view ->
            view.findViewById<View>(R.id.ivClose).clickDelay {
                bottomDialog.dismiss()
            }
            view.findViewById<View>(R.id.tvShareWx).clickDelay {
                bottomDialog.dismiss()
                viewModel.showLoadingUI(true)
                lifecycleScope.launch {
                    // getThumb blocks its thread, so it runs on Dispatchers.Default. Any exception
                    // hides the loading state and drops the share.
                    val bitmap = try {
                        withContext(Dispatchers.Default) {
                            getThumb(item.picture)
                        }
                    } catch (e: Exception) {
                        viewModel.showLoadingUI(false)
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        // Sharing needs an invitation code, which is sent as shareId; with no
                        // code, loading just ends and nothing is shared.
                        ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.invitationCode?.let {
                            this@ArticlePageActivity.shareWx(
                                bitmap = bitmap,
                                articleId = articleId,
                                articleTitle = item.title,
                                articleType = cateName,
                                shareId = it
                            )
                        }
                    }
                    viewModel.showLoadingUI(false)
                }
            }
        }
    }


    private fun getThumb(url: String): Bitmap {
        // submit().get() waits on the calling thread until Glide returns the bitmap, so the main
        // thread must not call this.
        return Glide.with(this).asBitmap().load(url).submit().get()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no article id, return stops the observers below from being registered before finish
        // takes effect.
        articleId?.let {
            viewModel.getArticleRead(it)
        } ?: let {
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }
        viewModel.onCreate(this)
        // For each non-null article, signIsRead is called, a new header is built and the list
        // content is replaced.
        viewModel.articleListItem.observe(this) {
            if (it == null) return@observe
            viewModel.signIsRead()
            setHeaderData(it)
            adapter.setList(it.contents)
        }
        viewModel.signReadState.observe(this) {
            if (!it)return@observe
            // Once signing succeeds, the ring is cleared and the complete image is shown.
            viewBinding.circleProgressView.setCurrentProgress(0f)
            viewBinding.shapeImageComplete.visibility = View.VISIBLE
        }
        viewModel.userReadState.observe(this) {
            if (it == null) return@observe
            // The countdown starts only when the article is loaded, isTask is 1 and the user has
            // not read it yet. needTime is in seconds, so 15 becomes 15000 ms.
            val isTask = viewModel.articleListItem.value?.isTask ?: return@observe
            if (it.isRead || isTask != 1)return@observe
            viewBinding.shapeImageTime.visibility = View.VISIBLE
            viewBinding.circleProgressView.visibility = View.VISIBLE
            val delayMillis = it.needTime * 1000L
            startTimeDown(delayMillis)
        }
    }

    private fun setHeaderData(item: ArticleListItem) {
        // A new header view is inflated for each article and passed to setHeaderView.
        val header = layoutInflater.inflate(R.layout.header_article_page, null,)
        header.findViewById<TextView>(R.id.tvTitle).text = item.title
        header.findViewById<TextView>(R.id.tvPublishTime).text = item.updateTime
        header.findViewById<TextView>(R.id.tvCateName).text = cateName
        header.findViewById<TextView>(R.id.tvReadNum).text = "阅读 ${item.num.getReadNum()}"
        adapter.setHeaderView(header)
    }


    private fun startTimeDown(delayMillis: Long) {
        // Ticks every 50 ms across the whole needTime span.
        countDownTimer = object : CountDownTimerExt(delayMillis, 50) {
            override fun onTimerTick(millisUntilFinished: Long) {
                // With delayMillis 15000 and 6000 left, progress is 1 - 0.4 = 0.6. remainingTime
                // is then 6000/1000 + 1 = 7, and 5999 left gives 5 + 1 = 6.
                val countDownProgress = 1 - (millisUntilFinished.toFloat() / delayMillis)
                viewBinding.circleProgressView.setCurrentProgress(countDownProgress)
                remainingTime = (millisUntilFinished / 1000).toInt() + 1
            }

            override fun onTimerFinish() {
                // Reports completion only when an article id exists, then draws the ring in full.
                articleId?.let { viewModel.getSignRead(it) }
                isComplete = true
                viewBinding.circleProgressView.setCurrentProgress(1f)
            }
        }
        countDownTimer?.start()
    }

    private fun onBackClick() {
        // A local copy of the mutable property lets the null check smart-cast.
        val timer = countDownTimer
        if (timer != null) {
            // While the task is still running, back pauses the timer and asks the user. The dialog
            // can resume the timer or close the screen.
            if (!isComplete) {
                timer.pause()
                showTipDialog(remainingTime)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun showTipDialog(remainingTime: Int) {
        showCustomDialog(R.layout.dialog_read_task_layout, 0.77f) { dialog, view ->
            view.findViewById<TextView>(R.id.tvTimeTip).text = "再看${remainingTime}s可完成任务"
            view.findViewById<View>(R.id.tvDismiss).clickDelay {
                dialog.dismiss()
                countDownTimer?.resume()
            }
            view.findViewById<View>(R.id.tvFinish).clickDelay {
                finish()
            }
        }
    }

    /**
     * The system back press uses the same timer check as the back icon.
     */
    override fun onBackPressed() {
        onBackClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is released when the activity is destroyed so that no ticks reach the gone
        // views.
        countDownTimer?.onDestroy()
    }

    companion object {
        fun start(context: Context, articleId: String?, cateName: String?) {
            val intent = Intent(context, ArticlePageActivity::class.java)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("articleId", articleId)
            intent.putExtra("cateName", cateName)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/**
 * Runs [action] on click, ignoring clicks that come within [spaceTime] ms of the last accepted one.
 */
private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
    // Both values are captured per listener. Inside the lambda, hashCode() is the view's own hash,
    // so the first click always runs and records its time.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (hashCode() != hash) {
            hash = hashCode()
            lastClickTime = System.currentTimeMillis()
        } else {
            // With spaceTime 500, a click at 1000 runs, one at 1400 is dropped (400 ≤ 500), and
            // one at 1600 runs. A dropped click leaves lastClickTime unchanged.
            if (System.currentTimeMillis() - lastClickTime <= spaceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
        }
        action()
    }
}
