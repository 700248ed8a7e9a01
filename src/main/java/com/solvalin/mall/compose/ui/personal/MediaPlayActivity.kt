/*
 * Plays a looping video from a URL passed in the launching intent on a SurfaceView sized to the
 * screen width, and lets the user share the article through shareWx. start packs url, title,
 * articleId and cateName into the intent. initData reads the url, registers the surface callback
 * and prepares the MediaPlayer asynchronously, while surfaceCreated hands the player its drawing
 * surface. When preparation ends, changeSurfaceSize sets the view height and the prepared flag,
 * which onResume and onPause check before starting or pausing, and onDestroy stops and releases
 * the player. The share action loads the article picture as a bitmap in the background before
 * calling shareWx.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.LogUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.vm.ArticleListViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityMediaPlayBinding
import com.solvalin.mall.ext.shareWx
import com.solvalin.mall.http.resp.ArticleListItem
import com.luck.picture.lib.utils.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [action] on click, ignoring repeated clicks within [spaceTime] milliseconds.
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: () -> Unit) {
    // Each call keeps its own state in this closure. hash stays 0 until the first click, so the
    // first click runs action unless the view's hashCode is itself 0.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            action()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}

class MediaPlayActivity : CommonActivity<ActivityMediaPlayBinding>(), SurfaceHolder.Callback {

    /**
     * Created lazily on first use in initData. The same instance is then started, paused, stopped
     * and released by the lifecycle callbacks.
     */
    private val mp by lazy { MediaPlayer() }

    private var holder: SurfaceHolder? = null

    /**
     * Set only after the prepared listener resizes the surface. start and pause are gated on it
     * because MediaPlayer rejects those calls before preparation finishes.
     */
    private var prepared = false

    private var url: String? = ""

    private val titleText by lazy {
        intent.getStringExtra("title")
    }
    private val articleId by lazy {
        intent.getStringExtra("articleId")
    }
    private val cateName by lazy {
        intent?.getStringExtra("cateName")
    }
    private val viewModel: ArticleListViewModel by ViewModelLazy(
        ArticleListViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    companion object {
        fun start(
            activity: Activity,
            url: String,
            title: String,
            articleId: String?,
            cateName: String?
        ) {
            val intent = Intent(activity, MediaPlayActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("articleId", articleId)
            intent.putExtra("cateName", cateName)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.tvTitle.text = titleText
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.ivShareArticle.clickDelay {
            // Sharing needs the article item already loaded into the view model and a passing
            // login check. Otherwise the click does nothing.
            val item = viewModel.articleListItem.value ?: return@clickDelay
            if (!viewModel.isLoginTo()) return@clickDelay
            showShareArticle(item)
        }
        val userInfoResp = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        // Visibility changes only when the switch value is present. A value of 1 shows the share
        // icon, any other number hides it, and null leaves the layout default.
        userInfoResp?.memberTemplateBean?.wxShareSwitch?.toInt()?.let {
            viewBinding.ivShareArticle.visibility = if (it == 1) View.VISIBLE else View.GONE
        }
    }

    private fun showShareArticle(item: ArticleListItem) {
        showBottomDialog(this@MediaPlayActivity, R.layout.dialog_share_articel) { bottomDialog, view ->
            val ivClose = view.findViewById<View>(R.id.ivClose)
            ivClose.clickDelay {
                bottomDialog.dismiss()
            }
            view.findViewById<View>(R.id.tvShareWx).clickDelay {
                bottomDialog.dismiss()
                viewModel.showLoadingUI(true)
                // The coroutine starts on the main thread. The blocking Glide get is moved to
                // Dispatchers.Default, and any load failure becomes null.
                lifecycleScope.launch {
                    val bitmap = withContext(Dispatchers.Default) {
                        try {
                            getThumb(item.picture)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Without a bitmap the share is abandoned and the loading indicator is hidden.
                    if (bitmap == null) {
                        viewModel.showLoadingUI(false)
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        // A missing invitation code returns only from withContext. shareWx is
                        // skipped, but the loading indicator is still cleared below.
                        val invitationCode =
                            ConfigLoader.dataStoreConfig.userInfoLiveData.value?.memberTemplateBean?.invitationCode
                                ?: return@withContext
                        this@MediaPlayActivity.shareWx(bitmap,
                            articleId,
                            cateName,
                            item.title,
                            invitationCode
                        )
                    }
                    viewModel.showLoadingUI(false)
                }
            }
        }
    }

    /**
     * Blocks the calling thread until Glide has decoded the image, so it must run off the main
     * thread, as showShareArticle does. Load errors surface as exceptions to the caller.
     */
    private fun getThumb(url: String): Bitmap {
        val bitmap = Glide.with(this)
            .asBitmap()
            .load(url)
            .submit().get()
        return bitmap
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        url = intent.getStringExtra("url")
        holder = viewBinding.surfaceView.holder
        holder!!.addCallback(this@MediaPlayActivity)
        // prepareAsync returns at once, and the prepared listener later sizes the surface and may
        // start playback. The surface attaches through the callback registered above,
        // independently of preparation.
        mp.let {
            it.isLooping = true
            it.setOnPreparedListener { p ->
                changeSurfaceSize(p.videoWidth, p.videoHeight)
            }
            it.setDataSource(url)
            it.prepareAsync()
        }
        articleId?.let {
            viewModel.getArticleRead(it)
        }
    }

    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        val screenWidth: Float = DensityUtil.getRealScreenWidth(this).toFloat()
        // Keeps the video aspect ratio at full screen width. On a 1080 px screen, a 1920x1080
        // video gives 1080 / 1.777 = 607 px height.
        val height: Float = screenWidth / (videoWidth.toFloat() / videoHeight)
        val layoutParams =
            viewBinding.surfaceView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = height.toInt()
        viewBinding.surfaceView.layoutParams = layoutParams
        prepared = true
        // Playback starts here after prepare finishes and the surface is resized, or in onResume
        // if the screen is not in front yet.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) mp.start()
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback on returning to the screen. The isPlaying check avoids calling start
        // on a player that is already running.
        if (prepared && !mp.isPlaying) mp.start()
    }

    override fun onPause() {
        super.onPause()
        if (prepared && mp.isPlaying) mp.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mp.let {
            // Release frees the native player, so the instance cannot be used again after this.
            it.stop()
            it.release()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Connects the player output to the new surface. This can happen before or after
        // preparation completes.
        mp.setSurface(holder.surface)
    }

    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
        LogUtils.d("surfaceChanged")
    }

    override fun surfaceDestroyed(p0: SurfaceHolder) {
        LogUtils.d("surfaceDestroyed")
    }
}
