/*
 * Drives the mall app's shopping screens under Robolectric the way a member would, then checks
 * both what the screens show and what the backend stored. Each test starts the main screen,
 * usually logs in, and works through tabs, list rows and dialogs. It follows each started activity
 * with opened. The helpers texts, row, pop and view poll the main looper through until instead of
 * assuming a layout is ready. State is read back by posting to the backend with the member's token
 * through stored and order, and some tests seed it the same way, or through backend.state, before
 * any screen opens.
 */
package com.solvalin.mall.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.activity.PaySuccessActivity
import com.solvalin.mall.compose.ui.main.activity.ScanQrActivity
import com.solvalin.mall.compose.ui.mall.activity.CommentActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesInfoActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesLogisticsInfoActivity
import com.solvalin.mall.compose.ui.order.activity.AfterSalesProcessDetailActivity
import com.solvalin.mall.compose.ui.order.activity.ConfirmOrderActivity
import com.solvalin.mall.compose.ui.order.activity.ExpressInfoActivity
import com.solvalin.mall.compose.ui.order.activity.LogisticsCompanyActivity
import com.solvalin.mall.compose.ui.order.activity.OrderConfirmHXActivity
import com.solvalin.mall.compose.ui.order.activity.OrderEvaluateActivity
import com.solvalin.mall.compose.ui.order.activity.OrderHXActivity
import com.solvalin.mall.compose.ui.order.activity.OrderInfoActivity
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.compose.ui.order.activity.OrderPayActivity
import com.solvalin.mall.compose.ui.order.activity.ReturnMoneyActivity
import com.solvalin.mall.compose.ui.order.activity.ToApplyAfterSalesTempActivity
import com.solvalin.mall.config.ConfigLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Goods detail, cart, checkout, payment, orders, logistics, reviews, pickup and after-sales. A tall screen lays out whole lists. */
@Config(qualifiers = "w360dp-h2400dp")
class ShoppingTest : MallTest() {

    // ---- helpers ----

    /** The texts on screen: shown, and not on a page swiped out of the window. */
    private fun texts(view: View): List<String> = when {
        // Hidden views, and views whose left edge is at or past the root's width, drop their whole
        // subtree. On the 360dp-wide screen, a pager page laid out at x=360 gives nothing, while
        // the page at x=0 counts.
        !view.isShown || IntArray(2).also { view.getLocationOnScreen(it) }[0] >= view.rootView.width -> emptyList()
        // Depth-first in child order, so the texts come out in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // TextView covers EditText and text buttons too; blank texts are skipped and the rest are
        // trimmed.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().trim())
        else -> emptyList()
    }

