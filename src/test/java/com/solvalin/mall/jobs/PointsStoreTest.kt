/*
 * Exercises the points mall, points orders and their payment, store pages, followed stores and
 * store appeals, with @Config setting a tall 480x2400 dp window. Its helpers search only visible
 * views by exact text and find the innermost RecyclerView row that shows all the given texts. They
 * wait for that row before tapping it. Flows are chained screen to screen through next<T>(), and
 * each flow helper returns the activity it ended on so the next step can continue from it.
 * Assertions read views, toasts and the requests recorded by `backend`, often the body of the last
 * request to one path.
 */
package com.solvalin.mall.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.main.activity.IntegralGoodsListActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.activity.PaySuccessActivity
import com.solvalin.mall.compose.ui.main.activity.SearchIntegralGoodsActivity
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsExchangeActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsExchangeResultActivity
import com.solvalin.mall.compose.ui.mall.activity.IntegralGoodsDetailActivity
import com.solvalin.mall.compose.ui.order.activity.ConfirmIntegralOrderActivity
import com.solvalin.mall.compose.ui.order.activity.IntegralExpressInfoActivity
import com.solvalin.mall.compose.ui.order.activity.IntegralOrderInfoActivity
import com.solvalin.mall.compose.ui.order.activity.IntegralOrderPayActivity
import com.solvalin.mall.compose.ui.order.activity.OrderListActivity
import com.solvalin.mall.compose.ui.personal.AppealStoreDetailActivity
import com.solvalin.mall.compose.ui.personal.AppealStoreGoodsListActivity
import com.solvalin.mall.compose.ui.personal.AppealStoreReasonActivity
import com.solvalin.mall.compose.ui.personal.AppealStoreReasonRecordListActivity
import com.solvalin.mall.compose.ui.personal.CashAccountListActivity
import com.solvalin.mall.compose.ui.personal.FollowStoreActivity
import com.solvalin.mall.compose.ui.personal.RealNameActivity
import com.solvalin.mall.compose.ui.store.StoreGoodsSearchActivity
import com.solvalin.mall.compose.ui.store.StoreInfoActivity
import com.solvalin.mall.compose.ui.store.StoreMainPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Points mall, points orders and their payment, stores, followed stores, store appeals. */
@Config(qualifiers = "w480dp-h2400dp")
class PointsStoreTest : MallTest() {

    // the stand-in's member with points, a real-name check, a withdrawal account and a shipped points order
    private val pointsMember = "13700000000"

