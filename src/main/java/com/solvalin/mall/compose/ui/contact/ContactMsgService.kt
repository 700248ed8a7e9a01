/*
 * Keeps a Socket.IO chat connection to one store's customer service for a bound client, and turns
 * socket events into callbacks and system notifications. onBind reads the store id and chat URL
 * from the binding intent, opens the socket, registers the event handlers and returns a MsgBinder.
 * Through the binder the client installs its callbacks and sends messages. On connect the service
 * announces itself and starts a heartbeat. The "get_room_info" reply cancels the reconnect
 * watchdog and replays any send parked while the socket was down. Incoming messages from the other
 * side raise a notification unless the chat screen is on top.
 */
package com.solvalin.mall.compose.ui.contact

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.sysavan.library.core.util.ActivityManager
import com.sysavan.library.core.util.GsonUtils
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.contact.bean.Emoji
import com.solvalin.mall.compose.ui.contact.bean.MsgFactory
import com.solvalin.mall.compose.ui.contact.bean.MsgReceiveData
import com.solvalin.mall.ext.isNetConnected
import com.solvalin.mall.ext.isRunForeground
import com.solvalin.mall.ext.log
import com.solvalin.mall.http.resp.FootprintDetailBean
import com.solvalin.mall.http.resp.GoodsMsgContent
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.OrderListItem
import com.solvalin.mall.http.resp.OrderMsgContent
import com.solvalin.mall.http.resp.OrderProductListVO
import com.kongzue.dialogx.dialogs.CustomDialog
import io.socket.client.IO
import io.socket.client.Socket
import java.util.regex.Pattern
import kotlin.random.Random
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * des 客服socket消息服务
 */
class ContactMsgService : Service() {
    /**
     * Local message kinds that sendMsg uses to pick the cast and send path. They differ from the
     * numeric type passed to MsgFactory.createMsg: MSG_GOODS, MSG_CURRENT_GOODS and MSG_FOOTPRINT
     * all go out as 3.
     */
    companion object {
        const val MSG_TEXT = 0
        const val MSG_IMAGE = 1
        const val MSG_GOODS = 2
        const val MSG_ORDER = 3
        const val MSG_CURRENT_GOODS = 4
        const val MSG_CURRENT_ORDER = 5
        const val MSG_FOOTPRINT = 6
    }

    /**
     * Created in onBind and null before that, so every mSocket?. call made earlier does nothing.
     */
    private var mSocket: Socket? = null
    /**
     * Passed into every outgoing message that MsgFactory builds.
     */
    private var storeId: String? = null
    private var chatUrl: String? = null
    /**
     * Heartbeat timer, restarted on every socket connect.
     */
    private var timeCount: CountDownTimer? = null
    /**
     * Three-second reconnect watchdog; "get_room_info" cancels it before it can show the
     * unstable-network dialog.
     */
    private var countDownTimer: CountDownTimer? = null
    private var reConnectDialog: CustomDialog? = null
    /**
     * Holds at most one pending send. Each sendMsg or sendNormalReply clears it first, and
     * "get_room_info" invokes it.
     */
    private var reSendMsg: (() -> Unit)? = null
    /**
     * Set only through MsgBinder; events that arrive before the client registers a callback are
     * dropped.
     */
    private var onReceiveMessage: ((data: MsgLogBean?, isShop: Boolean) -> Unit)? = null
    private var onMessageStateChange: ((msgIds: List<String>) -> Unit)? = null

    private var onConnect: ((vendorId: String?) -> Unit)? = null

    /**
     * Cached so the Android O channel is created only once per service instance.
     */
    private var notificationChannel: NotificationChannel?=null

