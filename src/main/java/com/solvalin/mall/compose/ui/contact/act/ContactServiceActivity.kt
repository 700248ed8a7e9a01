/*
 * Runs the customer-service chat screen: it checks login, loads the chat socket address, message
 * history and common-question list through ContactServiceViewModel, and binds ContactMsgService
 * once the socket address arrives. The service binder sends text, images, goods, orders and read
 * receipts, and reports new messages and state changes back through callbacks given the activity.
 * The history observer builds the list for msgAdapter, inserting time separators and collecting
 * unread ids, and a "qa" card of common questions is appended once both history and questions
 * exist. A bottom panel switches between emoji and menu fragments, and closing the page shows a
 * feedback dialog unless feedback was already recorded.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.viewModel
import com.sysavan.library.core.util.ActivityUtils
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.KeyboardUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.BuildConfig
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showBottomDialog
import com.solvalin.mall.compose.ui.contact.ContactMsgService
import com.solvalin.mall.compose.ui.contact.adapter.ContactMsgAdapter
import com.solvalin.mall.compose.ui.contact.adapter.ContactProblemAdapter
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.OrderInfoActivity
import com.solvalin.mall.compose.vm.ContactServiceViewModel
import com.solvalin.mall.databinding.AcContactServiceBinding
import com.sysavan.library.core.ext.clickDelay
import com.solvalin.mall.ext.log
import com.solvalin.mall.ext.openCameraAndPermissionCheck
import com.solvalin.mall.ext.openGalleryAndPermissionCheck
import com.solvalin.mall.http.resp.GoodsMsgContent
import com.solvalin.mall.http.resp.ImgMsgContent
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.OrderMsgContent
import com.solvalin.mall.utils.OssUploadUtils
import com.solvalin.mall.utils.TimeUtils
import com.solvalin.mall.utils.UploadBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 联系客服
 */
class ContactServiceActivity : CommonActivity<AcContactServiceBinding>() {

    companion object {

        /**
         * @param goodsOrOrder 商品或订单
         * @param type 数据类型
         * @param storeId 店铺ID
         */
        fun start(
            context: Context,
            goodsOrOrder: String?,
            type: Int,
            isOwnStore: Int?,
            storeId: String? = "0"
        ) =
            ActivityUtils.start<ContactServiceActivity>(context) {
                // The extra keys used here must match the ones read back by defaultMsg and
                // storeId.
                putExtra("goodsOrOrder", goodsOrOrder)
                // Becomes msgType of the default message; a missing extra reads as 0.
                putExtra("dataType", type)
                // isOwnStore 为 1 时使用店铺ID 0
                if (isOwnStore == 1) putExtra("storeId", "0")
                else putExtra("storeId", storeId)
            }

        private val sxbStoreId: String by lazy {
            if (BuildConfig.FLAVOR_business == "sxb") {
                "1173"
            } else {
                "0"
            }
        }
    }

    /**
     * Both fragments live in fl_container; setPosition creates each on first use and reuses it
     * afterwards.
     */
    private var emojiFragment: EmojiFragment? = null
    private var menuFragment: MenuFragment? = null

    internal val viewModel by viewModel<ContactServiceViewModel>()

    /**
     * Set only in onServiceConnected and cleared in onDestroy; every send uses msgBinder?., so
     * actions taken before the service connects do nothing.
     */
    internal var msgBinder: ContactMsgService.MsgBinder? = null

    /**
     * True from the bindService call until onDestroy; it guards unbindService, which throws
     * IllegalArgumentException for a connection that was never bound.
     */
    private var isServiceBound = false

    internal var vendorId: String? = null

    /**
     * Coordinates of the last ACTION_DOWN on rcvList, compared at ACTION_UP to tell a tap from a
     * scroll.
     */
    var scrollX = 0f
    var scrollY = 0f

