/*
 * Robolectric tests that walk the mall app's message centre, message settings, customer-service
 * chat, service rating, feedback form, H5 web page bridge and chat image viewer through real
 * screens. The checks use both the views and the requests the backend recorded. Each test logs in
 * and starts a screen, then follows started intents with next<...>() from the previous activity.
 * Because the backend answers asynchronously, every step after a load is guarded by waitFor. Chat
 * tests must set the bindRealServices property before the chat activity is built, and they keep
 * its controller in a field so teardown can run it down and clear the property.
 */
package com.solvalin.mall.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.contact.act.ContactServiceActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.contact.bean.MsgFactory
import com.solvalin.mall.compose.ui.main.activity.ImageActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.activity.MsgCenterActivity
import com.solvalin.mall.compose.ui.main.activity.MsgSetUpActivity
import com.solvalin.mall.compose.ui.main.activity.MsgTypeActivity
import com.solvalin.mall.compose.ui.main.activity.NormalWebViewActivity
import com.solvalin.mall.compose.ui.order.activity.OrderPayActivity
import com.solvalin.mall.compose.ui.personal.CommitFeedBackActivity
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.ui.personal.FeedBackActivity
import com.solvalin.mall.compose.ui.personal.MyFeedbackActivity
import com.solvalin.mall.compose.ui.personal.SetUpActivity
import com.solvalin.mall.compose.ui.personal.adapter.AppealStoreDetailImgAdapter
import com.solvalin.mall.compose.ui.personal.fragment.IntegralAssetsActivity
import com.solvalin.mall.config.ConfigLoader
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Messages, customer-service chat, feedback, H5 pages and the image viewer. */
@Config(qualifiers = "w400dp-h2400dp")
class MessagesTest : MallTest() {

    /**
     * Controller of the chat opened by the current test, kept so closeChat can take it through its
     * lifecycle; it stays null in tests that never open the chat.
     */
    private var chat: ActivityController<ContactServiceActivity>? = null

    /** Closing the chat unbinds the service, which drops its socket. */
    @After
    fun closeChat() {
        // Runs the lifecycle in order: pause, stop, then destroy. When no chat was opened, the
        // null chain skips all three calls.
        chat?.pause()?.stop()?.destroy()
        // The condition is already met, so this only gives queued work a turn before the property
        // is cleared.
        waitFor { true }
        // Cleared so a later test that never sets it does not bind services for real.
        System.clearProperty("robolectric.bindRealServices")
    }