    override fun onBind(intent: Intent?): IBinder? {
        storeId = intent?.getStringExtra("storeId")
        chatUrl = intent?.getStringExtra("chatUrl")
        // The query string asks for Engine.IO protocol 3 over the websocket transport.
        val options = IO.Options().apply {
            query = "EIO=3&transport=websocket"
        }
        mSocket = IO.socket(chatUrl, options)
        mSocket?.connect()
        // Runs on every connect, including reconnects. It sends "connect_success" with the store
        // id, then restarts the heartbeat, which cancels any previous heartbeat timer so they do
        // not stack.
        mSocket?.on(Socket.EVENT_CONNECT) {
            val json = MsgFactory.createConnectSuccessMsg(storeId)
            mSocket?.emit("connect_success", json)
            keepAliveMsg()
        }
        // The server's answer ends a reconnect. Cancelling the watchdog here keeps the unstable
        // dialog away if the answer comes within 3 seconds. vendorId is stored in MsgFactory for
        // later messages and becomes "" when the payload is missing or is not a JSONObject.
        mSocket?.on("get_room_info") { payload ->
            countDownTimer?.cancel()
            // The replayed call starts by setting reSendMsg to null, so it runs once unless the
            // socket is still reported as disconnected, in which case it parks itself again.
            reSendMsg?.invoke()
            val vendorId = if (payload.isNotEmpty() && payload[0] is JSONObject) {
                val jsonObject = payload[0] as JSONObject
                MsgFactory.vendorId = jsonObject.optString("vendorId")
                MsgFactory.vendorId
            } else {
                ""
            }
            onConnect?.invoke(vendorId)
        }
        mSocket?.on("get_send_msg") { argss ->
            // 收到通讯了客服有消息
            if (argss.isNotEmpty() && argss[0] is JSONObject) {
                // Gson serializes the JSONObject through its internal map field, so the message
                // lands under nameValuePairs, which MsgReceiveData mirrors.
                val json = GsonUtils.fromJson(
                    GsonUtils.toJson(argss[0] as JSONObject, true),
                    MsgReceiveData::class.java
                )
                // isShop is true only when userType is 1 and msgType is 1. For example, userType 1
                // with msgType 2 gives false.
                onReceiveMessage?.invoke(
                    json.nameValuePairs,
                    json.nameValuePairs?.userType == 1 && json.nameValuePairs?.msgType == 1
                )
                // userType 1 counts as the user's own message. Every other sender may trigger a
                // notification.
                if (json.nameValuePairs?.userType != 1) { // 消息不是自己发送的
                    onMessageReceive(json.nameValuePairs)
                }
            }
        }
        mSocket?.on("get_read_msg") { args ->
            //客服已读上个人人员发的msg,这个msgID就是客服已读的消息,商家已读人
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                // Ids arrive as one comma-separated string; for example, "a,b" becomes ["a","b"].
                val info = jsonObject.optString("msgIds")
                val msgIds = info.split(",")
                if (msgIds.isEmpty()) return@on
                onMessageStateChange?.invoke(msgIds)
            }
        }
        mSocket?.on(Socket.EVENT_DISCONNECT) {
            "disconnect".log()
        }