    /**
     * Disconnection is ignored, so msgBinder keeps pointing at the old binder until onDestroy.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) = Unit

        // The binder is cast directly to MsgBinder, then three callbacks are registered for
        // connection, incoming messages and message state changes.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service != null) {
                msgBinder = service as ContactMsgService.MsgBinder
                msgBinder?.apply {
                    onConnect(ServiceBoundVendorCallback(this@ContactServiceActivity, this))
                    onReceiveMessage(ServiceBoundMessageCallback(this@ContactServiceActivity, this))
                    onMessageStateChange(ServiceBoundStateCallback(this@ContactServiceActivity))
                }
            }
        }
    }

    /**
     * 传递过来的默认消息
     */
    private val defaultMsg: MsgLogBean? by lazy {
        // The default message exists only when the goodsOrOrder extra was given; its content is
        // that raw string and its type comes from dataType.
        val goodsOrOrderId = intent?.getStringExtra("goodsOrOrder")
        val type = intent?.getIntExtra("dataType", 0)
        if (goodsOrOrderId != null) {
            MsgLogBean().apply {
                msgContent = goodsOrOrderId
                msgType = type
            }
        } else {
            null
        }
    }

    /**
     * 当前选择的item下标
     */
    internal var currentPosition = -1

    /**
     * 常见问题
     */
    private val contactProblemAdapter by lazy {
        ContactProblemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                msgBinder?.also {
                    it.sendNormalReply(
                        item.msgContent ?: "",
                        item.msgReply ?: "",
                    )
                }
                normalDialog?.dismiss()
            }
        }
    }

    // 常见问题弹窗
    private var normalDialog: Dialog? = null

    // 常见问题列表刷新
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * One instance serves both the order list and the footprint list; onMenuItemClick shows it
     * with tag "1" for orders and "2" for footprints.
     */
    private val orderFootprintDialogFragment by lazy {
        OrderFootprintDialogFragment().also {
            it.setOnOrderItemClick(OrderItemSendCallback(this, it))
            it.setOnGoodsSendItemClick(OrderProductSendCallback(this, it))
            it.setOnFootprintItemClick(FootprintSendCallback(this, it))
        }
    }
    /**
     * Null when the extra is missing; it is used both for loading history and in the intent that
     * binds the service.
     */
    internal val storeId by lazy {
        intent?.getStringExtra("storeId")
    }

    /**
     * Each id is matched through indexOf on a bean carrying only msgId, so a match needs
     * MsgLogBean equality to compare msgId. Ids not in the list are skipped, and matched items get
     * msgState 1 and a partial refresh.
     */
    internal fun onMessageStateChange(msgIds: List<String>) {
        for (msgId in msgIds) {
            val msg = MsgLogBean().apply { this.msgId = msgId }
            val index = msgAdapter.data.indexOf(msg)
            if (index != -1) {
                val item = msgAdapter.getItem(index)
                item.msgState = 1
                msgAdapter.notifyItemChanged(index, item.msgState)
            }
        }
    }

    /**
     * Returns true only for a logged-in user; otherwise it opens the login screen, finishes this
     * one and returns false.
     */
    override fun initBefore(savedInstanceState: Bundle?): Boolean {
        if (viewModel.isLogin()) return true
        LoginActivity.start(this)
        finish()
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.apply {
            ivBack.clickDelay { onPageFinish() }
            ivClose.clickDelay { finish() }
            // stackFromEnd keeps a short conversation pinned to the bottom, next to the input bar.
            rcvList.layoutManager = LinearLayoutManager(this@ContactServiceActivity).apply {
                stackFromEnd = true
            }
            rcvList.adapter = msgAdapter
            etMsg.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Swaps the "more" button for the send button, so send is shown only while the
                // field has text.
                override fun afterTextChanged(s: Editable?) {
                    val content = s.toString()
                    viewBinding.ivMsgMore.isVisible = content.isEmpty()
                    viewBinding.tvMsgSend.isVisible = content.isNotEmpty()
                }
            })
            // Empty text is ignored; the field is cleared right after the text is handed to the
            // binder.
            tvMsgSend.clickDelay(2000) {
                val text = etMsg.text.toString()
                if (text.isNotEmpty()) {
                    msgBinder?.sendMsg(text, ContactMsgService.MSG_TEXT)
                    etMsg.setText("")
                }
            }
            // Toggles the panel and then selects the emoji page; tapping the same button again
            // hides the panel but still reselects the page.
            ivMsgEmoji.clickDelay {
                flContainer.isVisible = !(flContainer.isVisible)
                KeyboardUtils.hideSoftInput(this@ContactServiceActivity)
                setPosition(0)
            }
            ivMsgMore.clickDelay {
                flContainer.isVisible = !(flContainer.isVisible)
                KeyboardUtils.hideSoftInput(this@ContactServiceActivity)
                setPosition(1)
            }
            // A tap whose up point lies within 5 px of its down point on both axes closes the
            // panel and keyboard. For example, down at (100,200) and up at (103,198) counts as a
            // tap. Returning false leaves scrolling and item clicks to the RecyclerView.
            rcvList.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) { // 按下
                    //拿到第一次触摸的坐标
                    scrollX = event.x
                    scrollY = event.y
                }
                if (event.action == MotionEvent.ACTION_UP) { // 抬起
                    if (v.id != 0) {
                        //拿到离开时触摸的坐标
                        val endX = event.x
                        val endY = event.y
                        if (abs(scrollX - endX) <= 5 && abs(scrollY - endY) <= 5) {
                            flContainer.isVisible = false
                            KeyboardUtils.hideSoftInput(this@ContactServiceActivity)
                        }
                    }
                }
                false
            }
            // Pull-to-refresh reloads history for storeId; the msgLog observer prepends what
            // arrives.
            refreshLayout.setOnRefreshListener {
                viewModel.loadMsgLog(storeId)
            }
            //点击评价反馈
            tvFeedBack.setOnClickListener(FeedbackPromptClickListener(tvFeedBack, Ref.IntRef(), Ref.LongRef(), 500L, this@ContactServiceActivity))
        }

    }

    /**
     * @param position 0-表情，1-菜单
     */
    internal fun setPosition(position: Int) {
        // Both fragments are hidden and the chosen one is shown or created in one transaction,
        // committed at once even after the state is saved. A position other than 0 or 1 leaves
        // both hidden.
        currentPosition = position
        supportFragmentManager.beginTransaction().apply {
            hidden(this)
            when (position) {
                0 -> {
                    // The first call adds a new fragment and caches it in the field; later calls
                    // only show the cached one.
                    emojiFragment?.let { show(it) } ?: run {
                        val fragment = EmojiFragment().also {
                            add(R.id.fl_container, it)
                            it.setOnEmojiItemClick {
                                onEmojiItemClick(it)
                            }
                            this@ContactServiceActivity.emojiFragment = it
                        }
                        fragment
                    }
                }
                1 -> {
                    menuFragment?.let { show(it) } ?: run {
                        val fragment = MenuFragment().also {
                            add(R.id.fl_container, it)
                            it.setOnItemClick(::onMenuItemClick)
                            this@ContactServiceActivity.menuFragment = it
                        }
                        fragment
                    }
                }
            }
            this
        }?.commitNowAllowingStateLoss()
    }

    private fun onEmojiItemClick(tag: String) {
        // The emoji tag is appended at the end of the text, not at the cursor.
        viewBinding.etMsg.text.append(tag)
    }

    /**
     * 0-相册，1-拍照，2-订单，3-足迹，4-常见问题
     */
    private fun onMenuItemClick(position: Int) {
        // Positions other than 0 to 4 are ignored.
        when (position) {
            //选择相册
            0 -> selectImg()
            //拍照
            1 -> takePhoto()
            //订单
            2 -> orderFootprintDialogFragment.show(supportFragmentManager, "1")
            //足迹
            3 -> orderFootprintDialogFragment.show(supportFragmentManager, "2")
            //常见问题
            4 -> showNormalQuestion()
        }
    }

    /**
     * 联系客服中点击常见问题
     */
    private fun showNormalQuestion() {
        // The dialog and its refresh layout are kept in fields so the question-item click can
        // dismiss it and the problemList observer can finish its refresh and load-more.
        showBottomDialog(
            this,
            R.layout.dialog_contact_problem,
            0.5f,
        ) { dialog, dialogView ->
            normalDialog = dialog
            dialogView.findViewById<View>(R.id.iv_close).clickDelay {
                dialog.dismiss()
            }

            refreshLayout =
                dialogView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                        override fun onRefresh(refreshLayout: RefreshLayout) {
                            // Resetting to page 1 makes the observer replace the list; load-more
                            // keeps the pageIndex the observer already advanced.
                            viewModel.pageIndex = 1
                            viewModel.loadProblemList()
                        }

                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            viewModel.loadProblemList()
                        }
                    })
                }
            // The shared lazy adapter is reused, so questions already loaded are shown at once
            // when the dialog is reopened.
            dialogView.findViewById<RecyclerView>(R.id.rcv_list).apply {
                layoutManager = LinearLayoutManager(this@ContactServiceActivity)
                adapter = contactProblemAdapter
            }

        }
    }

    /**
     * 调用拍照
     */
    private fun takePhoto() {
        // Only the first captured item is used, uploaded from its real path with its width and
        // height.
        this.openCameraAndPermissionCheck {
            it.firstOrNull()?.also {
                it.toString().log()
                uploadImg(path = it.realPath, it.width, it.height)
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImg(path: String, width: Int, height: Int) {
        // On success the uploaded URL is sent as an image message with the original dimensions; on
        // failure a toast is shown and nothing is sent.
        showLoadingUI(true)
        OssUploadUtils.upload(UploadBean(path, "", "", 0), {
            viewModel.showLoadingUI(false)
            msgBinder?.sendMsg(it.url, ContactMsgService.MSG_IMAGE, width, height)
        }, {
            viewModel.showLoadingUI(false)
            "图片发送失败，请稍后再试".anyToast()
        })

    }

    /**
     * 打开相册
     */
    private fun selectImg() {
        // Only one picture can be chosen; the compressed file is uploaded when compression
        // happened, otherwise the real path is used.
        this.openGalleryAndPermissionCheck(maxSelectNum = 1, isCompress = true) {
            it.firstOrNull()?.also {
                if (it.isCompressed) {
                    uploadImg(
                        path = it.compressPath, it.width, it.height
                    )
                } else {
                    uploadImg(
                        path = it.realPath, it.width, it.height
                    )
                }
            }
        }

    }


    /**
     * Hides whichever of the two fragments has been created, on the caller's transaction.
     */
    private fun hidden(ft: FragmentTransaction) {
        emojiFragment?.also {
            ft.hide(it)
        }
        menuFragment?.also {
            ft.hide(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding is tied to bindService having been called, whether or not it has connected.
        if (isServiceBound) {
            unbindService(connection)
            isServiceBound = false
        }
        msgBinder = null
    }

    /**
     * Back goes through onPageFinish, so it may show the feedback dialog instead of closing.
     */
    override fun onBackPressed() {
        onPageFinish()
    }

    /**
     * Start of the next window of four questions for the qa card; it starts at 4 and wraps to 0.
     */
    private var qaCurrentIndex = 4

    /**
     * 刷新qa问题列表
     */
    private fun refreshQaList() {
        // Shows the next four questions. With 10 questions and index 4 it takes items 4 to 7 and
        // moves to 8; next it takes 8 and 9 and wraps to 0. If the index is not below the list
        // size, nothing changes. It runs only when problemList has a value, but it reads the
        // adapter's data.
        viewModel.problemList.value?.also {
            val source = contactProblemAdapter.data
            var endIndex = qaCurrentIndex + 4
            if (endIndex > source.size) endIndex = source.size
            if (qaCurrentIndex < endIndex) {
                val sub = source.subList(qaCurrentIndex, endIndex)
                sub.forEach {
                    it.msgContent?.log()
                }
                // A probe with msgId "qa" and type 7 finds an existing qa card, which is replaced
                // in place; if none is found, a new card is appended.
                val msg = MsgLogBean()
                msg.msgId = "qa"
                msg.msgContent = GsonUtils.toJson(sub)
                msg.msgType = 7
                val index = msgAdapter.data.indexOf(msg)
                if (index == -1) {
                    msgAdapter.addData(msg)
                    scrollToLast(msgAdapter.itemCount)
                } else {
                    msgAdapter.data[index] = msg
                    msgAdapter.notifyItemChanged(index)
                }
                qaCurrentIndex = endIndex
                if (qaCurrentIndex >= source.size) qaCurrentIndex = 0
                qaCurrentIndex.log()
            }
        }
    }

    internal val msgAdapter by lazy {
        ContactMsgAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                //刷新qa
                if (view.id == R.id.tvRefresh) {
                    refreshQaList()
                    return@setOnItemChildClickListener
                }
                viewBinding.flContainer.isVisible = false
                KeyboardUtils.hideSoftInput(this@ContactServiceActivity)
                val item = getItem(position)
                // Items with null content ignore child clicks.
                val content = item.msgContent ?: return@setOnItemChildClickListener
                // Types 0 and 6 send the goods or order again, types 2, 3 and 4 open the image,
                // goods detail or order detail, and other types do nothing.
                when (item.msgType) {
                    //发送商品
                    0 -> {
                        msgBinder?.sendMsg(GsonUtils.fromJson(content, GoodsMsgContent::class.java), ContactMsgService.MSG_CURRENT_GOODS)
                    }
                    //图片
                    2 -> {
                        val imgUrl = GsonUtils.fromJson(content, ImgMsgContent::class.java)
                        imgUrl.pic?.also {
                            ImageActivity.star(this@ContactServiceActivity, mutableListOf(it), 0, null)
                        }
                    }
                    //商品详情
                    3 -> {
                        GsonUtils.fromJson(content, GoodsMsgContent::class.java).also {
                            GoodsDetailActivity.start(this@ContactServiceActivity, it.productId)
                        }
                    }

                    //订单详情
                    4 -> {
                        GsonUtils.fromJson(content, OrderMsgContent::class.java).also {
                            OrderInfoActivity.start(this@ContactServiceActivity, it.orderSn)
                        }
                    }
                    //发送订单
                    6 -> {
                        GsonUtils.fromJson(content, OrderMsgContent::class.java).also {
                            msgBinder?.sendMsg(it, ContactMsgService.MSG_CURRENT_ORDER)
                        }
                    }
                }
            }
            // Tapping a question inside the qa card sends the question and its reply, just as the
            // dialog list does.
            setOnMsgQaItemClickListener { item ->
                msgBinder?.sendNormalReply(item.msgContent ?: "", item.msgReply ?: "")
            }
            setOnItemClickListener { _, _, _ ->
                viewBinding.flContainer.isVisible = false
                KeyboardUtils.hideSoftInput(this@ContactServiceActivity)
            }
        }
    }

    /**
     * Comma-separated ids with a trailing comma, for example "a1,b2,", rebuilt on every history
     * emission.
     */
    internal val unreadMsg = StringBuilder()

    /**
     * History, the chat address and questions are requested together; the service is bound only
     * later, when chatUrlBean arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mImmersionBar?.apply {
            titleBar(viewBinding.rlTitle)
            keyboardEnable(true)
            init()
        }
        viewModel.showLoadingUI(true)
        viewModel.getChatUrl() //获取IM信息
        viewModel.loadMsgLog(storeId) //拉取消息记录
        viewModel.loadProblemList()
        OssUploadUtils.initOssClient()
        // Hides the panel when the keyboard opens, so the two never stack.
        mImmersionBar?.setOnKeyboardListener { isPopup, _ ->
            if (isPopup) viewBinding.flContainer.isVisible = false
        }

        // Each emission is one page of history, cleared of the previous unread ids.
        viewModel.msgLog.observe(this, Observer {
            unreadMsg.clear()
            viewModel.showLoadingUI(false)
            //有数据
            if (!it.isNullOrEmpty()) {
                val data = ArrayList<MsgLogBean>()
                // A separator is inserted before a message when the next message is more than 3
                // minutes (180000 ms) later, and it carries the current message's time. For
                // example, 10:00 then 10:05 gives a separator "10:00", then both messages. The
                // last message never gets a separator.
                it.forEachIndexed { index, msgLog ->
                    val currentTime = TimeUtils.parseTime1(msgLog.addTime)
                    val nextIndex = index + 1
                    if (nextIndex < it.size) {
                        val nextItem = it[nextIndex]
                        val nextTime = TimeUtils.parseTime1(nextItem.addTime)
                        //大于3分钟
                        val delta = nextTime - currentTime
                        if (delta > 3 * 60 * 1000) {
                            val timeTag = MsgLogBean()
                            timeTag.msgType = 5
                            timeTag.msgContent = msgLog.addTime
                            data.add(timeTag)
                        }
                    }
                    // Ids of messages with msgState 2 and userType 2 are collected and sent as one
                    // read receipt.
                    if (msgLog.msgState == 2 && msgLog.userType == 2) msgLog.msgId?.also { id ->
                        unreadMsg.append(id)?.append(",")
                    }
                    data.add(msgLog)
                }
                //消息已读
                if (!TextUtils.isEmpty(unreadMsg.toString())) {
                    msgBinder?.sendRead(unreadMsg.toString())
                }
                // The default goods or order is added only while viewModel.msgId is null, meaning
                // the first page of this session, so later refreshes do not duplicate it.
                defaultMsg?.also {
                    if (viewModel.msgId == null) data.add(it)
                }
                // Remembers the first message's id in the view model; from then on, msgId is no
                // longer null.
                viewModel.msgId = it.first().msgId
                // Inserting at position 0 places older pages above what is already shown.
                msgAdapter.addData(0, data)
            }
            //没数据
            else {
                // With no history there is nothing older to pull, so pull-to-refresh is turned
                // off.
                viewBinding.refreshLayout.setEnableRefresh(false)
                // On a first chat (no history) the goods or order passed in at start is shown too.
                defaultMsg?.also { if (viewModel.msgId == null) msgAdapter.addData(it) }
                viewModel.msgId = null
            }
            // Jumps to the bottom only when the emission is not from pull-to-refresh, so the
            // position is kept while older history loads.
            if (!viewBinding.refreshLayout.isRefreshing) scrollToLast(msgAdapter.itemCount)
            viewBinding.refreshLayout.finishRefresh()
            addQaTip()
        })
        // A null result or a null list ends load-more. A page with fewer than 20 items is treated
        // as the last; otherwise pageIndex moves to the next page.
        viewModel.problemList.observe(this, Observer {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            if (it != null) {
                it.list?.also { result ->
                    if (viewModel.pageIndex == 1) {
                        contactProblemAdapter.setList(result)
                    } else {
                        contactProblemAdapter.addData(result)
                    }
                    when {
                        result.size < 20 -> refreshLayout?.finishLoadMoreWithNoMoreData()
                        else -> viewModel.pageIndex++
                    }
                    addQaTip()
                    return@Observer
                }
            }
            refreshLayout?.finishLoadMoreWithNoMoreData()
        })
        viewModel.onCreate(this)
        // A successful evaluation stores a flag under the key "feedback_" plus the time key plus
        // "_score", shows a toast and closes the page.
        viewModel.chatEvaluationState.observe(this) {
            if (it) {
                PreferencesUtils.put("feedback_" + TimeUtils.timeKey + "_score", true)
                "提交成功".anyToast()
                finish()
            }
        }
        // Binds the message service with the store id and socket address; isServiceBound is set
        // right after bindService is called, whether or not it connects. A null address only shows
        // a toast.
        viewModel.chatUrlBean.observe(this) {
            if (it != null) {
                val intent = Intent(this@ContactServiceActivity, ContactMsgService::class.java)
                intent.putExtra("storeId", storeId)
                intent.putExtra("chatUrl", it.socket)
                bindService(intent, connection, BIND_AUTO_CREATE)
                isServiceBound = true
            } else {
                "网络连接异常，请稍后重试".anyToast()
            }
        }
        // Cancels every notification posted by the app when the chat screen opens.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Called after both history and questions load, so the card is added by whichever finishes
     * last. It needs problemOpen and at least one question. An existing qa card is left as it is.
     */
    private fun addQaTip() {
        if (viewModel.problemOpen.not()) return
        if (contactProblemAdapter.data.isEmpty()) return
        val msg = MsgLogBean()
        msg.msgId = "qa"
        msg.msgContent = GsonUtils.toJson(contactProblemAdapter.data)
        msg.msgType = 7
        val index = msgAdapter.data.indexOf(msg)
        if (index == -1) {
            msgAdapter.addData(msg)
            scrollToLast(msgAdapter.itemCount)
        }
    }

    /**
     * A null count does nothing; otherwise it scrolls to the last item using LinearLayoutManager's
     * invalid-offset value.
     */
    internal fun scrollToLast(itemCount: Int?) {
        itemCount?.also {
            (viewBinding.rcvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                it - 1,
                Int.MIN_VALUE
            )
        }
    }

    /**
     * 页面关闭
     */
    internal fun onPageFinish() {
        // If feedback is recorded for the current time key, the page closes directly; otherwise
        // the feedback dialog opens and closes the page when dismissed.
        val feedbackScore = PreferencesUtils.getBoolean("feedback_" + TimeUtils.timeKey, false)
        if (feedbackScore) {
            finish()
        } else {
            showFeedBackDialog(true)
        }
    }

    /**
     * 反馈弹窗
     */
    internal fun showFeedBackDialog(isClickFinish: Boolean) {
        // The dialog content is handled by FeedBackDialogAction; the dismiss listener finishes the
        // page only when the dialog was opened by closing it.
        showBottomDialog(
            this,
            R.layout.dialog_feedback_layout,
        ) { dialog, view ->
            FeedBackDialogAction(isClickFinish, this)(dialog, view)
            dialog.setOnDismissListener {
                if (isClickFinish) finish()
            }
        }
    }

}
