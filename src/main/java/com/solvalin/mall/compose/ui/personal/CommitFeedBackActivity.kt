/*
 * Runs a feedback form that collects a reason of up to 200 characters, a contact string and picked
 * images, then submits them through FeedbackViewModel. On submit, both text fields are checked
 * first. Each non-empty image path is then uploaded one at a time through OssUploadUtils, and each
 * success starts the next upload. After the last upload, commitData joins the urls and sends
 * everything to saveMemberFeedback. The OSS client is initialised in initData, and the commitState
 * observer ends the flow on success.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.adapter.EvaluateImgAdapter
import com.solvalin.mall.compose.vm.FeedbackViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcCommitFeedbackBinding
import com.solvalin.mall.ext.openGalleryAndPermissionCheck
import com.solvalin.mall.utils.OssUploadUtils
import com.solvalin.mall.utils.UploadBean

class CommitFeedBackActivity : CommonActivity<AcCommitFeedbackBinding>() {

    private val viewModel: FeedbackViewModel by ViewModelLazy(
        FeedbackViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Rebuilt on every submit, and read by uploadImg for the next bean and by commitData for the
     * urls.
     */
    val uploadBeanList = mutableListOf<UploadBean>()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CommitFeedBackActivity::class.java))
        }
    }

    /**
     * Created on first access, when it is attached to rcvImg in initView.
     */
    private val evaluateImgAdapter by lazy {
        EvaluateImgAdapter().apply {
            maxSize = 5
            // Tapping the delete icon removes that entry from the adapter data.
            setOnItemChildClickListener { view, position ->
                if (view.id == R.id.iv_delete) {
                    removeAt(position)
                }
            }
            // Only an entry whose path is empty opens the gallery, and the chosen path is appended
            // to the adapter data.
            setOnItemClickListener { _, position ->
                if (TextUtils.isEmpty(getItem(position))) {
                    selectImg {
                        this.addData(it)
                    }
                }
            }
        }
    }

    // Ignores repeated clicks that come within spaceTime milliseconds of the last accepted one.
    private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
        // These values are captured per call, so each view keeps its own throttle state.
        var hash = 0
        var lastClickTime = 0L
        // The first click always runs because hash starts at 0. With the default 500 ms, clicks at
        // 0, 300 and 600 ms run, are ignored, and run, because 300 is not over 500 but 600 is.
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

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        viewBinding.rcvImg.adapter = evaluateImgAdapter
        viewBinding.tvMyFeedBack.clickDelay {
            start(MyFeedbackActivity::class.java)
        }
        // The hint text of an empty field is shown as the toast, so the error message comes from
        // the layout.
        viewBinding.tvSubmit.clickDelay {
            if (TextUtils.isEmpty(viewBinding.etReason.text.toString())) {
                viewBinding.etReason.hint.toString().anyToast()
                return@clickDelay
            }
            if (TextUtils.isEmpty(viewBinding.etMobile.text.toString())) {
                viewBinding.etMobile.hint.toString().anyToast()
                return@clickDelay
            }
            // A data size of exactly one is treated as no picked image, so the upload step is
            // skipped. Otherwise beans are built only from non-empty paths, keeping each path's
            // adapter position as its index.
            if (evaluateImgAdapter.data.size != 1) {
                uploadBeanList.clear()
                evaluateImgAdapter.data.forEachIndexed { index, item ->
                    if (!TextUtils.isEmpty(item)) {
                        uploadBeanList.add(
                            UploadBean(
                                item,
                                "",
                                "",
                                index
                            )
                        )
                    }
                }
                uploadImg(uploadBeanList[0])
            } else {
                uploadBeanList.clear()
                commitData()
            }
        }
        viewBinding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvCount.text = "${s?.length}/200"
                viewBinding.tvSubmit.setBackgroundResource(
                    when {
                        s != null && s.isNotEmpty() && viewBinding.etMobile.text.isNotEmpty() -> {
                            R.drawable.shape_ff363c_25dp
                        }
                        else -> {
                            R.drawable.shape_7fff363c_25dp
                        }
                    }
                )
            }
        })
        viewBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This mirrors the reason watcher, so the button look stays correct whichever field
            // changes last.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvSubmit.setBackgroundResource(
                    when {
                        s != null && s.isNotEmpty() && viewBinding.etReason.text.isNotEmpty() -> {
                            R.drawable.shape_ff363c_25dp
                        }
                        else -> {
                            R.drawable.shape_7fff363c_25dp
                        }
                    }
                )
            }
        })
        // LengthFilter caps input at 200 characters, which matches the counter text.
        viewBinding.etReason.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(200))
    }


    /**
     * Uploads run strictly one after another. With beans indexed 0, 1 and 2, success for 0 uploads
     * 1, success for 1 uploads 2, and success for 2 calls commitData. A failure stops the chain
     * and shows a toast.
     */
    private fun uploadImg(bean: UploadBean) {
        showLoadingUI(true)
        OssUploadUtils.upload(bean, {
            if (it.uploadIndex < uploadBeanList.size - 1) {
                uploadImg(uploadBeanList[it.uploadIndex + 1])
            } else {
                commitData()
            }
        }, {
            viewModel.showLoadingUI(false)
            "图片上传失败，请稍后重试".anyToast()
        })
    }

    private fun commitData() {
        val content = viewBinding.etReason.text.toString()
        val contact = viewBinding.etMobile.text.toString()
        // Each url is followed by a comma, so urls a and b give "a,b,". An empty list gives an
        // empty string.
        val feedbackImageUrl = StringBuilder()
        uploadBeanList.forEach {
            feedbackImageUrl.append(it.url).append(",")
        }
        viewModel.saveMemberFeedback(content, feedbackImageUrl.toString(), contact)
    }

    private fun selectImg(callback: (String) -> Unit) {
        // Asks for one item, clears focus from both fields, and passes back only the first
        // result's real path. An empty result never calls the callback.
        openGalleryAndPermissionCheck(1) {
            viewBinding.etReason.clearFocus()
            viewBinding.etMobile.clearFocus()
            it.firstOrNull()?.let { localMedia ->
                callback.invoke(localMedia.realPath)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mImmersionBar?.keyboardEnable(true)?.init()
        // The OSS client is initialised here, before any submit can call uploadImg.
        OssUploadUtils.initOssClient()
        viewModel.onCreate(this)
        // Only a true value acts: it toasts success, opens MyFeedbackActivity and closes this
        // screen.
        viewModel.commitState.observe(this) {
            if (it) {
                "提交成功".anyToast()
                start(MyFeedbackActivity::class.java)
                finish()
            }
        }
    }
}