    /**
     * A depth-first search in child order. A view that is not VISIBLE hides its whole subtree, and
     * a TextView matches only when its full text equals `text`.
     */
    private fun View.find(text: String): View? = when {
        visibility != View.VISIBLE -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Starts from the decor view, so notice dialogs drawn into the activity's window are searched
     * too.
     */
    private fun Activity.find(text: String) = window.decorView.find(text)

    /**
     * Waits until the text is visible, using the text itself as the wait label.
     */
    private fun Activity.shows(text: String) = waitFor(text) { find(text) != null }

    /**
     * Collects, at any depth, every visible view whose direct parent is a RecyclerView. A list
     * nested in a row therefore yields both the outer row and its inner rows.
     */
    private fun View.rows(): List<View> = if (visibility != View.VISIBLE) emptyList() else
        listOfNotNull(takeIf { parent is RecyclerView }) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).rows() } } ?: emptyList())

    /** The innermost list row of [activity] that shows all of [texts]. */
    private fun row(activity: Activity, vararg texts: String): View? {
        // Only rows whose subtree shows every one of `texts` are kept.
        val rows = activity.window.decorView.rows().filter { r -> texts.all { r.find(it) != null } }
        // Keeps the row that has no other matching row below it. For example, if an outer section
        // row and a product row inside it both show the name, the product row is returned.
        return rows.firstOrNull { r -> rows.none { it !== r && generateSequence(it.parent) { p -> p.parent }.any { p -> p === r } } }
    }

    private fun tapRow(activity: Activity, vararg texts: String) {
        // The row is looked up again after the wait, and that fresh lookup is clicked.
        waitFor(texts.joinToString()) { row(activity, *texts) != null }
        click(row(activity, *texts)!!)
    }

    /**
     * Throws if no dialog is showing or if the dialog has no window.
     */
    private fun dialogView() = latestDialog()!!.window!!.decorView

    /** Confirms the notice dialog (DialogX, drawn into the activity) that asks [question]. */
    private fun confirm(activity: Activity, question: String) {
        // The notice is drawn into the activity, so its confirm button is looked up in the
        // activity's decor view rather than in a Dialog.
        activity.shows(question)
        click(activity.window.decorView.findViewById(R.id.confirmText))
    }

    /** Submits the points order and pays its cash part from the balance with [password]. */
    private fun payWithBalance(confirm: ConfirmIntegralOrderActivity, password: String): IntegralOrderPayActivity {
        // Submitting the order starts the payment page.
        click(confirm.viewBinding.tvSubmitOrder)
        // peekNextStartedActivity leaves the intent in place for next<T>() to consume.
        waitFor("submit") { shadowOf(confirm).peekNextStartedActivity() != null }
        val pay = next<IntegralOrderPayActivity>(confirm).get()
        // The balance option is the row showing both the label and the member's exact balance
        // text.
        tapRow(pay, "余额支付", "余额：¥100.00")
        click(pay.viewBinding.tvPay)
        // Waits for a dialog whose decor contains the password field before typing.
        waitFor("password dialog") { latestDialog()?.window?.decorView?.findViewById<View>(R.id.et_pwd) != null }
        dialogView().findViewById<EditText>(R.id.et_pwd).setText(password)
        click(dialogView().findViewById(R.id.tv_do_pay))
        return pay
    }

    private fun mineTab(main: MainActivity) {
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // getItem(4) is the fifth menu entry, which is the Mine tab. The wait ends once that tab's
        // order-list entry exists.
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        waitFor("mine tab") { main.findViewById<View>(R.id.tvOrderList) != null }
    }

    /** Home → points mall (nav "积分商城") → the goods named [name] (in category [label]) → its detail. */
    private fun openPointsGoods(main: MainActivity, label: String, name: String): IntegralGoodsDetailActivity {
        tapRow(main, "积分商城")
        // Tapping the points-mall entry starts the goods list from MainActivity.
        val list = next<IntegralGoodsListActivity>(main).get()
        tapRow(list, label)
        tapRow(list, name)
        // Returns only after the goods name is visible on the detail page.
        return next<IntegralGoodsDetailActivity>(list).get().also { it.shows(name) }
    }

    /** Detail → "兑换" → the spec dialog's buy button: the order is checked and its confirm page opened. */
    private fun buy(detail: IntegralGoodsDetailActivity): ConfirmIntegralOrderActivity {
        // The first click opens the spec dialog, and that dialog's own tvBuy triggers the order
        // check.
        click(detail.viewBinding.tvBuy)
        click(dialogView().findViewById(R.id.tvBuy))
        waitFor("order check") { shadowOf(detail).peekNextStartedActivity() != null }
        // The confirm page fills the address name and the price after loading, so it is returned
        // only once both are non-empty.
        return next<ConfirmIntegralOrderActivity>(detail).get().also { c ->
            waitFor("confirm") { c.viewBinding.tvPersonName.text.isNotEmpty() && c.viewBinding.tvPayPrice.text.isNotEmpty() }
        }
    }

    /** Home nav → category [category] → its stores tab → the store [name]. */
    private fun openStore(main: MainActivity, category: String, name: String): ActivityController<StoreMainPageActivity> {
        tapRow(main, category)
        val cat = next<CategoryChildActivity>(main).get()
        // Switches the category page to its stores tab before looking for the store row.
        click(cat.findViewById(R.id.rb_store))
        tapRow(cat, name)
        // The controller is returned rather than the activity, so a test can drive the store
        // page's lifecycle.
        return next<StoreMainPageActivity>(cat).also { it.get().shows(name) }
    }

    /** login(), then the screens it starts are left behind. */
    private fun signIn(phone: String = pointsMember) {
        val page = login(phone)
        // Waits for the login page to finish, then discards the activities it started from its own
        // shadow.
        waitFor("login page closed") { page.isFinishing }
        while (shadowOf(page).nextStartedActivity != null) Unit
    }

    @Test
    fun pointsMallBrowsedByCategoryAndSearched() {
        val main = start()
        tapRow(main, "积分商城")
        val list = next<IntegralGoodsListActivity>(main).get()
        // Before any category is chosen, the list shows goods from several categories.
        list.shows("定制帆布袋")
        tapRow(list, "厨房用品")
        list.shows("不锈钢保温餐盒")
        // After the category is chosen, goods from other categories are gone.
        assertNull(list.find("定制帆布袋"))
        // a category with no goods yet empties the list
        tapRow(list, "数码配件")
        waitFor("empty category") { list.find("不锈钢保温餐盒") == null }
        click(list.findViewById(R.id.tv_search))
        val search = next<SearchIntegralGoodsActivity>(list).get()
        search.viewBinding.etSearch.setText("帆布")
        // Pressing the keyboard's search action triggers the search, not a button.
        search.viewBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.shows("定制帆布袋")
        assertNull(search.find("不锈钢保温餐盒"))
        // The keyword is sent in the JSON body of the goods-list request.
        assertTrue(backend.requests("/mall/integral/mall/goodsList").last().body.contains("\"keyword\":\"帆布\""))
    }

    @Test
    fun pointsGoodsExchangedWithoutCashEndsPaid() {
        signIn()
        val main = start()
        val detail = openPointsGoods(main, "生活好物", "定制帆布袋")
        // The detail page shows the exchange count.
        assertEquals("已兑换：60", detail.viewBinding.tvSales.text.toString())
        val confirm = buy(detail)
        // The confirm page is filled with the member's address holder.
        assertEquals("李四", confirm.viewBinding.tvPersonName.text.toString())
        click(confirm.viewBinding.tvSubmitOrder)
        waitFor("submit") { shadowOf(confirm).peekNextStartedActivity() != null }
        // An order paid fully in points goes straight to the success page with no payment step.
        next<PaySuccessActivity>(confirm)
        val sent = backend.requests("/mall/integral/orderOperate/submit").last().body
        // The body is also the failure message, so a mismatch shows what was actually sent.
        assertTrue(sent, sent.contains("\"productId\":\"400001\"") && sent.contains("\"addressId\":\"2\""))
        // the new points order is paid (nothing left to pay in cash): it waits for delivery (Mine tab → 余额订单)
        tapService(main, "余额订单")
        val orders = next<OrderListActivity>(main).get()
        // The paid points order is listed as waiting for delivery.
        waitFor("paid order") { row(orders, "定制帆布袋", "待发货") != null }
    }

    @Test
    fun pointsGoodsExchangedForCashToAWithdrawalAccount() {
        signIn()
        val detail = openPointsGoods(start(), "生活好物", "定制帆布袋")
        click(detail.viewBinding.tvBuy)
        // tvExchange is the exchange-for-cash path, which first checks certification.
        click(dialogView().findViewById(R.id.tvExchange))
        waitFor("certification") { shadowOf(detail).peekNextStartedActivity() != null }
        val exchange = next<GoodsExchangeActivity>(detail).get()
        click(exchange.viewBinding.tvCommit)
        // Committing without a card is refused at once, with no request.
        assertEquals("请选择银行卡", toast())
        click(exchange.viewBinding.tvSelectBankCard)
        // The picker intent is consumed here and used to build the account list by hand.
        val pick = shadowOf(exchange).nextStartedActivity
        val accounts = Robolectric.buildActivity(CashAccountListActivity::class.java, pick).setup().get()
        waitFor("account") { row(accounts, "招商银行") != null }
        // The click lands on the row's content view, which is where selection is handled.
        click(row(accounts, "招商银行")!!.findViewById(R.id.clContent))
        // Robolectric does not deliver the result between separately built activities, so the
        // account list's result is fed back manually.
        shadowOf(exchange).receiveResult(pick, Activity.RESULT_OK, shadowOf(accounts).resultIntent)
        // The card field shows the chosen bank once the result is handled.
        waitFor("card") { exchange.viewBinding.tvSelectBankCard.text.startsWith("招商银行") }
        clickAgain(exchange.viewBinding.tvCommit)
        waitFor("exchange") { shadowOf(exchange).peekNextStartedActivity() != null }
        next<GoodsExchangeResultActivity>(exchange)
        // The withdrawal request carries the chosen account's id.
        assertTrue(backend.requests("/mall/pay/pointsMallWithdrawals").last().body.contains("\"accountId\":\"9001\""))
    }

    @Test
    fun uncertifiedMemberIsSentToRealNameAndNotEnoughPointsIsRefused() {
        // This member has not passed the real-name check, so exchanging for cash is redirected.
        signIn("13900000000")
        val detail = openPointsGoods(start(), "厨房用品", "不锈钢保温餐盒")
        click(detail.viewBinding.tvBuy)
        click(dialogView().findViewById(R.id.tvExchange))
        waitFor("certification") { shadowOf(detail).peekNextStartedActivity() != null }
        // Redirected to the real-name page instead of the exchange page.
        next<RealNameActivity>(detail)
        // this member has no points
        clickAgain(detail.viewBinding.tvBuy)
        click(dialogView().findViewById(R.id.tvBuy))
        // Buying with points is refused by a toast.
        waitFor("refusal") { toast() == "积分不足" }
        // Drains every remaining start and checks that the order confirm page was never started.
        assertTrue(generateSequence { shadowOf(detail).nextStartedActivity }.none { it.component?.className == ConfirmIntegralOrderActivity::class.java.name })
    }

    @Test
    fun pointsOrdersListedReceivedAndTracked() {
        signIn()
        val main = start()
        mineTab(main)
        click(main.findViewById(R.id.tvOrderList))
        val orders = next<OrderListActivity>(main).get()
        // Switches the order list to points orders.
        click(orders.viewBinding.radioSpecial)
        orders.shows("已发货")
        // The confirm-receipt button is taken from the shipped order's own row.
        click(row(orders, "定制帆布袋", "已发货")!!.find("确认收货")!!)
        confirm(orders, "您是否确认收货？")
        // After confirming, the same order shows as completed, and tapping it opens its details.
        tapRow(orders, "定制帆布袋", "交易完成")
        val info = next<IntegralOrderInfoActivity>(orders).get()
        info.shows("订单交易成功")
        click(info.viewBinding.tvDeal1)
        val express = next<IntegralExpressInfoActivity>(info).get()
        // The parcel text appears only once the logistics data has loaded.
        waitFor("parcels") { express.viewBinding.tvExpressNo.text.toString() == "购买总量：1/1" }
        express.shows("商家已发货，顺丰速运已揽收")
    }

    @Test
    fun pointsOrderCashPartPaidWithBalance() {
        signIn()
        val confirm = buy(openPointsGoods(start(), "厨房用品", "不锈钢保温餐盒"))
        // The cash part of this points order is shown as the amount to pay.
        assertEquals("¥9.9", confirm.viewBinding.tvPayPrice.text.toString())
        val pay = payWithBalance(confirm, "123456")
        waitFor("paid") { shadowOf(pay).peekNextStartedActivity() != null }
        // Success is announced by a toast before the order list opens.
        assertEquals("购买成功", toast())
        // The payment page starts the order list after paying.
        val orders = next<OrderListActivity>(pay).get()
        waitFor("paid order") { row(orders, "不锈钢保温餐盒", "待发货") != null }
    }

    @Test
    fun wrongPayPasswordShowsStandInMessageAndUnpaidOrderIsCancelled() {
        signIn()
        val main = start()
        val confirm = buy(openPointsGoods(main, "厨房用品", "不锈钢保温餐盒"))
        // A wrong password leaves the order unpaid.
        payWithBalance(confirm, "000000")
        waitFor("refusal") { toast() == "支付密码错误" }
        // the order stays unpaid; it is cancelled from the points order list (Mine tab → 余额订单)
        tapService(main, "余额订单")
        val orders = next<OrderListActivity>(main).get()
        waitFor("unpaid order") { row(orders, "不锈钢保温餐盒", "待付款") != null }
        click(row(orders, "不锈钢保温餐盒", "待付款")!!.find("取消订单")!!)
        // Cancelling first asks for a reason in a dialog.
        waitFor("reasons") { latestDialog()?.window?.decorView?.find("不想要了") != null }
        // Submits the reason, then the cancel is confirmed in a notice drawn into the list page.
        click(dialogView().findViewById(R.id.tv_commit))
        confirm(orders, "确定取消该订单？")
        waitFor("cancelled") { row(orders, "不锈钢保温餐盒", "已取消") != null }
        // Exactly one cancel request was sent.
        assertEquals(1, backend.requests("/mall/integral/orderOperate/cancel").size)
    }

    @Test
    fun storeVisitedFollowedAndItsInfoShown() {
        signIn()
        val page = openStore(start(), "食品生鲜", "索瓦林自营旗舰店")
        val store = page.get()
        // The popularity count before following.
        store.shows("人气：120")
        store.shows("有机高山绿茶 250g")
        // Goods from another store are not shown on this store's page.
        assertNull(store.find("不锈钢保温杯 500ml"))
        // The new-goods tab shows sales counts.
        click(store.findViewById(R.id.rb_new_goods))
        store.shows("320人付款")
        click(store.findViewById(R.id.tvFollow))
        store.shows("已关注")
        // Following raises the popularity count by one.
        store.shows("人气：121")
        // The follow request's body marks the store as collected.
        assertTrue(backend.requests("/member/followStore/edit").last().body.contains("\"isCollect\":true"))
        click(store.findViewById(R.id.clStoreInfo))
        val info = next<StoreInfoActivity>(store).get()
        info.shows("科技园路1号")
        // The info page shows the same raised count and the followed state.
        info.shows("人气：121")
        assertEquals("已关注", info.viewBinding.tvFollow.text.toString())
        // coming back to the store page keeps the store followed
        val requests = backend.requests("/member/followStore/edit").size
        // Pausing and resuming the store page must not send another follow or unfollow request.
        page.pause().resume()
        // Gives background work started on resume time to send any request before the count is
        // compared.
        Thread.sleep(500)
        waitFor { true }
        assertEquals(requests, backend.requests("/member/followStore/edit").size)
        // the store's own categories, below its banner
        click(store.findViewById(R.id.rb_category))
        waitFor("store categories") { row(store, "全部商品") != null }
        // A positive height of the list holding the category row shows it was actually laid out
        // below the banner.
        assertTrue((row(store, "全部商品")!!.parent as View).height > 0)
        tapRow(store, "全部商品")
        val goods = next<CategoryChildActivity>(store).get()
        // The store's inner category id is passed to the goods page.
        assertEquals("1", goods.intent.getStringExtra("storeInnerLabelId"))
        goods.shows("竹纤维抽纸 24包")
        // The category page lists only this store's goods.
        assertNull(goods.find("不锈钢保温杯 500ml"))
    }

    @Test
    fun storeGoodsSearched() {
        // Store search needs no sign-in.
        val store = openStore(start(), "美妆个护", "好物优选店").get()
        click(store.findViewById(R.id.tv_search))
        val search = next<StoreGoodsSearchActivity>(store).get()
        search.viewBinding.etSearch.setText("面膜")
        click(search.viewBinding.tvSearch)
        search.shows("玻尿酸补水面膜 10片")
        assertNull(search.find("不锈钢保温杯 500ml"))
        val sent = backend.requests("/mall/goods/list/goodsList").last().body
        // The search request is scoped to the store by storeId and carries the keyword.
        assertTrue(sent, sent.contains("\"storeId\":\"2\"") && sent.contains("\"keyword\":\"面膜\""))
        // all the store's goods, then sorted by sales and back
        search.viewBinding.etSearch.setText("")
        clickAgain(search.viewBinding.tvSearch)
        // The three names in the store's default order.
        val (cup, mask, cleanser) = listOf("不锈钢保温杯 500ml", "玻尿酸补水面膜 10片", "氨基酸洗面奶 120g")
        // Reads the list's text views in on-screen order and keeps only the three goods names.
        val names = { views(search.viewBinding.rcvList).filterIsInstance<TextView>().map { it.text.toString() }.filter { it in listOf(cup, mask, cleanser) }.toList() }
        waitFor("store goods") { names() == listOf(cup, mask, cleanser) }
        click(search.findViewById(R.id.rb_sales))
        // Sorting by sales puts the cup last.
        waitFor("by sales") { names() == listOf(mask, cleanser, cup) }
        click(search.findViewById(R.id.rb_synthesis))
        // Switching back to the combined sort restores the first order.
        waitFor("default order") { names() == listOf(cup, mask, cleanser) }
    }

    @Test
    fun followedStoresListed() {
        signIn()
        val main = start()
        val store = openStore(main, "美妆个护", "好物优选店").get()
        // Follows the store so that it appears under the followed stores.
        click(store.findViewById(R.id.tvFollow))
        store.shows("已关注")
        mineTab(main)
        click(main.findViewById(R.id.llFollowStore))
        val follows = next<FollowStoreActivity>(main).get()
        tapRow(follows, "好物优选店")
        // Tapping a followed store opens its store page.
        next<StoreMainPageActivity>(follows)
    }

    @Test
    fun storeAppealedAndItsRecordShown() {
        signIn()
        val main = start()
        tapService(main, "申诉商家")
        val goods = next<AppealStoreGoodsListActivity>(main).get()
        click(goods.viewBinding.tvAppeal)
        // Appealing with no order selected is refused by a toast.
        assertEquals("请选择要申诉的订单", toast())
        tapRow(goods, "智利车厘子 2斤装")
        clickAgain(goods.viewBinding.tvAppeal)
        val appeal = next<AppealStoreReasonActivity>(goods).get()
        tapRow(appeal, "发货太慢")
        click(appeal.viewBinding.tvAppeal)
        // An empty reason is refused with a toast that repeats the reason field's hint.
        assertEquals(appeal.viewBinding.etReason.hint.toString(), toast())
        appeal.viewBinding.etReason.setText("下单一周仍未发货")
        appeal.viewBinding.etContactPhone.setText("13700000000")
        clickAgain(appeal.viewBinding.tvAppeal)
        // A successful appeal closes the reason page.
        waitFor("appeal") { appeal.isFinishing }
        assertEquals("商家申诉提交成功", toast())
        click(goods.viewBinding.tvAppealRecord)
        val records = next<AppealStoreReasonRecordListActivity>(goods).get()
        // The new appeal is listed as in progress.
        records.shows("申诉中")
        tapRow(records, "智利车厘子 2斤装")
        val detail = next<AppealStoreDetailActivity>(records).get()
        detail.shows("下单一周仍未发货")
        // The detail page shows the chosen appeal type.
        assertEquals("发货太慢", detail.viewBinding.tvType.text.toString())
    }
}