        // Each bind returns a new MsgBinder, but all binders write the same service fields, so the
        // most recent client's callbacks replace earlier ones.
        return MsgBinder()
    }

    /**
     * Socket callbacks run off the main thread. Launching on MainScope builds the CountDownTimer
     * on the main thread, whose Looper the timer needs for its Handler.
     */
    private fun keepAliveMsg() {
        MainScope().launch {
            timeCount?.cancel()
            // A 24-hour countdown that ticks every 8 minutes. onTick fires once at start and then
            // about every 8 minutes, which gives roughly 180 heartbeats (24 × 60 / 8).
            timeCount = object : CountDownTimer(24 * 60 * 60 * 1000L, 8 * 60 * 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // 24小时连接
                    sendHeartbeatMsg()
                }

                // After 24 hours the heartbeats stop until the next connect restarts the timer.
                override fun onFinish() {

                }
            }
            timeCount?.start()
        }
    }


    /**
     * The client's only handle on the service: it registers callbacks and sends through the shared
     * socket.
     */
    inner class MsgBinder : Binder() {
        fun onReceiveMessage(onReceive: (data: MsgLogBean?, isShop: Boolean) -> Unit) {
            onReceiveMessage = onReceive
        }

        fun onConnect(connect: (vendorId: String?) -> Unit) {
            onConnect = connect
        }

        fun onMessageStateChange(onChange: (msgIds: List<String>) -> Unit) {
            onMessageStateChange = onChange
        }

        /**
         * When the socket reports it is disconnected, the send is dropped with a tip dialog if
         * there is no network. Otherwise the service reconnects and parks this same call for
         * "get_room_info" to replay, so only the latest pending send survives.
         */
        fun sendMsg(any: Any, msgType: Int, width: Int = 0, height: Int = 0) {
            reSendMsg = null
            if (mSocket?.connected() == false) {
                if (!this@ContactMsgService.isNetConnected()) {
                    showTipDialog();return
                }
                reConnect()
                reSendMsg = {
                    sendMsg(any, msgType, width, height)
                }
                return
            }
            // any must be the type that matches msgType, or the cast throws ClassCastException. An
            // unlisted msgType sends nothing.
            when (msgType) {
                MSG_TEXT -> sendText(any as String)
                MSG_IMAGE -> sendImage(any as String, width, height)
                MSG_GOODS -> sendGoods(any as OrderProductListVO)
                MSG_ORDER -> sendOrder(any as OrderListItem)
                MSG_FOOTPRINT -> sendFootprint(any as FootprintDetailBean)
                MSG_CURRENT_GOODS -> sendCurrentGoods(any as GoodsMsgContent)
                MSG_CURRENT_ORDER -> sendCurrentOrder(any as OrderMsgContent)
            }
        }

        private fun sendText(msgContent: String) {
            sendTextMsg(msgContent)

        }


        /**
         * Sends a question-and-answer pair as message type 5. It uses the same offline handling as
         * sendMsg.
         */
        fun sendNormalReply(q: String, a: String) {
            reSendMsg = null
            if (mSocket?.connected() == false) {
                if (!this@ContactMsgService.isNetConnected()) {
                    showTipDialog();return
                }
                reConnect()
                reSendMsg = {
                    sendNormalReply(q, a)
                }
                return
            }
            sendNormalReplyMsg(q, a)
        }

        private fun sendOrder(order: OrderListItem) {
            sendOrderMsg(order)
        }

        private fun sendGoods(goods: OrderProductListVO) {
            sendGoodsMsg(goods)
        }

        private fun sendCurrentGoods(goods: GoodsMsgContent) {
            sendCurrentGoodsMsg(goods)
        }

        private fun sendCurrentOrder(order: OrderMsgContent) {
            sendCurrentOrderMsg(order)
        }

        private fun sendFootprint(goods: FootprintDetailBean) {
            sendFootprintMsg(goods)
        }

        private fun sendImage(url: String, width: Int, height: Int) {
            sendImageMsg(url, width, height)
        }

        /**
         * Sends the read receipt directly, with no connection check or replay.
         */
        fun sendRead(msgIds: String) {
            sendReadMsg(msgIds)
        }

        /**
         * Listeners stay registered, so a later connect() reuses the same handlers.
         */
        fun disConnect() {
            mSocket?.disconnect()
        }
    }

    private fun showTipDialog() {
        // Confirming the dialog retries the connection, but it does not start the watchdog.
        showNoticeDialog("当前无网络链接", null, null) {
            mSocket?.connect()
        }
    }

    /**
     * The watchdog starts alongside the connect, so a missing "get_room_info" reply within 3
     * seconds surfaces as a dialog.
     */
    private fun reConnect() {
        mSocket?.connect()
        startCountTimeDown()
    }

    /**
     * Ticks do nothing; only onFinish after 3000 ms matters. It is built on the main thread for
     * the same Looper reason as the heartbeat.
     */
    private fun startCountTimeDown() {
        MainScope().launch {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(3000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    showReConnectDialog()
                }
            }
            countDownTimer?.start()
        }
    }

    // 不稳定状态弹窗
    private fun showReConnectDialog() {
        // Guards against stacking several unstable-network dialogs when the watchdog fires
        // repeatedly.
        if (reConnectDialog?.isShow == true) return
        // The retry button restarts the watchdog before connecting, so another failure shows this
        // dialog again.
        reConnectDialog = showNoticeDialog("当前网络链接不稳定", null, "重新链接") {
            startCountTimeDown()
            mSocket?.connect()
            "开始重连".log()
        }
    }

    /**
     * Tells the server which message ids the user has read.
     */
    fun sendReadMsg(msgIds: String) {
        val json = MsgFactory.createReadMsg(msgIds, storeId)
        json.log()
        mSocket?.emit("read_msg", json)
    }

    /**
     * Type 2 matches the image label in parseMsgNotification.
     */
    fun sendImageMsg(url: String, width: Int, height: Int) {
        mSocket?.emit("send_msg",
            MsgFactory.createMsg(MsgFactory.createImgMsg(url, width, height),
                2,
                storeId))
    }

    /**
     * Footprint goods are sent as type 3, the same as goods.
     */
    fun sendFootprintMsg(goods: FootprintDetailBean) {
        mSocket?.emit("send_msg",
            MsgFactory.createMsg(MsgFactory.createFootprintGoodsMsg(goods),
                3,
                storeId))
    }

    fun sendGoodsMsg(goods: OrderProductListVO) {
        mSocket?.emit("send_msg",
            MsgFactory.createMsg(MsgFactory.createGoodsMsg(goods),
                3,
                storeId))
    }

    fun sendCurrentGoodsMsg(goods: GoodsMsgContent) {
        mSocket?.emit("send_msg", MsgFactory.createMsg(MsgFactory.createGoodsMsg(goods),
            3,
            storeId))
    }

    /**
     * Order content is sent as type 4, matching the order label used for notifications.
     */
    fun sendCurrentOrderMsg(goods: OrderMsgContent) {
        mSocket?.emit("send_msg",
            MsgFactory.createMsg(MsgFactory.createOrderMsg(goods),
                4,
                storeId))
    }

    fun sendOrderMsg(order: OrderListItem) {
        mSocket?.emit("send_msg",
            MsgFactory.createMsg(MsgFactory.createOrderMsg(order),
                4,
                storeId))
    }

    /**
     * 单聊发送
     */
    private fun sendTextMsg(content: String) {
        // Text is sent as type 1. A bracketed token becomes an img tag only when it matches a
        // known emoji; unknown tokens stay as typed.
        var jsonObj: JSONObject? = null
        if (content.contains("[") && content.contains("]")) {
            // The non-greedy pattern takes the shortest bracket run, so "[x][y]" yields "[x]" and
            // "[y]" rather than one token.
            val p = Pattern.compile("\\[.+?]")
            val matcher = p.matcher(content)
            // 当字符串包含表情时,需要把文字表情替换为img标签包裹
            val list = mutableListOf<String>()
            while (matcher.find()) {
                list.add(matcher.group())
            }
            var s = content
            for (x in list) {
                // The lookup builds an Emoji from the token and relies on the list's equality
                // check to find the entry with a matching code.
                val pos = MsgFactory.emojiList.indexOf(Emoji(x, 0, ""))
                if (pos == -1) continue
                // replace swaps every occurrence at once, so a repeated token is fully handled on
                // its first pass, and later passes for it find nothing left.
                s = s.replace(x, "<img src=\"https://images.vendor.example/java/bbc/mobile/emoji/${MsgFactory.emojiList[pos].path}\" alt=\"img\"\\>")
            }
            jsonObj = MsgFactory.createMsg(MsgFactory.createTextMsg(s), 1, storeId)
        } else {
            jsonObj = MsgFactory.createMsg(MsgFactory.createTextMsg(content), 1, storeId)
        }

        GsonUtils.toJson(jsonObj, true).log()
        mSocket?.emit("send_msg", jsonObj)
    }

    private fun sendNormalReplyMsg(q: String, a: String) {
        mSocket?.emit("send_msg",
            MsgFactory.createMsg(MsgFactory.createNormalProblemMsg(q, a),
                5,
                storeId))
    }

    // 心跳
    private fun sendHeartbeatMsg() {
        mSocket?.emit("heartbeat_connect")
    }


    /**
     * In the foreground, a notification appears only when the chat screen is not the one the
     * activity manager reports. In the background, every incoming message notifies.
     */
    private fun onMessageReceive(msgBean: MsgLogBean?) {
        if (this@ContactMsgService.isRunForeground()) {
            val topActivity = ActivityManager.getInstance().contact("ContactServiceActivity")
            if (!topActivity) { // 不是当前界面
                parseMsgNotification(msgBean)
            }
        } else {
            // 不在前台 直接通知
            parseMsgNotification(msgBean)
        }
    }

    /**
     * A null message or msgType shows nothing. Types 2, 3 and 4 get their own label, and every
     * other type gets a generic one.
     */
    private fun parseMsgNotification(msgBean: MsgLogBean?) {
        // 1文本 2图片 3商品 4订单
        msgBean?.msgType?.let {
            initNotification(when (it) {
                2 -> {
                    "[图片]"
                }
                3 -> {
                    "[商品]"
                }
                4 -> {
                    "[订单]"
                }
                else -> {
                    "您有新的消息"
                }
            })
        }
    }

    private fun initNotification(msg: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random id makes each message a separate notification instead of replacing the last
        // one.
        val id: Int = Random.nextInt()
        // Request code 0 with the same intent lets repeated notifications share one PendingIntent
        // that opens the chat screen. FLAG_IMMUTABLE is required when targeting Android 12 and
        // above.
        val pi = PendingIntent.getActivity(this,
            0,
            Intent(this@ContactMsgService, ContactServiceActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE)
        // 判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must equal the id given to the builder, or Android O and above will
            // not post the notification.
            if (notificationChannel == null) {
                val mChannel = NotificationChannel("客服消息", "消息通知", NotificationManager.IMPORTANCE_HIGH)
                mChannel.enableLights(true)
                mChannel.enableVibration(true)
                mChannel.importance = NotificationManager.IMPORTANCE_HIGH

                notificationChannel = mChannel
                notificationManager.createNotificationChannel(notificationChannel!!)
            }
            val notification = Notification
                .Builder(this@ContactMsgService, "客服消息")
                .setChannelId("客服消息")
                .setContentTitle(getString(R.string.app_name) + "客服")
                .setContentText(msg)
                .setContentIntent(pi)
                .setSmallIcon(R.mipmap.icon_logo)
                .setAutoCancel(true) // 点击通知栏后自动清除消息
                .setOngoing(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setGroupSummary(false)
                .setGroup("message")
                .build()
            notificationManager.notify(id, notification)
        } else {
            // Below Android O there are no channels; DEFAULT_ALL and PRIORITY_HIGH supply the
            // sound, vibration and heads-up behaviour instead.
            val builder = NotificationCompat.Builder(this@ContactMsgService)
            builder.setContentTitle(getString(R.string.app_name) + "客服") // 标题
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon_logo)
                .setGroupSummary(false)
                .setContentText(msg) // 文本
                .setDefaults(Notification.DEFAULT_ALL) // 默认样式设置 全都有声音震动呼吸灯
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true) // 设置是否可以自动清除
                .setGroup("message")
                .setContentIntent(pi)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
            notificationManager.notify(id, builder.build())
        }

    }

    /**
     * Both timers stop first, then off() removes every listener so late events cannot reach stale
     * callbacks, and only then does the socket disconnect.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeCount?.cancel()
        countDownTimer?.cancel()
        mSocket?.off()
        mSocket?.disconnect()
    }
}
