/*
 * Collects a refund or return-and-refund application for items of one order, with the mode set by
 * the launch extras. The view model loads the product detail, the refundable amount and the reason
 * list, and the observers in onDataObserver write those results back into the layout. Goods chosen
 * in SelectSalesGoodsActivity come back through onActivityResult and replace the single-goods
 * view. The quantity shown in tvCount feeds the amount request and the submission. Submitting
 * checks goods state and reason, asks for confirmation, uploads the picked images one at a time,
 * and then sends one request built from uploadBeanList, salesGoodsAdapter.data and the selected
 * state.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.order.adapter.EvaluateImgAdapter
import com.solvalin.mall.compose.ui.order.adapter.GoodsStateAdapter
import com.solvalin.mall.compose.ui.order.adapter.ReasonInfoAdapter
import com.solvalin.mall.compose.ui.order.adapter.SalesGoodsAdapter
import com.solvalin.mall.compose.vm.AfterSalesViewModel
import com.solvalin.mall.compose.widget.EditTextFilter
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.databinding.ActivityReturnMoneyBinding
import com.solvalin.mall.ext.openGalleryAndPermissionCheck
import com.solvalin.mall.http.resp.OrderProductBean
import com.solvalin.mall.http.resp.ProductListBean
import com.solvalin.mall.utils.OssUploadUtils
import com.solvalin.mall.utils.ParseUtils
import com.solvalin.mall.utils.UploadBean
import java.io.Serializable

/**
 * 点击防抖：同一控件两次点击间隔不超过 spaceTime 毫秒时忽略后一次
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline action: (View) -> Unit) {
    // hash and lastClickTime are captured per call, so each view gets its own counters. The first
    // click runs at once because hash starts at 0, and later clicks run only when more than
    // spaceTime has passed since the last accepted one. For example, clicks at 0, 300 and 600 ms
    // with 500 run the first and third: 300 is too soon, and 600 - 0 > 500.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this@clickDelay.hashCode() != hash) {
            hash = this@clickDelay.hashCode()
            lastClickTime = System.currentTimeMillis()
            action(this@clickDelay)
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            action(this@clickDelay)
        }
    }
}

class ReturnMoneyActivity: CommonActivity<ActivityReturnMoneyBinding>() {

    /**
     * These exact strings are compared later: "已收到货" loads reason type 106, and "未收到货" with
     * orderType other than 2 submits receiveStatus "0".
     */
    private val goodsStateList = mutableListOf("未收到货", "已收到货")
    /**
     * Defaults to 1 when the extra is missing; a null or any value other than 1 makes llRefund
     * visible in initView.
     */
    private val goodsCount by lazy { intent?.getIntExtra("goodsCount", 1) }
    private val orderSn by lazy { intent.getStringExtra("orderSn") }
    private val orderProductId by lazy { intent.getStringExtra("orderProductId") }
    /**
     * Expected values are 0, 1 or 2 as documented on start; any other value matches no branch of
     * the when in initView, so no mode-specific layout is applied.
     */
    private val orderType by lazy { intent.getIntExtra("orderType", 0) }
    private val viewModel: AfterSalesViewModel by ViewModelLazy(
        AfterSalesViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * 上传图片适配器
     */
    private val evaluateImgAdapter: EvaluateImgAdapter by lazy {
        // Tapping iv_delete removes that image, and tapping an item whose path is empty opens the
        // gallery, so an empty entry acts as the add slot.
        EvaluateImgAdapter().apply {
            setOnItemChildClickListener { view, position ->
                if (view.id == R.id.iv_delete) {
                    removeAt(position)
                }
            }
            setOnItemClickListener { view, position ->
                val data = getItem(position)
                if (TextUtils.isEmpty(data)) {
                    selectImg()
                }
            }
        }
    }

    /**
     * 申请原因
     */
    private val reasonInfoAdapter: ReasonInfoAdapter by lazy {
        // A tap only marks the reason inside the adapter; viewModel.selectReason changes only when
        // the dialog's confirm button is pressed.
        ReasonInfoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                currentReasonVo = getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 商品状态
     */
    private val goodsStateAdapter: GoodsStateAdapter by lazy {
        // Works like the reason adapter: currentStr holds the tapped state until the dialog
        // confirms it into viewModel.selectGoodsState.
        GoodsStateAdapter().apply {
            setList(goodsStateList)
            setOnItemClickListener { adapter, view, position ->
                currentStr = getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    private val salesGoodsAdapter: SalesGoodsAdapter by lazy { SalesGoodsAdapter() }

    /**
     * Filled in submitImg and read by index in uploadImage and for URLs in submit. It is cleared
     * in showCancelOrderDialog so that each submit attempt starts empty.
     */
    private val uploadBeanList: MutableList<UploadBean> = mutableListOf()

    companion object {
        /**
         * @param orderSn 订单sn
         * @param orderProductId 订单商品id
         * @param goodsCount 商品数量
         * @param orderType 申请退货类型 0=未发货申请退款 1=已发货申请退款 2=已收货申请退货退款
         */
        fun start(context: Context,
                  orderSn: String?,
                  orderProductId: String?,
                  goodsCount: Int? = 1,
                  orderType: Int) {

            // The extra keys here must match the ones read by the lazy properties above.
            context.startActivity(
                Intent(context, ReturnMoneyActivity::class.java).apply {
                    putExtra("orderSn", orderSn)
                    putExtra("orderProductId", orderProductId)
                    putExtra("goodsCount", goodsCount)
                    putExtra("orderType", orderType)
                }
            )
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay { finish() }

        viewBinding.apply {
            rcvList.adapter = evaluateImgAdapter
            rcvList.layoutManager = GridLayoutManager(this@ReturnMoneyActivity, 3)
            rcvGoods.layoutManager = LinearLayoutManager(this@ReturnMoneyActivity, LinearLayoutManager.HORIZONTAL, false)
            rcvGoods.adapter = salesGoodsAdapter
            // Example: goodsCount 3 shows llRefund, while goodsCount 1 hides it.
            llRefund.visibility = if (goodsCount == null || goodsCount != 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        when {
            // Setting selectGoodsState here triggers its observer, which clears the reason, sets
            // tvOrderState and requests reason type 105.
            orderType == 0 -> {
                viewModel.selectGoodsState.value = "未收到货"
                viewBinding.llOrderState.visibility = View.GONE
                viewBinding.tvTitle.text = "申请退款"
                viewBinding.llBuyNum.visibility = View.GONE
            }

            // No goods state is preset, so the user must pick one from tvOrderState;
            // showCancelOrderDialog blocks submission until then.
            orderType == 1 -> {
                viewBinding.llOrderState.visibility = View.VISIBLE
                viewBinding.tvTitle.text = "申请退款"
                viewBinding.llBuyNum.visibility = View.GONE
            }

            // Presets the received state, whose observer requests reason type 106, and shows the
            // quantity row for choosing how many items to return.
            orderType == 2 -> {
                viewModel.selectGoodsState.value = "已收到货"
                viewBinding.llOrderState.visibility = View.GONE
                viewBinding.tvTitle.text = "申请退货退款"
                viewBinding.llBuyNum.visibility = View.VISIBLE
            }
        }

        // Limits the description to 200 characters, and EditTextFilter also applies to all input.
        viewBinding.etDesc.filters = arrayOf(EditTextFilter(), InputFilter.LengthFilter(200))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.onCreate(this)

        // Nothing is requested unless both orderSn and orderProductId are non-empty.
        if (!TextUtils.isEmpty(orderSn) && !TextUtils.isEmpty(orderProductId)) {
            viewModel.apply {
                getOrderProductDetail(orderProductId!!)
                getCountReturnMoney(orderProductId!!)
                // Reason type 105 is used for refund-only orders (0 and 1), and 107 for
                // return-and-refund (2).
                reasonList(orderProductId!!, if (orderType == 0 || orderType == 1) {
                    105
                } else {
                    107
                })
            }
        }

        /**
         * 申请原因
         */
        viewModel.selectReason.observe(this) {
            viewBinding.tvReason.text = it?.content
        }

        // The OSS client is prepared here, before uploadImage can run.
        OssUploadUtils.initOssClient()
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        super.initEvent(savedInstanceState)

        //选择商品
        viewBinding.tvSelectGoods.clickDelay {
            // The picker's result comes back through onActivityResult, and the current selection
            // is passed along as selectData.
            pageLauncher.launch(
                Intent(it.context, SelectSalesGoodsActivity::class.java).apply {
                    putExtra("orderSn", orderSn)
                    putExtra("orderProductId", orderProductId)
                    putExtra("selectData", salesGoodsAdapter.data as Serializable)
                    putExtra("orderType", orderType)
                }
            )
        }

        //申请原因
        viewBinding.tvReason.clickDelay {
            showCancelOrder()
        }

        //提交
        viewBinding.tvCommit.clickDelay {
            showCancelOrderDialog()
        }

        //货物状态
        viewBinding.tvOrderState.clickDelay {
            showGoodsState()
        }

        //减少
        viewBinding.ivReduce.clickDelay {
            // The id comes from the first selected goods, then from the loaded product; if neither
            // exists the click does nothing.
            val orderProductId = salesGoodsAdapter.data.firstOrNull()?.orderProductId ?: viewModel.orderProductBean.value?.orderProductId ?: return@clickDelay
            reduce(orderProductId)
        }

        //增加
        viewBinding.ivAdd.clickDelay {
            val orderProductId = salesGoodsAdapter.data.firstOrNull()?.orderProductId ?: viewModel.orderProductBean.value?.orderProductId ?: return@clickDelay
            add(orderProductId)
        }
    }

    /**
     * 减少物品
     */
    private fun reduce(orderProductId: String) {
        // Lower bound is 1. Example: tvCount 3 becomes 2, the first selected item's salesNum
        // becomes 2, and the amount is requested for "id-2".
        val tvCount = ParseUtils.parseInt(viewBinding.tvCount.text.toString())
        if (tvCount > 1) {
            val s = tvCount - 1
            viewBinding.tvCount.text = s.toString()
            val data = salesGoodsAdapter.data
            if (data.size >= 1) {
                data[0].salesNum = s
            }
            // The "id-quantity" form asks for the amount of part of one item.
            getCountReturnMoney("${orderProductId}-$s")
        } else {
            "不能低于最低申请件数".anyToast()
        }
    }

    /**
     * 增加物品
     */
    private fun add(orderProductId: String) {
        val tvCount = viewBinding.tvCount.text.toString()
        // Upper bound is the purchased productNum, or 1 if the product is not loaded. Example:
        // productNum 2 with tvCount 2 shows the toast.
        val orderPrimitiveCount = viewModel.orderProductBean.value?.productNum ?: 1
        if (ParseUtils.parseInt(tvCount) < orderPrimitiveCount) {
            val s = ParseUtils.parseInt(tvCount) + 1
            viewBinding.tvCount.text = s.toString()
            val data = salesGoodsAdapter.data
            if (data.size >= 1) {
                data[0].salesNum = s
            }
            getCountReturnMoney("${orderProductId}-$s")
        } else {
            "不能超过已购买的最大申请件数".anyToast()
        }
    }

    override fun onActivityResult(success: Boolean, data: Intent?) {
        super.onActivityResult(success, data)
        if (success) {
            // A result that is not a list makes the safe cast null, and list?.apply then skips
            // everything.
            val list = data?.getSerializableExtra("resultData") as? MutableList<OrderProductBean>
            list?.apply {
                salesGoodsAdapter.setList(this)
                // A single selection uses the counter layout and the salesNum, falling back to
                // productNum. The id sent comes from the returned bean.
                if (list.size == 1) {
                    val bean = list[0]
                    val num = bean.salesNum ?: bean.productNum
                    viewBinding.tvSelectGoods.text = null
                    viewBinding.clSingleGoods.visibility = View.VISIBLE
                    viewBinding.rcvGoods.visibility = View.GONE
                    viewBinding.tvCount.text = num.toString()
                    getCountReturnMoney("${bean.orderProductId}-$num")
                } else {
                    // Example: beans a (productNum 2) and b (productNum 1) give "已选择3件商品" and ids
                    // "a,b,". The count sums productNum with a default of 1, not salesNum, and the
                    // joined ids keep a trailing comma.
                    viewBinding.clSingleGoods.visibility = View.GONE
                    viewBinding.rcvGoods.visibility = View.VISIBLE
                    val strBuilder = StringBuilder()
                    var count = 0
                    for (i in list) {
                        strBuilder.append(i.orderProductId).append(",")
                        count += (i.productNum ?: 1)
                    }
                    viewBinding.tvSelectGoods.text = "已选择${count}件商品"
                    getCountReturnMoney(strBuilder.toString())
                }
            }
        }
    }

    /**
     * Every amount request goes through here together with the order's orderSn.
     */
    private fun getCountReturnMoney(orderProductIds: String) {
        viewModel.countReturnMoney(orderSn!!, orderProductIds)
    }

    override fun onDataObserver() {
        super.onDataObserver()

        viewModel.apply {
            reasonListBean.observe(this@ReturnMoneyActivity) {
                // A response without reasonVo is ignored, and a new list clears the adapter's
                // current choice so that a stale reason is not kept.
                val reasonVo = it?.reasonVo ?: return@observe
                reasonInfoAdapter.apply {
                    currentReasonVo = null
                    setList(reasonVo)
                }
            }

            // Each response pairs a request tag with a success flag. The loading UI is hidden for
            // any response, but only a successful submitReturnMoney shows the toast and closes the
            // screen.
            responseLiveData.observe(this@ReturnMoneyActivity) {
                //隐藏加载ui
                viewModel.showLoadingUI(false)
                if (it.first == "submitReturnMoney" && it.second) {
                    "提交成功".anyToast()
                    finish()
                }
            }

            countReturnMoneyBean.observe(this@ReturnMoneyActivity) {
                it?.apply {
                    viewBinding.tvRefundMoney.text = "¥$maxReturnMoney"
                    viewBinding.tvRefundMoneyDesc.text = "退款金额不可修改，最多¥$maxReturnMoney"  .plus("元")
                    // containsFee false or null both take the branch without shipping.
                    if (it.containsFee == true) {
                        viewBinding.tvRefundMoneyDesc.append("（含运费${it.returnExpressFee}元）")
                    } else {
                        viewBinding.tvRefundMoneyDesc.append("（不包含运费）")
                    }
                }
            }

            orderProductBean.observe(this@ReturnMoneyActivity) {
                it?.apply {
                    viewBinding.shapeImage.loadImage(it.productImage)
                    viewBinding.tvGoodsName.text = it.goodsName
                    viewBinding.tvGoodsNum.text = "*".plus(it.productNum.toString())
                    viewBinding.tvGoodsSku.text = it.specValues
                    // Reloading the product resets the quantity counter to the purchased count.
                    viewBinding.tvCount.text = it.productNum.toString()
                }
            }

            // Reasons depend on the goods state, so any change clears the chosen reason and
            // requests the matching list: 106 for received and 105 otherwise.
            selectGoodsState.observe(this@ReturnMoneyActivity) {
                //清空原因
                selectReason.postValue(null)

                viewBinding.tvOrderState.text = it
                if (it == "已收到货") {
                    reasonList(type = 106)
                    viewBinding.tvRefundMoneyDesc.visibility = View.GONE
                } else {
                    reasonList(type = 105)
                    viewBinding.tvRefundMoneyDesc.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 选择图片
     */
    private fun selectImg() {
        // Only one image is picked per call, and its realPath is appended to the image grid.
        openGalleryAndPermissionCheck(1) {
            it.firstOrNull()?.let {
                evaluateImgAdapter.addData(it.realPath)
            }
        }
    }

    /**
     * 展示申请原因底弹框
     */
    private fun showCancelOrder() {
        // Seeds the adapter with the confirmed reason, so the dialog opens showing it and closing
        // without confirming leaves selectReason unchanged.
        reasonInfoAdapter.currentReasonVo = viewModel.selectReason.value
        showBottomDialog(R.layout.dialog_cancel_order1) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }

            view.findViewById<TextView>(R.id.tv_title).text = "请选择退款原因"

            view.findViewById<RecyclerView>(R.id.rcv_list).apply {
                layoutManager = LinearLayoutManager(this@ReturnMoneyActivity)
                adapter = reasonInfoAdapter
            }

            view.findViewById<TextView>(R.id.tv_commit).clickDelay {
                if (reasonInfoAdapter.currentReasonVo == null) {
                    "请选择退款原因".anyToast()
                    return@clickDelay
                }
                dialog.dismiss()
                // The selectReason observer in initData writes the chosen reason's content into
                // tvReason.
                viewModel.selectReason.postValue(reasonInfoAdapter.currentReasonVo)
            }
        }
    }

    /**
     * 展示货物状态底弹框
     */
    private fun showGoodsState() {
        // Seeds the dialog with the confirmed state, as showCancelOrder does for reasons.
        goodsStateAdapter.currentStr = viewModel.selectGoodsState.value
        showBottomDialog(R.layout.dialog_cancel_order1) { dialog, view ->
            view.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }

            view.findViewById<TextView>(R.id.tv_title).text = "货物状态"

            view.findViewById<RecyclerView>(R.id.rcv_list).apply {
                layoutManager = LinearLayoutManager(this@ReturnMoneyActivity)
                adapter = goodsStateAdapter
            }

            view.findViewById<TextView>(R.id.tv_commit).clickDelay {
                if (goodsStateAdapter.currentStr == null) {
                    "请选择货物状态".anyToast()
                    return@clickDelay
                }
                dialog.dismiss()
                // Posting the state runs its observer, which clears the reason and reloads reasons
                // for the new state.
                viewModel.selectGoodsState.postValue(goodsStateAdapter.currentStr)
            }
        }
    }

    /**
     * 提交退款对话框
     */
    private fun showCancelOrderDialog() {
        // Only orderType 1 leaves the goods state unset by default, so only it needs this check; a
        // reason is needed in every mode.
        if (orderType == 1 && viewModel.selectGoodsState.value == null) {
            "请选择货物状态".anyToast()
            return
        }
        if (viewModel.selectReason.value == null) {
            "请选择退款原因".anyToast()
            return
        }

        uploadBeanList.clear()

        showNoticeDialog("您是否确认退款？") {
            //提交
            submitImg()
        }
    }

    private fun submitImg() {
        //显示加载中ui
        viewModel.showLoadingUI(true)
        // Empty paths are skipped, so each UploadBean's index equals its position in
        // uploadBeanList. Example: paths "", "p1", "p2" give indices 0 and 1. Each bean starts
        // with an empty url.
        for (item in evaluateImgAdapter.data) {
            if (!TextUtils.isEmpty(item)) {
                uploadBeanList.add(
                    UploadBean(item, "", 0, uploadBeanList.size)
                )
            }
        }
        if (uploadBeanList.isEmpty()) {
            submit()
        } else {
            //开始逐张上传图片
            uploadImage(uploadBeanList[0])
        }
    }

    private fun uploadImage(item: UploadBean) {
        // Uploads run one after another. The success callback's uploadIndex picks the next bean,
        // and after the last one submit runs. Example: three images go 0, 1, 2, then submit. A
        // failure hides the loading UI and stops without submitting.
        OssUploadUtils.upload(item, {
            if (it.uploadIndex < uploadBeanList.size - 1) {
                val nextItem = uploadBeanList[it.uploadIndex + 1]
                uploadImage(nextItem)
            } else {
                submit()
            }
        }, {
            //隐藏加载图标
            viewModel.showLoadingUI(false)
            "图片上传失败，请稍后再试".anyToast()
        })
    }

    private fun submit() {
        //填写的描述信息
        val desc = viewBinding.etDesc.text.toString()
        //填写请求的图片地址集合
        val strBuilder = StringBuilder()
        // Joins each bean's url with a trailing comma, so two images give "u1,u2,".
        for (item in uploadBeanList) {
            strBuilder.append(item.url).append(",")
        }

        //组装退货商品列表
        val list = salesGoodsAdapter.data
        val goodsList = mutableListOf<ProductListBean>()
        // With no goods picked, the single loaded product is sent with the tvCount quantity; if it
        // has not loaded, goodsList stays empty.
        if (list.isEmpty()) {
            val salesNum = ParseUtils.parseInt(viewBinding.tvCount.text.toString())
            val value = viewModel.orderProductBean.value
            if (value != null) {
                goodsList.add(ProductListBean(salesNum.toString(), value.orderProductId.toString(), value.moneyAmount))
            }
        } else {
            for (item in list) {
                // A picked item sends salesNum when it is set, otherwise its full productNum.
                val num = (item.salesNum ?: item.productNum)
                goodsList.add(ProductListBean(num.toString(), item.orderProductId.toString(), item.moneyAmount))
            }
        }

        val receiveStatus: String
        val orderReturnType: Int
        // orderType 2 always submits as received. For types 0 and 1, only the "未收到货" state gives
        // receiveStatus "0" with orderReturnType 3. Example: type 1 with "已收到货" gives "1" and 1.
        if (orderType != 2 && viewModel.selectGoodsState.value == "未收到货") {
            receiveStatus = "0"
            orderReturnType = 3
        } else {
            receiveStatus = "1"
            orderReturnType = 1
        }

        viewModel.submitReturnMoney(
            orderSn.toString(),
            desc,
            strBuilder.toString(),
            receiveStatus,
            orderReturnType,
            goodsList
        )
    }
}
