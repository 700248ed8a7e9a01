/*
 * Shows the details of one store-violation appeal, looked up by the id passed to start. initView
 * wires a throttled back button and the proof-image list. initData asks the view model for that
 * appeal and fills the views each time its observed bean arrives. The image adapter is shared by
 * the list and its click handler, which opens the tapped picture in a full-screen viewer.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.personal.adapter.AppealStoreDetailImgAdapter
import com.solvalin.mall.compose.vm.AppealStoreReasonViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcAppealStoreDetailBinding

/**
 *    @desc 商铺违规申诉详情页面
 */
class AppealStoreDetailActivity :
    CommonActivity<AcAppealStoreDetailBinding>() {
    private val viewModel: AppealStoreReasonViewModel by ViewModelLazy(
        AppealStoreReasonViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    //申诉图片适配器
    private val appealStoreDetailImgAdapter by lazy {
        AppealStoreDetailImgAdapter().apply {
            // Passes the adapter's whole data list and the tapped position, so the viewer opens on
            // the tapped picture and can page through the rest.
            setOnItemClickListener { _, view, position ->
                ImageActivity.star(view.context, data, position, null)
            }
        }
    }

    private val appealId: String? by lazy {
        // Null when the activity was started without the extra.
        intent?.getStringExtra("appealId")
    }

    companion object {
        /**
         * 启动入口
         * context   上下文
         */
        fun start(context: Context, appealId: String?) {
            context.startActivity(
                Intent(context, AppealStoreDetailActivity::class.java).apply {
                    // A non-activity context has no task to join, so the new-task flag is needed
                    // for startActivity to work from it.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra("appealId", appealId)
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        val ivBack = viewBinding.ivBack
        // hash and lastClickTime live in this closure, so they are shared only by clicks on this
        // back button; the first click always passes and records its time.
        var hash = 0
        var lastClickTime = 0L
        // Ignore repeated clicks within 500 ms
        ivBack.setOnClickListener {
            if (ivBack.hashCode() != hash) {
                hash = ivBack.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                // Example: clicks at 1000 ms and 1400 ms are 400 ms apart, which is at most 500,
                // so the second is ignored; a click at 1600 ms would pass.
                if (System.currentTimeMillis() - lastClickTime <= 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
            }
            finish()
        }
        viewBinding.rcvImg.adapter = appealStoreDetailImgAdapter

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // If appealId is null, toString turns it into the text "null", and that text is what gets
        // sent.
        viewModel.getMemberStoreAppealInfo(appealId.toString())
        viewModel.onCreate(this)
        viewModel.getAppealStoreDetailBean().observe(this) {
            if (it != null) {
                viewBinding.tvType.text = it.appealType
                viewBinding.tvAppealReason.text = it.appealCause
                // Example: "a.jpg,,b.jpg" splits into three parts, the empty part is dropped, and
                // two images remain; a null appealPic gives a null list.
                val images = it.appealPic?.split(",")
                    ?.filter { item -> !TextUtils.isEmpty(item) }
                    ?.toMutableList()
                // The proof label is only ever made visible here and is never hidden again.
                if (!images.isNullOrEmpty())
                    viewBinding.tvUploadProof.visibility =
                        android.view.View.VISIBLE
                appealStoreDetailImgAdapter.setList(images)

                viewBinding.tvAppealReply.text = it.appealFailCause
                //驳回理由
                if (!TextUtils.isEmpty(it.appealFailCause)) {
                    viewBinding.tvAppealResultTitle.visibility = View.VISIBLE
                    viewBinding.tvAppealReply.visibility = View.VISIBLE
                }

            }
        }
    }
}
