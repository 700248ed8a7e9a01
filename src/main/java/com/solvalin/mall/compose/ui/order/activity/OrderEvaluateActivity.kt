/*
 * Lets the user review each product of one order, with optional photos and three store ratings. It
 * loads the order named by the "orderSn" extra and lists the first child order's products in a
 * RecyclerView. The list footer holds the store name and three rating bars. On commit, every
 * picked image is uploaded one at a time, each returned URL is stored on its product, and then a
 * single comment request is sent. A successful commentState closes the screen.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.order.adapter.OrderEvaluateAdapter
import com.solvalin.mall.compose.vm.OrderInfoViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.AcOrderEvaluateBinding
import com.solvalin.mall.ext.openGalleryAndPermissionCheck
import com.solvalin.mall.http.resp.OrderProductListVO
import com.solvalin.mall.utils.OssUploadUtils
import com.solvalin.mall.utils.UploadBean

import per.wsj.library.AndRatingBar

/**
 * @Description: 晒图评价
 */
class OrderEvaluateActivity : CommonActivity<AcOrderEvaluateBinding>() {

    private val viewModel: OrderInfoViewModel by ViewModelLazy(
        OrderInfoViewModel::class, this, this,
        { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * These footer views stay null until addFooterView has run, so every use goes through safe
     * calls.
     */
    var rbDescriptionScore: AndRatingBar? = null
    var rbExpressScore: AndRatingBar? = null
    var rbAttitudeScore: AndRatingBar? = null
    var tvDescriptionTitle: TextView? = null
    var tvExpressTitle: TextView? = null
    var tvAttitudeTitle: TextView? = null
    var tvStoreName: TextView? = null

    /**
     * Upload queue rebuilt on each commit; an item's uploadIndex is its position here, which
     * uploadImage uses to pick the next item.
     */
    private val pathList = mutableListOf<UploadBean>()

    /**
     * The image-pick callback passes this adapter and the tapped item position to selectImg.
     */
    private val orderEvaluateAdapter: OrderEvaluateAdapter by lazy { OrderEvaluateAdapter()
        .apply { setOnItemSelectImgClick { position -> selectImg(this, position) } } }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)

        viewBinding.ivBack.clickDelay { finish() }

        viewBinding.tvCommit.clickDelay { commit() }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = orderEvaluateAdapter

        // This must run before the rating listeners below; otherwise the bars are still null and
        // no listener is attached.
        addFooterView()

        // Fractional ratings are truncated, e.g. 3.5 becomes 3 and shows "中评".
        rbDescriptionScore?.setOnRatingChangeListener { _, rating, _ ->
            updateScore(tvDescriptionTitle, rating.toInt())
        }
        rbExpressScore?.setOnRatingChangeListener { _, rating, _ ->
            updateScore(tvExpressTitle, rating.toInt())
        }
        rbAttitudeScore?.setOnRatingChangeListener { _, rating, _ ->
            updateScore(tvAttitudeTitle, rating.toInt())
        }
    }