    /**
     * Covers the unread counts, opening a message's link, which also marks it read, refreshing the
     * counts on return, "read all", and a category list that holds only that category's messages.
     */
    @Test
    fun messageCentreCountsOpenLinkReadAllAndTypeList() {
        login()
        val main = start()
        click(main.findViewById(R.id.rlMessage))
        val screen = next<MsgCenterActivity>(main)
        val centre = screen.get()
        val root = centre.window.decorView
        // Both the category rows and the latest message come from the backend after the screen
        // starts, so the test waits for them before reading any badge.
        waitFor("messages") { shown(root, "资产消息") && shown(root, "您的余额增加 1000.00 元。") }
        assertEquals(View.VISIBLE, badge(root, "资产消息").visibility)
        tap(root, "您的余额增加 1000.00 元。")
        assertEquals(IntegralAssetsActivity::class.java.name, shadowOf(centre).nextStartedActivity.component?.className)
        // The read mark is a separate request sent after the link opens; settle lets it finish
        // before the screen reloads.
        waitFor("read mark") { backend.requests("/business/msg/read").isNotEmpty() }
        settle()
        // Walking the centre back through restart and resume makes it reload its counts, as when
        // the member returns from the assets screen.
        screen.pause().stop().restart().start().resume()
        waitFor("count refreshed") { !badge(root, "资产消息").isShown }
        // Only the tapped message was read, so the order category keeps its badge.
        assertTrue(badge(root, "订单消息").isShown)
        settle()
        click(centre.findViewById(R.id.ivReadAll))
        waitFor("all read") { !badge(root, "订单消息").isShown && !badge(root, "系统消息").isShown }
        tap(root, "订单消息")
        val type = next<MsgTypeActivity>(centre).get()
        waitFor("order messages") { shown(type.window.decorView, "您购买的智利车厘子 2斤装已发货。") }
        // The asset message must be absent here, which shows the list is filtered by the tapped
        // category.
        assertFalse(shown(type.window.decorView, "您的余额增加 1000.00 元。"))
        assertEquals("订单消息", type.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /**
     * The switch starts checked from the backend's settings. Turning it off stores isReceive 0,
     * and a freshly built settings screen then shows it off.
     */
    @Test
    fun notificationSwitchIsStoredAndShownOffNextTime() {
        login()
        val main = start()
        click(main.findViewById(R.id.rlMessage))
        val centre = next<MsgCenterActivity>(main).get()
        click(centre.findViewById(R.id.ivSetUp))
        val setup = next<MsgSetUpActivity>(centre).get()
        waitFor("settings") { switchOf(setup.window.decorView, "订单发货")?.isChecked == true }
        switchOf(setup.window.decorView, "订单发货")!!.performClick()
        waitFor("stored") { backend.requests("/business/msg/setting/isReceive").isNotEmpty() }
        // The first isReceive request carries 0 for the switch the test just unchecked.
        assertTrue(backend.requests("/business/msg/setting/isReceive")[0].body.contains("\"isReceive\":0"))
        // A new activity is opened directly, so the unchecked state can only come from the stored
        // setting, not from the first screen's views.
        val again = open<MsgSetUpActivity>().get()
        waitFor("settings again") { switchOf(again.window.decorView, "订单发货") != null }
        assertFalse(switchOf(again.window.decorView, "订单发货")!!.isChecked)
    }

    /**
     * The chat service runs for real (Robolectric binds the declared service): it dials the socket address
     * from getUrl, the stand-in's Socket.IO peer, which gives the room's service and delivers what is sent.
     */
    @Test
    fun chatFromMineShowsHistoryAndFaqAndDeliversWhatIsSent() {
        val chat = openChat()
        val root = chat.window.decorView
        waitFor("history and FAQ card") { shown(root, "您好，请问有什么可以帮您？") && shown(root, "如何申请退款？") }
        // openChat cleared vendorId, so it can only become "9" through this session's room.
        waitFor("room") { MsgFactory.vendorId == "9" }
        click(chat.findViewById(R.id.iv_msg_emoji))
        // The panel's items are loaded after the button is pressed, so the test waits for a shown,
        // clickable view in the container.
        waitFor("emoji panel") { views(chat.findViewById(R.id.fl_container)).any { it.isShown && it.hasOnClickListeners() } }
        click(firstItem(chat.findViewById(R.id.fl_container)))
        val input = chat.findViewById<EditText>(R.id.et_msg)
        // Picking the first emoji puts its bracketed code into the input rather than sending it.
        assertEquals("[羊驼]", input.text.toString())
        input.append("你好")
        click(chat.findViewById(R.id.tv_msg_send))
        // The input is emptied as soon as send is pressed, before any delivery comes back.
        assertEquals("", input.text.toString())
        // delivered back as the member's own message, not yet read by the service
        waitFor("delivered") { views(root).any { it.id == R.id.tv_content && it.isShown && (it as TextView).text.endsWith("你好") } && shown(root, "未读") }
        // a common question asked from the card: the question and the service's answer come in
        tap(root, "如何申请退款？")
        waitFor("answer") { shown(root, "在订单详情页点击“申请售后”即可。") }
        // an order's goods sent from the menu (the emoji panel closed first): the member's own card stays unread
        clickAgain(chat.findViewById(R.id.iv_msg_emoji))
        click(chat.findViewById(R.id.iv_msg_more))
        tap(chat.findViewById(R.id.fl_container), "订单")
        // The order list opens in a dialog and fills in later, so the test waits for a shown
        // send-link button in the latest dialog.
        waitFor("orders") { latestDialog()?.window?.decorView?.let { d -> views(d).any { it.id == R.id.tv_send_link && it.isShown } } == true }
        click(views(latestDialog()!!.window!!.decorView).first { it.id == R.id.tv_send_link && it.isShown })
        waitFor("goods card") { views(root).any { it.id == R.id.cl_goods_right } }
        settle()
        // settle lets any late read receipt arrive; even so, none of the member's own messages
        // shows as read.
        assertFalse(shown(root, "已读"))
    }

    /**
     * Opens the chat from a goods page with a new account, so there is no history and the goods
     * card is offered for sending.
     */
    @Test
    fun firstChatFromGoodsPageSendsThatGoodsCard() {
        // This test does not use openChat, so it repeats openChat's two set-up steps itself,
        // before the activity is built.
        System.setProperty("robolectric.bindRealServices", "true")
        MsgFactory.vendorId = null
        login(newAccount())
        val main = start()
        waitFor("goods") { shown(main.window.decorView, "有机高山绿茶 250g") }
        tap(main.window.decorView, "有机高山绿茶 250g")
        val detail = next<GoodsDetailActivity>(main).get()
        waitFor("detail") { shown(detail.window.decorView, "有机高山绿茶 250g") && detail.findViewById<View?>(R.id.tvContactService1)?.isShown == true }
        click(detail.findViewById(R.id.tvContactService1))
        // Stored in the field as well, so closeChat tears this chat down.
        val chat = next<ContactServiceActivity>(detail).also { chat = it }.get()
        val root = chat.window.decorView
        // no history yet: the goods card the chat was opened with is offered
        waitFor("goods card") { shown(root, "发送链接") && shown(root, "有机高山绿茶 250g") }
        // The room must be assigned before the card is sent.
        waitFor("room") { MsgFactory.vendorId != null }
        tap(root, "发送链接")
        waitFor("delivered") { views(root).any { it.id == R.id.cl_goods_right && it.isShown } }
        // the same goods sent again from the footprints in the menu
        click(chat.findViewById(R.id.iv_msg_more))
        tap(chat.findViewById(R.id.fl_container), "足迹")
        // (the list's loader was the latest dialog)
        fun sendLinks() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> views(d.window!!.decorView).filter { it.id == R.id.tv_send_link && it.isShown }.toList() }
        waitFor("footprints") { sendLinks().isNotEmpty() }
        click(sendLinks().first())
        // Exactly two shown goods cards: the first send and this one from the footprints.
        waitFor("delivered again") { views(root).count { it.id == R.id.cl_goods_right && it.isShown } == 2 }
    }

    /**
     * Checks the rating dialog's validation order: a score first, then a reason when the score is
     * low. A valid rating is sent and closes the chat.
     */
    @Test
    fun rateServiceNeedsScoreAndReasonForLowScore() {
        val chat = openChat()
        waitFor("room") { MsgFactory.vendorId == "9" }
        click(chat.findViewById(R.id.tvFeedBack))
        val dialog = latestDialog()!!
        click(dialog.findViewById(R.id.tvCommit))
        // Committing with no score chosen is refused with a toast.
        assertEquals("请先选择满意度", toast())
        // Score 2 counts as unsatisfied, so a reason becomes mandatory.
        click(dialog.findViewById(R.id.rbScore2))
        clickAgain(dialog.findViewById(R.id.tvCommit))
        assertEquals("请填写不满意的原因", toast())
        dialog.findViewById<EditText>(R.id.etRemark).setText("回复太慢")
        // The counter shows the remark's length against the 100-character limit: the four
        // characters just typed give "4/100".
        assertEquals("4/100", dialog.findViewById<TextView>(R.id.tvCount).text.toString())
        clickAgain(dialog.findViewById(R.id.tvCommit))
        // sent with the vendor id the room gave
        waitFor("rated") { toast() == "提交成功" && chat.isFinishing }
        // Exactly one evaluation request is sent, carrying both the room's vendor id and the typed
        // reason.
        assertTrue(backend.requests("/im/v3/helpdesk/front/chat/evaluation").single().body.let { it.contains("\"vendorId\":\"9\"") && it.contains("回复太慢") })
    }

    /**
     * Fills in the feedback form from Settings and attaches one photo. It then checks the request,
     * the "received" entry in My Feedback, and that the listed image address serves the same
     * bytes.
     */
    @Test
    fun feedbackFromSettingsIsSentWithItsUploadedPhotoAndListedAsReceived() {
        val main = mine()
        click(main.findViewById(R.id.ivSettings))
        val setUp = next<SetUpActivity>(main).get()
        click(setUp.findViewById(R.id.EIVFeedback))
        val feedback = next<FeedBackActivity>(setUp).get()
        click(feedback.findViewById(R.id.clFeedback))
        val form = next<CommitFeedBackActivity>(feedback).get()
        form.findViewById<EditText>(R.id.etReason).setText("希望增加夜间配送")
        form.findViewById<EditText>(R.id.etMobile).setText("13800000000")
        // The eight-character reason shows as "8/200" against the 200-character limit.
        assertEquals("8/200", form.findViewById<TextView>(R.id.tvCount).text.toString())
        // The first slot of the image list is the add button; pickPhoto returns the file it
        // supplied.
        val photo = pickPhoto(form, form.findViewById<RecyclerView>(R.id.rcvImg).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_img), "feedback.png")
        click(form.findViewById(R.id.tvSubmit))
        waitFor("sent") { toast() == "提交成功" }
        assertTrue(backend.requests("/member/feedback/saveMemberFeedback")[0].body.contains("希望增加夜间配送"))
        // After a successful submit, the form starts the My Feedback list.
        val mine = next<MyFeedbackActivity>(form).get()
        val root = mine.window.decorView
        waitFor("my feedback") { shown(root, "希望增加夜间配送") && shown(root, "已接收") }
        // the photo went up through the OSS client: the listed address serves it from the stand-in
        val images = views(root).filterIsInstance<RecyclerView>().first { it.id == R.id.rcvItem }.adapter as AppealStoreDetailImgAdapter
        // single() also asserts that exactly one image is listed.
        assertTrue(photo.readBytes().contentEquals(URL(images.data.single()).readBytes()))
    }