    /**
     * This is a substring match over this window's decor view only. "商品评价(" matches "商品评价(1)", and
     * text inside an Android dialog, which has its own window, is not seen here.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    /** Runs the main looper, its clock included (refresh animations, dialogs), until [done] holds. */
    private fun Activity.until(what: String, done: () -> Boolean) {
        // The 15 s budget is wall-clock time, not the looper's clock.
        val end = System.currentTimeMillis() + 15000
        // done is checked before any idling, so a condition that already holds returns without
        // advancing the clock.
        while (!done()) {
            // The failure message carries the last toast, the paths of the last five backend
            // requests and the visible texts, so a timeout shows where the flow stopped.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; toast ${toast()}; requests ${backend.requests.takeLast(5).map { it.path }}; screen ${texts(window.decorView)}")
            // Each pass moves the paused main looper's clock 100 ms and runs what falls due, such
            // as delayed posts and animations. The short sleep gives other threads real time to
            // deliver responses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Waits for any visible text that contains text.
     */
    private fun Activity.untilShows(text: String) = until("'$text'") { shows(text) }

    /** The view [id] (0: the row itself) of the list row that shows all of [text]. */
    private fun Activity.row(vararg text: String, id: Int = 0): View {
        // Children are searched before the view itself, so in nested lists the innermost matching
        // row wins over the outer row that holds it.
        fun find(v: View): View? {
            if (v is ViewGroup) (0 until v.childCount).forEach { i -> find(v.getChildAt(i))?.let { return it } }
            // A view counts as a row only when its direct parent is a RecyclerView and each piece
            // of text appears in one of its visible texts. If id is not inside that row, the row
            // is skipped and the search goes on.
            return if (v.parent is RecyclerView && texts(v).let { t -> text.all { s -> t.any { it.contains(s) } } }) (if (id == 0) v else v.findViewById<View?>(id)) else null
        }
        // Set inside the polling lambda, so it must live outside it.
        var found: View? = null
        until("row ${text.toList()}") {
            found = find(window.decorView)
            // rows below the window are laid out once the list scrolls to them; at the end it starts over
            if (found == null) lists(window.decorView).filter { it.layoutManager?.canScrollVertically() == true }
                .forEach { if (it.canScrollVertically(1)) it.scrollBy(0, 400) else it.scrollToPosition(0) }
            // Each miss scrolls every vertical list 400 px before the next 100 ms looper step.
            found != null
        }
        // until returns only once found is non-null, so the assertion cannot fail here.
        return found!!
    }

    /** Whether a list row on screen shows all of [text]. */
    private fun Activity.hasRow(vararg text: String) = lists(window.decorView).filter { it.parent !is ViewPager2 }.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        .any { r -> texts(r).let { t -> text.all { s -> t.any { it.contains(s) } } } }

    /**
     * Collects every RecyclerView in pre-order, nested ones included. hasRow drops ViewPager2's
     * internal list, whose children are whole pages.
     */
    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

    /** Types into a field as a user does: it takes the focus first. */
    private fun type(field: View, text: String) {
        // Focus comes first so focus listeners run before the text lands, as with a real user.
        field.requestFocus()
        (field as EditText).setText(text)
    }

    /** The view [id] of the dialog open over this screen: an Android dialog or a DialogX one drawn into the window. */
    private fun Activity.pop(id: Int): View {
        // Written by the polling lambda below.
        var v: View? = null
        fun all(w: View): List<View> = (if (w.id == id && w.isShown) listOf(w) else emptyList()) +
            (if (w is ViewGroup) (0 until w.childCount).flatMap { all(w.getChildAt(it)) } else emptyList())
        // an Android dialog's own window, else the last such view in this window (DialogX draws its dialogs over the page)
        until("dialog view") {
            // Dialogs are tried newest first, then this window. The first window that holds a
            // shown view with id wins, and inside it the last one in traversal order. A view that
            // is not shown is never returned, so a page button that shares the id with a dialog
            // button loses while the dialog is up.
            v = (ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }.map { it.window!!.decorView } + window.decorView)
                .firstNotNullOfOrNull { all(it).lastOrNull() }
            v != null
        }
        // Non-null once until returns.
        return v!!
    }

    /** The view [id] of this screen, once it is laid out and shown. */
    private fun Activity.view(id: Int): View {
        // isShown needs the view and every ancestor to be visible and attached, so this also waits
        // for the containing page or tab.
        until("view ${resources.getResourceEntryName(id)}") { findViewById<View?>(id)?.isShown == true }
        return findViewById(id)
    }

    private inline fun <reified T : Activity> Activity.opened(): T {
        // Waits until the shadow has queued an activity start, then hands the type to next to
        // build it.
        until("${T::class.java.simpleName}") { shadowOf(this).peekNextStartedActivity() != null }
        return next<T>(this).get()
    }

    /** Asks the stand-in, as the logged-in member, what it has stored. */
    private fun stored(path: String, body: String = "{}"): JsonObject {
        // A plain POST straight to the backend, bypassing the app's own network layer.
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // This needs a logged-in member: with no user info, the !! throws before any request is
        // sent.
        c.setRequestProperty("Authorization", "Bearer " + ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.access_token)
        // The default body "{}" suits the list endpoints that need no filter.
        c.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection throws on an error status when inputStream is read, so a refused
        // request fails the test here.
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    /** The stored order that holds goods [name] (or was paid under pay number [name]), in [state] if given. */
    private fun order(name: String, state: Int? = null): JsonObject {
        // Matching on the whole JSON text lets a goods name in any nested field select the order.
        // The first listed match wins, which is why some tests pass a state to tell orders for the
        // same goods apart; first throws if none match.
        val o = stored("/mall/business/orderInfo/list").getAsJsonArray("data").map { it.asJsonObject }
            .first { (it["paySn"].asString == name || it.toString().contains(name)) && (state == null || it["orderState"].asInt == state) }
        // The list entry is only used for its orderSn; the detail call returns the full record
        // that the tests read.
        return stored("/mall/business/orderInfo/detail", "{\"orderSn\":\"${o["orderSn"].asString}\"}").getAsJsonObject("data")
    }

    private fun MainActivity.tab(id: Int) {
        // Setting selectedItemId goes through the same item-selected path as tapping the tab.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        waitFor { true }
    }

    /** Start, log in, open the Mine tab and tap its entry [id] (an order status, all orders, after-sales). */
    private inline fun <reified T : Activity> fromMine(id: Int): T {
        // Each call builds a fresh main screen and logs in before any member tab is used.
        val main = start()
        login()
        main.tab(R.id.personal)
        click(main.view(id))
        return main.opened<T>()
    }

    /**
     * Shares the start-and-login sequence with fromMine but stays on the main screen.
     */
    private fun cartTab(): MainActivity {
        val main = start()
        login()
        main.tab(R.id.shop_car)
        return main
    }

    /** Start, log in, cart tab, tap the recommended goods [name]: its detail page, loaded. */
    private fun detailFromCart(name: String): Pair<MainActivity, GoodsDetailActivity> {
        val main = cartTab()
        // ll_group must be inside the matched row, so the tap lands on the recommendation card and
        // not on the row's container.
        click(main.row(name, id = R.id.ll_group))
        val detail = main.opened<GoodsDetailActivity>()
        // Waits for both the review header and the goods name, so assertions run on a loaded page.
        detail.until("detail") { detail.shows("商品评价(") && detail.shows(name) }
        return main to detail
    }

    // ---- jobs ----

    @Test
    fun goodsDetailFromCartRecommendationsFollowAndPoster() {
        // The main screen is not needed here; only the detail page is used.
        val (_, detail) = detailFromCart("有机高山绿茶 250g")
        // The review count, a review text and the store name all come from the loaded detail.
        assertTrue(detail.shows("商品评价(1)") && detail.shows("茶香浓郁") && detail.shows("索瓦林自营旗舰店"))
        click(detail.view(R.id.tvFollow))
        // Polls the backend rather than the screen, so the follow must be stored, not just shown.
        detail.until("followed") { stored("/member/followProduct/list").toString().contains("有机高山绿茶") }
        click(detail.view(R.id.tvShare))
        click(detail.pop(R.id.tvShareCreate))
        // The same button changes its label once the poster is built, so pop re-reads it on each
        // pass.
        detail.until("poster") { (detail.pop(R.id.tvShareCreate) as TextView).text == "保存海报" }
        // 微信: the card's snapshot goes to the WeChat SDK (which finds no WeChat here)
        click(detail.pop(R.id.tvShareWx))
        // Reads Robolectric's captured log, so it checks that a send was attempted whatever the
        // SDK then does.
        assertTrue(ShadowLog.getLogs().any { it.tag == "MicroMsg.SDK.WXApiImplV10" && it.msg.startsWith("sendReq") })
    }

    @Test
    fun guestGoodsPageIsNotSentToLogin() {
        val main = start()
        // No login: a guest opens the goods from the main screen.
        click(main.row("有机高山绿茶 250g"))
        val detail = main.opened<GoodsDetailActivity>()
        // The browse log request and the loaded reviews together mark the page as settled.
        detail.until("look logged") { backend.requests("/member/productLookLog/add").isNotEmpty() && detail.shows("商品评价(") }
        waitFor { true }
        // Nothing was started from the detail page, so no login screen was opened.
        assertEquals(null, shadowOf(detail).peekNextStartedActivity())
    }

    @Test
    fun addToCartFromSkuDialogChangeQuantityAndSettle() {
        val (main, detail) = detailFromCart("竹纤维抽纸 24包")
        click(detail.view(R.id.tvGoodsSku))
        // The dialog's plus raises the quantity from 1 to 2, which the cart line shows below.
        click(detail.pop(R.id.iv_add))
        click(detail.pop(R.id.tv_add_cart))
        detail.until("added") { toast() == "加入购物车成功" }
        // Leaving the cart tab and coming back makes the cart show the new line.
        main.tab(R.id.home)
        main.tab(R.id.shop_car)
        // The count is read from the row each pass because the list may rebind its rows.
        main.until("cart line") { (main.row("竹纤维抽纸", id = R.id.tv_count) as TextView).text == "2" }
        // One more tap takes the line from 2 to 3, both on screen and in the stored cart.
        click(main.row("竹纤维抽纸", id = R.id.iv_add))
        main.until("changed") { (main.row("竹纤维抽纸", id = R.id.tv_count) as TextView).text == "3" }
        assertTrue(stored("/mall/business/cart/cartList").toString().contains("\"buyNum\":3"))
        click(main.view(R.id.tvBuy))
        // The confirm page must list the settled goods.
        main.opened<ConfirmOrderActivity>().untilShows("竹纤维抽纸")
    }

    @Test
    fun allReviewsFromDetail() {
        val (_, detail) = detailFromCart("智利车厘子 2斤装")
        // The review text below is the one that shows before any filter is chosen.
        click(detail.view(R.id.tvMoreComment))
        val comments = detail.opened<CommentActivity>()
        comments.untilShows("很新鲜，个头大。")
        // The filter is itself a list row, found by its label.
        click(comments.row("差评"))
        // Both halves matter: the low review must appear and the other must be gone.
        comments.until("low reviews") { comments.shows("到货时化了一半") && !comments.shows("很新鲜，个头大。") }
    }

    @Test
    fun buyNowConfirmWithRemarkAndPayByBalance() {
        val (_, detail) = detailFromCart("竹纤维抽纸 24包")
        // The page button opens the SKU dialog. Its button shares the id, and pop only finds shown
        // views, searching the dialog before the page.
        click(detail.view(R.id.tv_buy))
        click(detail.pop(R.id.tv_buy))
        val confirm = detail.opened<ConfirmOrderActivity>()
        // The default address name and the goods must both be shown before the remark is edited.
        confirm.until("quote") { confirm.shows("张三") && confirm.shows("竹纤维抽纸") }
        click(confirm.row("竹纤维抽纸", id = R.id.tv_remark))
        (confirm.pop(R.id.et_remark) as EditText).setText("请下午送达")
        // Confirms the remark dialog before the order is submitted.
        click(confirm.pop(R.id.tv_confirm))
        click(confirm.view(R.id.tv_submit_order))
        val pay = confirm.opened<OrderPayActivity>()
        // The pay screen gets the pay number, and order() also matches on paySn.
        val paySn = pay.intent.getStringExtra("orderNo")!!
        assertEquals("请下午送达", order(paySn)["orderRemark"].asString)
        // no points were chosen: 0 of them is sent, as at confirm time
        assertTrue(backend.requests("/mall/business/orderOperate/submit").last().body.contains("\"integral\":\"0\""))
        // balance goes on top of the preselected WeChat; the pay password unlocks it
        click(pay.row("余额支付", "余额：¥1000"))
        // The password dialog opens after the balance row has been selected.
        click(pay.view(R.id.tv_pay))
        (pay.pop(R.id.et_pwd) as EditText).setText("123456")
        click(pay.pop(R.id.tv_do_pay))
        // Reaching the success screen only shows the app moved on; the stored state is checked
        // next.
        pay.opened<PaySuccessActivity>()
        // The stored order is now in state 20.
        assertEquals(20, order(paySn)["orderState"].asInt)
    }

    @Test
    fun cancelWithReasonThenFilterByTime() {
        // The all-orders list, so the later time filter has old and recent orders to sort.
        val list = fromMine<OrderListActivity>(R.id.tvOrderList)
        click(list.row("不锈钢保温杯 500ml", id = R.id.tv_deal_1))
        // the first reason is preselected once the reasons arrive
        list.until("reasons") { (list.pop(R.id.rcv_list) as RecyclerView).childCount > 0 }
        // The reason is submitted first, then the confirmation dialog is accepted.
        click(list.pop(R.id.tv_commit))
        click(list.pop(R.id.confirmText))
        // The row is looked up again each pass because the list rebinds after the cancel.
        list.until("cancelled") { (list.row("不锈钢保温杯 500ml", id = R.id.tv_order_state) as TextView).text == "已取消" }
        // The stored state drops to 0.
        assertEquals(0, order("不锈钢保温杯 500ml")["orderState"].asInt)
        // the tea order was placed two months ago
        list.until("old order") { list.hasRow("有机高山绿茶", "交易完成") }
        // Opens the filter, picks a month, then confirms.
        click(list.view(R.id.tvFilter))
        click(list.row("近一个月"))
        click(list.view(R.id.tvConfirm))
        // A recent order must show and the old tea order must drop out.
        list.until("last month") { list.hasRow("智利车厘子", "待收货") && !list.hasRow("有机高山绿茶", "交易完成") }
    }

    @Test
    fun orderDetailConfirmReceipt() {
        // The list opened from the wait-receipt entry.
        val list = fromMine<OrderListActivity>(R.id.rlWaitReceipt)
        click(list.row("智利车厘子 2斤装"))
        val info = list.opened<OrderInfoActivity>()
        // The action label is set once the detail has loaded, so it marks that the prices are
        // ready.
        info.until("detail") { (info.findViewById<TextView>(R.id.tvDeal3)).text == "确认收货" }
        // Total, store coupon, platform coupon and amount paid: 129.00 − 0.00 − 0.00 = 129.00.
        assertEquals(listOf("¥129.00", "- ¥0.00", "- ¥0.00", "¥129.00"),
            listOf(R.id.tvTotalPrice, R.id.tvStoreCoupon, R.id.tvPlatformCoupon, R.id.tvPayPrice).map { info.findViewById<TextView>(it).text.toString() })
        // The confirmation dialog must be accepted before the receipt is sent.
        click(info.view(R.id.tvDeal3))
        click(info.pop(R.id.confirmText))
        // The state label on the same page changes without reopening it.
        info.until("received") { info.findViewById<TextView>(R.id.tvOrderState).text == "交易完成" }
    }

    @Test
    fun orderDetailCancelSendsTheTappedReason() {
        // The list opened from the wait-pay entry.
        val list = fromMine<OrderListActivity>(R.id.rlWaitPay)
        click(list.row("不锈钢保温杯 500ml"))
        val info = list.opened<OrderInfoActivity>()
        // The label is set once the detail loads.
        info.until("detail") { info.findViewById<TextView>(R.id.tvDeal1).text == "取消订单" }
        click(info.view(R.id.tvDeal1))
        // The list is fetched once; its rows fill in later.
        val reasons = info.pop(R.id.rcv_list) as RecyclerView
        // More than one row is needed so the second one can be tapped.
        info.until("reasons") { reasons.childCount > 1 }
        click(reasons.getChildAt(1)) // 拍错了/多拍了
        // The reason is committed first, then the cancel is confirmed.
        click(info.pop(R.id.tv_commit))
        click(info.pop(R.id.confirmText))
        // Waits on the request itself instead of the screen.
        info.until("cancelled") { backend.requests("/mall/business/orderOperate/cancel").isNotEmpty() }
        // The second row sends reasonId 2, which shows that the tapped reason is sent and not the
        // preselected first one.
        assertTrue(backend.requests("/mall/business/orderOperate/cancel").single().body.contains("\"reasonId\":2"))
    }

    @Test
    fun logisticsFromOrderDetail() {
        // The all-orders list, so both the pickup order and the shipped order are on it.
        val list = fromMine<OrderListActivity>(R.id.tvOrderList)
        // a write-off order has no parcel to track
        assertFalse(list.row("氨基酸洗面奶 120g", id = R.id.tv_deal_2).isShown)
        click(list.row("氨基酸洗面奶 120g"))
        val pickup = list.opened<OrderInfoActivity>()
        // The pickup order's detail still offers the receipt action.
        pickup.until("pickup detail") { pickup.findViewById<TextView>(R.id.tvDeal3).text == "确认收货" }
        // The pickup order's detail offers no logistics button either.
        assertFalse(pickup.findViewById<View>(R.id.tvDeal2).isShown)
        // clickAgain opens a second detail from the same list.
        clickAgain(list.row("智利车厘子 2斤装"))
        val info = list.opened<OrderInfoActivity>()
        info.until("detail") { info.findViewById<TextView>(R.id.tvDeal2).text == "查看物流" }
        click(info.view(R.id.tvDeal2))
        val express = info.opened<ExpressInfoActivity>()
        express.untilShows("快递包裹1")
        express.untilShows("快件已到达广东省深圳市南山区，正在派送")
        // The tracking number is built from stored values: orderSn with its first character
        // dropped, then the first line's orderProductId. For example, "O123" and "9" give SF1239.
        val o = order("智利车厘子 2斤装")
        express.untilShows("顺丰速运 SF${o["orderSn"].asString.drop(1)}${o.getAsJsonArray("orderProductListVOList")[0].asJsonObject["orderProductId"].asString}")
    }

    @Test
    fun reviewReceivedOrder() {
        // The list opened from the wait-evaluate entry.
        val list = fromMine<OrderListActivity>(R.id.rlWaitEvaluate)
        // The review action on the matched row.
        click(list.row("竹纤维抽纸 24包", id = R.id.tv_deal_3))
        val evaluate = list.opened<OrderEvaluateActivity>()
        // type focuses the field before setting the text, so the screen sees it as user input.
        type(evaluate.row("竹纤维抽纸", id = R.id.et_content), "纸很柔软")
        (evaluate.row("竹纤维抽纸", id = R.id.rb_overall_score) as RatingBar).rating = 2f
        // Submits the review typed and rated above.
        click(evaluate.view(R.id.tv_commit))
        evaluate.until("reviewed") { toast() == "评价成功" }
        // Reads the review back from the backend under product 200003 and type middle, where the
        // 2-star review must appear.
        assertTrue(stored("/mall/goods/comment", "{\"productId\":200003,\"type\":\"middle\"}").toString().contains("纸很柔软"))
    }

    @Test
    fun pickupCodeThenClerkScansAndWritesOff() {
        // The list opened from the wait-receipt entry.
        val list = fromMine<OrderListActivity>(R.id.rlWaitReceipt)
        click(list.row("氨基酸洗面奶 120g", id = R.id.tv_deal_1))
        val code = list.opened<OrderHXActivity>()
        // The code screen receives the orderSn that the scan below uses.
        val orderSn = code.intent.getStringExtra("orderSn")!!
        code.untilShows("订单号:$orderSn")
        // the clerk: home tab scan icon, the camera stand-in hands over the scanned code
        val main = start()
        click(main.view(R.id.ivScanQr))
        val scan = main.opened<ScanQrActivity>()
        // The scan result goes in directly as a URL whose query names the operation and the order.
        scan.onScanQRCodeSuccess("http://qr.example?operateType=writeOff&orderSn=$orderSn")
        val confirm = scan.opened<OrderConfirmHXActivity>()
        confirm.untilShows("氨基酸洗面奶")
        // Confirms the write-off on the confirm page.
        click(confirm.view(R.id.tv_confirm_hx))
        // The written-off marker appears on the same page.
        confirm.until("written off") { confirm.findViewById<View>(R.id.tv_has_hx).isShown }
        // The stored order ends in state 40.
        assertEquals(40, order(orderSn)["orderState"].asInt)
    }

    @Test
    fun applyReturnAndRefundFromOrderDetail() {
        // The all-orders list.
        val list = fromMine<OrderListActivity>(R.id.tvOrderList)
        // Both texts must match, which picks the completed order among orders for the same goods.
        click(list.row("竹纤维抽纸 24包", "交易完成"))
        val info = list.opened<OrderInfoActivity>()
        // The refund action on the goods line inside the detail.
        click(info.row("竹纤维抽纸", id = R.id.tv_refund))
        // The type choice page.
        val type = info.opened<ToApplyAfterSalesTempActivity>()
        click(type.row("退货退款"))
        // Waits by hand instead of with opened because next is called on the controller, which
        // pause and resume below need.
        type.until("form") { shadowOf(type).peekNextStartedActivity() != null }
        val form = next<ReturnMoneyActivity>(type)
        val apply = form.get()
        // the quantity can change once the goods line has loaded
        apply.until("goods and amount") { apply.shows("竹纤维抽纸 24包") && apply.shows("¥78.00") }
        // Lowering the quantity from 2 to 1 halves the amount from ¥78.00 to ¥39.00, so the refund
        // follows the quantity.
        click(apply.view(R.id.iv_reduce))
        apply.untilShows("¥39.00")
        click(apply.view(R.id.tv_reason))
        // The reason list is a row list inside the page; its commit button is in a dialog.
        click(apply.row("商品质量问题"))
        click(apply.pop(R.id.tv_commit))
        apply.findViewById<EditText>(R.id.et_desc).setText("包装破损")
        // The first slot of the voucher grid opens the picker; the returned file is compared with
        // the upload at the end.
        val photo = pickPhoto(apply, (apply.view(R.id.rcv_list) as RecyclerView).getChildAt(0).findViewById(R.id.iv_img), "voucher.png")
        form.pause().resume() // back from the gallery
        // The commit must be confirmed in a dialog.
        click(apply.view(R.id.tv_commit))
        click(apply.pop(R.id.confirmText))
        // The toast marks the submit as done.
        apply.until("submitted") { toast() == "提交成功" }
        // The first after-sales entry in the stored list.
        val afs = stored("/mall/business/after/sale/list").getAsJsonArray("data")[0].asJsonObject
        // The stored fields match the form: 1 item, 39.00, and the chosen type, reason and
        // description.
        assertEquals(listOf("包装破损", "退货退款", "商品质量问题", "1", "39.00"),
            listOf("afsDescription", "returnTypeValue", "applyReasonContent", "returnNum", "returnMoneyAmount").map { afs[it].asString })
        // the after-sales detail shows the uploaded voucher; once the store refuses, the time of its decision
        val main = start()
        main.tab(R.id.personal)
        click(main.view(R.id.rlAfterSales))
        val afterSales = main.opened<AfterSalesActivity>()
        // The second tab lists the return-and-refund entries.
        afterSales.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select() // 退货退款
        // Opens the entry that is still waiting for the store.
        click(afterSales.row("竹纤维抽纸", "待商家审核"))
        val detail = afterSales.opened<AfterSalesInfoActivity>()
        val vouchers = detail.view(R.id.rcv_list) as RecyclerView
        // The voucher list fills in after loading, so it waits for exactly one item.
        detail.until("voucher") { vouchers.adapter?.itemCount == 1 }
        // The bytes served at the stored voucher URL must equal the picked file.
        assertTrue(photo.readBytes().contentEquals(URL((vouchers.adapter as BaseQuickAdapter<*, *>).data.single() as String).readBytes()))
        // Audits the entry with 202 straight in the backend state, with no screen involved.
        backend.state.audit(afs["afsSn"].asString, 202)
        // Reopens the same list row to get a fresh detail page.
        clickAgain(afterSales.row("竹纤维抽纸", "待商家审核"))
        val refused = afterSales.opened<AfterSalesInfoActivity>()
        // Waits for the closed label on the reopened page.
        refused.untilShows("退货退款关闭")
        // Only the shape of the decision time is checked, digits in yyyy-MM-dd HH:mm:ss form, not
        // its value.
        assertTrue((refused.view(R.id.tv_time) as TextView).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun fillReturnLogisticsAfterTheStoreApproves() {
        // The app is started and logged in; later taps come from the Mine tab.
        val main = start()
        login()
        // The order holding the goods.
        val o = order("智利车厘子 2斤装")
        // The after-sales request names the order's first goods line.
        val line = o.getAsJsonArray("orderProductListVOList")[0].asJsonObject["orderProductId"].asString
        // The application is made straight through the backend, so the screens only show an entry
        // that already exists.
        stored("/mall/business/after/sale/apply/submit", "{\"orderSn\":\"${o["orderSn"].asString}\",\"afsType\":1,\"applyReasonContent\":\"尺寸不合适\"," +
            "\"productList\":[{\"orderProductId\":\"$line\"}]}")
        // The first after-sales entry in the stored list.
        val afsSn = stored("/mall/business/after/sale/list").getAsJsonArray("data")[0].asJsonObject["afsSn"].asString
        // Audits the entry with 201 before any screen is opened.
        backend.state.audit(afsSn, 201)
        main.tab(R.id.personal)
        click(main.view(R.id.tvOrderList))
        val list = main.opened<OrderListActivity>()
        click(list.row("智利车厘子 2斤装"))
        val info = list.opened<OrderInfoActivity>()
        // With an entry already open, the same refund action now leads to the after-sales detail.
        click(info.row("智利车厘子", id = R.id.tv_refund))
        val afs = info.opened<AfterSalesInfoActivity>()
        // The approval text shows once the detail has loaded.
        afs.untilShows("商家审核通过退货并填写物流信息")
        click(afs.view(R.id.layout_logistics_name))
        val company = afs.opened<LogisticsCompanyActivity>()
        click(company.row("中通快递"))
        // Choosing a company returns to the detail page, which then shows it.
        afs.untilShows("中通快递")
        // The tracking number field.
        afs.findViewById<EditText>(R.id.et_logistics_num).setText("ZTO2024001")
        click(afs.view(R.id.tv_deal_2))
        // The toast marks the logistics as sent.
        afs.until("sent") { toast() == "提交成功" }
        // The local name hides the stored() helper for the rest of this test; the detail is read
        // once, right after sending.
        val stored = stored("/mall/business/after/sale/detail", "{\"afsSn\":\"$afsSn\"}").getAsJsonObject("data")
        assertEquals("ZTO2024001", stored["buyerExpressNumber"].asString)
        // The stored state after the buyer sends is 102.
        assertEquals(102, stored["state"].asInt)
        // Reopens from the order detail to see the updated after-sales page.
        clickAgain(info.row("智利车厘子", id = R.id.tv_refund))
        val sent = info.opened<AfterSalesInfoActivity>()
        // A countdown is shown once the goods are sent.
        sent.untilShows("还剩6天23小时")
        click(sent.view(R.id.layoutLogisticsInfo))
        // The logistics page shows the entered number.
        sent.opened<AfterSalesLogisticsInfoActivity>().untilShows("快递单号：ZTO2024001")
        // The return log keeps the three steps in order: apply, store approval, buyer return.
        assertEquals(listOf("买家提交了售后申请", "商家同意退货，请寄回商品", "买家已退货：中通快递 ZTO2024001"),
            stored.getAsJsonArray("returnLogList").map { it.asJsonObject["content"].asString })
        // The process page repeats the last log entry.
        clickAgain(sent.view(R.id.layout_process))
        sent.opened<AfterSalesProcessDetailActivity>().untilShows("买家已退货：中通快递 ZTO2024001")
    }

    @Test
    fun afterSalesListFromMineTab() {
        // Started and logged in before any request.
        val main = start()
        login()
        // State 40 picks the completed tea order when several hold the same goods.
        val o = order("有机高山绿茶 250g", 40)
        val line = o.getAsJsonArray("orderProductListVOList")[0].asJsonObject["orderProductId"].asString
        // Type 3 with a goods line.
        stored("/mall/business/after/sale/apply/submit", "{\"orderSn\":\"${o["orderSn"].asString}\",\"afsType\":3,\"productList\":[{\"orderProductId\":\"$line\"}]}")
        val o2 = order("竹纤维抽纸 24包", 40)
        // Type 1 without a goods list; the two types are meant to land on different tabs.
        stored("/mall/business/after/sale/apply/submit", "{\"orderSn\":\"${o2["orderSn"].asString}\",\"afsType\":1}")
        main.tab(R.id.personal)
        click(main.view(R.id.rlAfterSales))
        val afterSales = main.opened<AfterSalesActivity>()
        // Tab 0 shows only the type 3 entry.
        afterSales.until("refund only") { afterSales.hasRow("有机高山绿茶", "待商家审核") && !afterSales.hasRow("竹纤维抽纸", "待商家审核") }
        afterSales.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        // Tab 1 shows the type 1 entry.
        afterSales.until("return and refund") { afterSales.hasRow("竹纤维抽纸", "待商家审核") }
        afterSales.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
        // Back on tab 0, the entry's detail opens.
        click(afterSales.row("有机高山绿茶", "待商家审核"))
        // The detail shows the waiting text.
        afterSales.opened<AfterSalesInfoActivity>().untilShows("等待商家处理")
    }

    // ---- rules the jobs rest on ----

    @Test
    fun cartRefusesQuantityBelowOneAndEmptyManageActions() {
        // The cart tab, loaded and logged in.
        val main = cartTab()
        // check-all on the empty cart has nothing to send and leaves no loader up
        fun loading() = ShadowDialog.getShownDialogs().any { it.isShowing && shown(it.window!!.decorView, "加载中...") }
        // Check-all is only tried once the first load has finished and its loader is gone.
        main.until("cart loaded") { backend.requests("/mall/business/cart/cartList").isNotEmpty() && main.shows("玻尿酸补水面膜") && !loading() }
        click(main.view(R.id.tvCheckAll))
        // Gives check-all a chance to act before the loader is checked.
        waitFor("check-all handled") { true }
        // No loader was left up by check-all.
        assertFalse(loading())
        // Adds a recommended goods so the cart has a line at quantity 1.
        click(main.row("玻尿酸补水面膜", id = R.id.iv_add_cart))
        // The minus button appears once the line is in the cart.
        main.until("in cart") { main.row("玻尿酸补水面膜", id = R.id.iv_reduce).isShown }
        // At quantity 1 the minus is refused at once, so the toast is read without waiting.
        click(main.row("玻尿酸补水面膜", id = R.id.iv_reduce))
        // The refusal toast.
        assertEquals("数量不能再减少了", toast())
        click(main.view(R.id.tvManage))
        // The manage label switches to done.
        main.until("manage mode") { main.findViewById<TextView>(R.id.tvManage).text == "完成" }
        click(main.view(R.id.tvDelete))
        // Delete with nothing checked shows a toast.
        assertEquals("请勾选要删除商品", toast())
        // Checks the line before moving it.
        click(main.row("玻尿酸补水面膜", id = R.id.iv_goods_check))
        // In manage mode the follow button moves the checked line to the favourites.
        click(main.view(R.id.tvFollow))
        main.until("moved") { toast() == "加入收藏夹成功" }
        // The goods appear in the stored follow list.
        assertTrue(stored("/member/followProduct/list").toString().contains("玻尿酸补水面膜"))
    }

    @Test
    fun payPasswordIsCheckedAndEmptyIsRefused() {
        // Started and logged in.
        val main = start()
        login()
        // Seeds an unpaid order straight through the backend for product 200003, the goods the
        // list row below names.
        stored("/mall/business/orderOperate/submit", "{\"productId\":\"200003\",\"number\":1,\"addressId\":1}")
        main.tab(R.id.personal)
        click(main.view(R.id.rlWaitPay))
        val list = main.opened<OrderListActivity>()
        // The pay action on the list row.
        click(list.row("竹纤维抽纸 24包", id = R.id.tv_deal_3))
        val pay = list.opened<OrderPayActivity>()
        // The pay screen's pay number.
        val paySn = pay.intent.getStringExtra("orderNo")!!
        // Selects the balance payment row.
        click(pay.row("余额支付", "余额：¥1000"))
        click(pay.view(R.id.tv_pay))
        // Tapping pay with an empty field is refused at once, with no request to wait for.
        click(pay.pop(R.id.tv_do_pay))
        // The empty-field toast.
        assertEquals("请输入支付密码", toast())
        // A wrong password.
        type(pay.pop(R.id.et_pwd), "654321")
        // clickAgain taps the same pay button a second time.
        clickAgain(pay.pop(R.id.tv_do_pay))
        // Waits for the wrong-password toast.
        pay.until("refused") { toast() == "支付密码错误" }
        // The order stays in state 10.
        assertEquals(10, order(paySn)["orderState"].asInt)
    }

    @Test
    fun weChatPaymentStaysUnpaidAndAPaidOrderIsNotPaidAgain() {
        val main = start()
        login()
        // Keeps the pay number returned by the seeding call, so the order can be marked paid
        // below.
        val paySn = stored("/mall/business/orderOperate/submit", "{\"productId\":\"200003\",\"number\":1,\"addressId\":1}").getAsJsonObject("data")["paySn"].asString
        main.tab(R.id.personal)
        click(main.view(R.id.rlWaitPay))
        val list = main.opened<OrderListActivity>()
        click(list.row("竹纤维抽纸 24包", id = R.id.tv_deal_3))
        val pay = list.opened<OrderPayActivity>()
        // The WeChat option is shown and left as the choice.
        pay.untilShows("微信支付")
        click(pay.view(R.id.tv_pay))
        // Only the doPay request with payMethod wx is awaited.
        pay.until("sent to WeChat") { backend.requests("/mall/pay/doPay").any { it.body.contains("\"payMethod\":\"wx\"") } }
        // Nothing pays the order, so it stays in state 10.
        assertEquals(10, order(paySn)["orderState"].asInt)
        // Marks the order paid straight in the backend state.
        backend.state.pay(paySn)
        // Reopening pay from the stale list row must notice the payment.
        clickAgain(list.row("竹纤维抽纸 24包", id = R.id.tv_deal_3))
        val again = list.opened<OrderPayActivity>()
        // Waits for the already-paid toast.
        again.until("already paid") { toast() == "订单已支付" }
        // The pay screen then opens the order list.
        again.opened<OrderListActivity>()
    }

    @Test
    fun scannerRefusesUnknownCodesAndRegistrationWhileLoggedIn() {
        val main = start()
        login()
        // The scan icon on the main screen opens the scanner.
        click(main.view(R.id.ivScanQr))
        val scan = main.opened<ScanQrActivity>()
        // A URL whose order is not stored.
        scan.onScanQRCodeSuccess("http://qr.example?orderSn=O404")
        // Waits for the not-found toast.
        scan.until("unknown order") { toast() == "二维码不存在" }
        // A non-URL code gives the same toast right away, with no wait.
        scan.onScanQRCodeSuccess("hello")
        assertEquals("二维码不存在", toast())
        // An invitation code while logged in is turned away with a toast.
        scan.onScanQRCodeSuccess("http://qr.example?invitationCode=DEMO01")
        assertEquals("注册功能请退出登录后再使用", toast())
    }

    @Test
    fun refundFormAsksForTheReasonFirst() {
        // The list opened from the wait-deliver entry.
        val list = fromMine<OrderListActivity>(R.id.rlWaitDeliver)
        click(list.row("玻尿酸补水面膜 10片"))
        val info = list.opened<OrderInfoActivity>()
        // The refund action for the not-yet-shipped goods line.
        click(info.row("玻尿酸补水面膜", id = R.id.tv_refund))
        // The refund form opens directly.
        val refund = info.opened<ReturnMoneyActivity>()
        refund.untilShows("申请退款")
        // Committing with no reason chosen is stopped at once.
        click(refund.view(R.id.tv_commit))
        assertEquals("请选择退款原因", toast())
        val orderSn = refund.intent.getStringExtra("orderSn")!!
        // No apply request names this order, so the refusal happened before any request was sent.
        assertTrue(backend.requests("/mall/business/after/sale/apply/submit").none { it.body.contains(orderSn) })
    }
}