    // Ignores clicks that come within spaceTime of the last accepted one
    private fun View.clickDelay(spaceTime: Long = 500L, action: () -> Unit) {
        val view = this
        var hash = 0
        var lastClickTime = 0L
        setOnClickListener {
            // hash starts at 0, so the first click always passes and records its time; later
            // clicks within spaceTime of the last accepted one are dropped. State lives in this
            // closure, so each view is throttled separately.
            if (view.hashCode() != hash) {
                hash = view.hashCode()
                lastClickTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - lastClickTime <= spaceTime) return@setOnClickListener
                lastClickTime = System.currentTimeMillis()
            }
            action()
        }
    }

    /**
     * Null when the activity was started with a null orderSn.
     */
    private val orderSn by lazy { intent?.getStringExtra("orderSn") }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // This guard is what makes the non-null assertion on orderSn below hold.
        if (orderSn.isNullOrEmpty()) {
            "数据异常，请稍后再试".anyToast()
            finish()
            return
        }

        OssUploadUtils.initOssClient()
        viewModel.showLoadingUI(true)
        viewModel.orderDetail(orderSn!!)
        viewModel.onCreate(this)

        viewModel.orderInfoBean.observe(this) {
            viewModel.showLoadingUI(false)

            if (it?.childOrdersVOS.isNullOrEmpty()) return@observe

            // Only the first child order is shown; any other child orders are ignored.
            it?.childOrdersVOS?.get(0)?.let {bean ->
                tvStoreName?.text = bean.storeName
                orderEvaluateAdapter.setList(bean.orderProductListVOList)
            }
        }

        viewModel.commentState.observe(this) {
            // A false value leaves the screen open.
            if (it) {
                "评价成功".anyToast()
                finish()
            }
        }
    }

    private fun selectImg(evaluateImgAdapter: OrderEvaluateAdapter, position: Int) {
        openGalleryAndPermissionCheck(1) { list ->
            list.firstOrNull()?.let {
                // The new path is inserted before the last entry so that entry stays last, e.g.
                // [a, X] becomes [a, new, X].
                evaluateImgAdapter.getItem(position).pathList?.also { list ->
                    list.add(list.size - 1, it.realPath)
                    evaluateImgAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun addFooterView() {
        val footerView = layoutInflater.inflate(R.layout.footer_order_evaluate, null)
        rbDescriptionScore = footerView.findViewById(R.id.rb_description_score)
        rbExpressScore = footerView.findViewById(R.id.rb_express_score)
        rbAttitudeScore = footerView.findViewById(R.id.rb_attitude_score)
        tvDescriptionTitle = footerView.findViewById(R.id.tv_description_title)
        tvExpressTitle = footerView.findViewById(R.id.tv_express_title)
        tvAttitudeTitle = footerView.findViewById(R.id.tv_attitude_title)
        tvStoreName = footerView.findViewById(R.id.tv_store_name)
        orderEvaluateAdapter.setFooterView(footerView)
    }

    /**
     * Ratings 0 and 1 map to "差评", 2 and 3 to "中评", and 4 and 5 to "好评"; any other value leaves
     * the text unchanged.
     */
    private fun updateScore(textView: TextView?, rating: Int) {
        when (rating) {
            1 -> {
                textView?.text = "差评"
            }
            2 -> {
                textView?.text = "中评"
            }
            3 -> {
                textView?.text = "中评"
            }
            4 -> {
                textView?.text = "好评"
            }
            5 -> {
                textView?.text = "好评"
            }
            0 -> {
                textView?.text = "差评"
            }
        }
    }

    private fun commit() {
        viewModel.showLoadingUI(true)
        // Both the queue and each product's uploadPath are cleared, so a retry after a failed
        // upload does not duplicate URLs.
        pathList.clear()
        orderEvaluateAdapter.data.forEachIndexed { index, evaluate ->
            evaluate.uploadPath = null
            evaluate.pathList?.forEach { path ->
                if (!TextUtils.isEmpty(path)) {
                    // The tag is the product index and the last argument is the queue position,
                    // e.g. product 0 with two paths and product 1 with one give (0,0), (0,1),
                    // (1,2).
                    pathList.add(UploadBean(path, "", index, pathList.size))
                }
            }
        }

        // With no images there is nothing to upload, and the comment is sent at once.
        if (pathList.isNullOrEmpty()) {
            addOrderComment()
        } else {
            uploadImage(pathList[0])
        }
    }

    private fun uploadImage(uploadBean: UploadBean) {
        OssUploadUtils.upload(uploadBean, {
            // The tag maps the uploaded URL back to the product it belongs to.
            val evaluate: OrderProductListVO = orderEvaluateAdapter.getItem(it.tag as Int)
            evaluate.uploadPath?.add(it.url) ?: kotlin.run {
                evaluate.uploadPath = mutableListOf()
                evaluate.uploadPath?.add(it.url)
            }

            // Uploads run in sequence, and the last success triggers addOrderComment; a failure
            // stops the chain, hides loading and sends nothing.
            if (it.uploadIndex < pathList.size - 1) {
                uploadImage(pathList[it.uploadIndex + 1])
            } else {
                addOrderComment()
            }
        }, {
            viewModel.showLoadingUI(false)
            "图片上传失败，请稍后重试".anyToast()
        })
    }

    private fun addOrderComment() {
        val commentList = mutableListOf<Map<String, Any>>()
        orderEvaluateAdapter.data.forEach {
            val params = mutableMapOf<String, Any>()
            val imageList = StringBuilder()
            // URLs are joined with a trailing comma, e.g. "u1,u2,"; a product without images gets
            // an empty string.
            it.uploadPath?.forEach { imageList.append(it).append(",") }
            params.put("content", it.content ?: "")
            params.put("goodsId", it.goodsId ?: "")
            params.put("image", imageList.toString())
            params.put("orderProductId", it.orderProductId ?: "")
            params.put("productId", it.productId ?: "")
            // A product with no rating is sent with a score of 5.
            params.put("score", it.rating ?: 5)
            commentList.add(params)
        }
        // Store ratings are truncated to Int, and each is null if its footer bar was not found.
        viewModel.addOrderComment(
            orderSn.orEmpty(),
            rbDescriptionScore?.rating?.toInt(),
            rbExpressScore?.rating?.toInt(),
            rbAttitudeScore?.rating?.toInt(),
            commentList
        )
    }

    companion object {
        /**
         * A null orderSn is accepted here; initData then shows a toast and finishes.
         */
        fun start(context: Context, orderSn: String?) {
            val starter = Intent(context, OrderEvaluateActivity::class.java)
                .putExtra("orderSn", orderSn)
            context.startActivity(starter)
        }
    }
}