    /**
     * The reason is checked before the phone number. Each refusal shows that field's hint, and no
     * save request is made.
     */
    @Test
    fun emptyFieldsAreRefusedWithTheirHint() {
        login()
        val form = open<CommitFeedBackActivity>().get()
        click(form.findViewById(R.id.tvSubmit))
        assertEquals("请输入您的意见或建议", toast())
        form.findViewById<EditText>(R.id.etReason).setText("物流太慢")
        clickAgain(form.findViewById(R.id.tvSubmit))
        assertEquals("请输入您的联系电话", toast())
        assertTrue(backend.requests("/member/feedback/saveMemberFeedback").isEmpty())
    }

    @Test
    fun mineBannerOpensH5PageAndJsGetsFreshToken() {
        val main = mine()
        val banner = main.findViewById<Banner<*, *>>(R.id.personalBanner)
        // At least two banners must have loaded before adapter position 2 is selected.
        waitFor("banners") { banner.realCount >= 2 }
        banner.setCurrentItem(2, false)
        // Lets the page change settle before the item's view holder is looked up.
        waitFor { true }
        click((banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView)
        val page = next<NormalWebViewActivity>(main).get()
        val web = page.findViewById<WebView>(R.id.web_view)
        // The clicked banner's link, served from the backend, is what the WebView loads.
        assertEquals("${backend.url}/h5/draw?drawId=1", shadowOf(web).lastLoadedUrl)
        val oldToken = ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.access_token
        // The object registered under "android" is the activity itself, so the test calls its
        // handlers directly, as page script would.
        val bridge = shadowOf(web).getJavascriptInterface("android") as NormalWebViewActivity
        bridge.handleGetToken()
        waitFor("token injected") { shadowOf(web).lastLoadedUrl.startsWith("javascript:getToken(") }
        // The token is cut out of the javascript:getToken('…') call that was injected into the
        // page.
        val token = shadowOf(web).lastLoadedUrl.substringAfter("('").substringBefore("')")
        // The page gets a new token, fetched by a token request that used the refresh token.
        assertTrue(token != oldToken && backend.requests("/member/frontLogin/oauth/token").last().body.contains("refresh_token"))
        // The refreshed token is also saved as the stored user info.
        waitFor("stored") { ConfigLoader.dataStoreConfig.userInfoLiveData.value?.access_token == token }
        bridge.handleLotRec("7")
        // handleLotRec starts a screen with the given draw id as its drawId extra.
        assertEquals("7", shadowOf(page).nextStartedActivity.getStringExtra("drawId"))
        // the page asks for an address: the address list picks one and hands it back to the page
        bridge.handleGetAddress()
        waitFor { true }
        // The page asks for an address with a started-for-result intent. The test builds the
        // picker from that intent, picks a row and feeds the picker's result back to the page.
        val ask = shadowOf(page).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(DeliveryAddressActivity::class.java, ask.intent).setup().get()
        waitFor("addresses") { find(picker.window.decorView, "广东省深圳市南山区科技园路1号") != null }
        // Climbs from the address text to the row that is a direct child of the RecyclerView,
        // because that row takes the click.
        click(generateSequence<View>(find(picker.window.decorView, "广东省深圳市南山区科技园路1号")) { it.parent as? View }.first { it.parent is RecyclerView })
        shadowOf(page).receiveResult(ask.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The result is handed to the page as "latitude,longitude,address"; the picked address has
        // 0.0 for both coordinates.
        assertEquals("javascript:getAddress('0.0,0.0,广东省深圳市南山区科技园路1号')", shadowOf(web).lastLoadedUrl)
        // The JSON's orderNo and price become extras of the started OrderPayActivity.
        bridge.toPay("""{"orderNo":"P2001","price":"36.00","fromType":4}""")
        waitFor { true }
        val pay = shadowOf(page).nextStartedActivity
        assertEquals(listOf(OrderPayActivity::class.java.name, "P2001", "36.00"), listOf(pay.component?.className, pay.getStringExtra("orderNo"), pay.getStringExtra("price")))
    }

    @Test
    fun chatImageOpensFullScreenViewer() {
        val chat = openChat()
        val root = chat.window.decorView
        waitFor("image message") { views(root).any { it.id == R.id.shape_img_left && it.isShown } }
        click(views(root).first { it.id == R.id.shape_img_left })
        val viewer = next<ImageActivity>(chat).get()
        val pager = viewer.findViewById<ViewPager2>(R.id.viewpager2)
        // The viewer shows only the tapped chat image; its address list has one entry.
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(listOf("${backend.url}/img/chat-photo.png"), viewer.intent.getSerializableExtra("image_url"))
    }

    // ---- helpers


    private fun mine(): MainActivity {
        // Logs in, starts the main screen and switches to the personal tab.
        login()
        val main = start()
        click(main.findViewById(R.id.personal))
        return main
    }

    /** Mine tab → "官方客服", with the chat service bound for real. */
    private fun openChat(): ContactServiceActivity {
        // The property must be set before the chat activity is created, so that the service it
        // binds runs.
        System.setProperty("robolectric.bindRealServices", "true")
        MsgFactory.vendorId = null // as in a fresh app: no room yet
        val main = mine()
        waitFor("services") { shown(main.window.decorView, "官方客服") }
        tap(main.window.decorView, "官方客服")
        // Kept in the field so closeChat tears this chat down.
        return next<ContactServiceActivity>(main).also { chat = it }.get()
    }

    /** Lets responses already on their way land before the next step. */
    private fun settle() {
        // The sleep gives background network calls time to finish, and waitFor then runs the work
        // they posted.
        Thread.sleep(300)
        waitFor { true }
    }


    /**
     * Returns the first shown, clickable view in views() order; it throws if there is none.
     */
    private fun firstItem(list: ViewGroup): View =
        views(list).first { it.isShown && it.hasOnClickListeners() }

    /**
     * Climbs from the view showing the text to its nearest ancestor with a click listener. It
     * throws if the text is not found.
     */
    private fun tap(root: View, text: String) {
        var v: View = find(root, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** The unread badge of a message category. */
    private fun badge(root: View, category: String): View =
        (find(root, category)!!.parent as View).findViewById(R.id.tv_sys_msg_num)

    /**
     * Returns null while the named row is not shown yet, so waitFor can poll on it; the switch is
     * looked up within the row's parent.
     */
    private fun switchOf(root: View, name: String): CompoundButton? =
        find(root, name)?.let { (it.parent as View).findViewById(R.id.sc_switch) }
}
