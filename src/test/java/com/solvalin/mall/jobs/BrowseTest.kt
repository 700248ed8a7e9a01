/*
 * Walks the shopping screens under Robolectric on a 400dp by 4000dp screen, so long lists lay out
 * many rows at once. Covered are the home page, categories, search, topics, brands, ranks, member
 * zone, seckill, group and ladder buys, red packets, coupons and the draw page. Each test starts
 * logged out (loggedOut runs before it), logs in when needed, opens the page and taps visible
 * texts. Between steps, until runs the main looper in 50-unit steps, and only texts on the current
 * ViewPager2 page count as visible. Checks combine the screen text, the requests the backend
 * recorded and, for orders, the totals it stored.
 */
package com.solvalin.mall.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.ui.main.activity.AgreementActivity
import com.solvalin.mall.compose.ui.main.activity.BrandListActivity
import com.solvalin.mall.compose.ui.main.activity.GroupBuyActivity
import com.solvalin.mall.compose.ui.main.activity.LadderBuyActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.activity.NormalWebViewActivity
import com.solvalin.mall.compose.ui.main.activity.PaySuccessActivity
import com.solvalin.mall.compose.ui.main.activity.PrizeListActivity
import com.solvalin.mall.compose.ui.main.activity.RankListActivity
import com.solvalin.mall.compose.ui.main.activity.RedPacketActivity
import com.solvalin.mall.compose.ui.main.activity.SearchDecoGoodsActivity
import com.solvalin.mall.compose.ui.main.activity.SearchRedPacketActivity
import com.solvalin.mall.compose.ui.main.activity.SnapUpGoodsActivity
import com.solvalin.mall.compose.ui.main.activity.VectorActivity
import com.solvalin.mall.compose.ui.main.adapter.SearchResultAdapter
import com.solvalin.mall.compose.ui.mall.activity.CategoryChildActivity
import com.solvalin.mall.compose.ui.mall.activity.GoodsDetailActivity
import com.solvalin.mall.compose.ui.mall.activity.SalesRankActivity
import com.solvalin.mall.compose.ui.mall.activity.SearchActivity
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.order.activity.ConfirmOrderActivity
import com.solvalin.mall.compose.ui.order.activity.OrderPayActivity
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.compose.ui.personal.CouponCentreActivity
import com.solvalin.mall.compose.ui.personal.GrabRedPacketActivity
import com.solvalin.mall.compose.ui.personal.GrabRedPacketListActivity
import com.solvalin.mall.compose.vm.RankListViewModel
import com.solvalin.mall.config.ConfigLoader
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.PreferencesUtils
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Browse, discover, promotions and coupons, from the app's start against the stand-in. */
@Config(qualifiers = "w400dp-h4000dp")
class BrowseTest : MallTest() {

    @Test
    fun homeDecoListsGoodsAddsToCartClaimsCouponAndFollowsNavLink() {
        // Logged in before start, so the home page loads with the session already present.
        login()
        val main = start()
        val root = main.window.decorView
        until("home goods") { shown(root, "有机高山绿茶 250g") }
        assertTrue(shown(root, "食品生鲜") && shown(root, "用户138****0001 抢到红包 8.88 元"))
        // Goods the home page does not feature must not show.
        assertFalse(shown(root, "氨基酸洗面奶 120g"))
        click(inItem(root, "竹纤维抽纸 24包", R.id.iv_add_cart))
        // The cart request must name goods 200003, the roll's goods, and the success toast must
        // follow.
        until("cart add") { backend.requests("/mall/business/cart/add").any { it.body.contains("200003") } && toast() == "加入购物车成功" }
        click(inItem(root, "自营满100减10", R.id.tvGetCoupon))
        // The coupon button's text changes to claimed in place, with no new page.
        until("coupon claimed") { (inItem(root, "自营满100减10", R.id.tvGetCoupon) as TextView).text == "已领取" }
        assertEquals("领取成功", toast())
        tap(root, "家居日用")
        // The nav link opens the category list for category 2.
        assertEquals("2", next<CategoryChildActivity>(main).get().intent.getStringExtra("categoryId"))
    }

    @Test
    fun categoryTabShowsSubcategoriesAndOpensGoodsList() {
        val main = start()
        // Index 1 of the bottom bar is the second tab.
        tab(main, 1)
        val root = main.window.decorView
        until("sub-categories") { shown(root, "茗茶") && shown(root, "绿茶") }
        tap(root, "美妆个护")
        until("beauty sub-categories") { shown(root, "面膜") }
        tap(root, "面膜")
        val list = next<CategoryChildActivity>(main).get()
        until("goods of category") { shown(list.window.decorView, "玻尿酸补水面膜 10片") }
        assertFalse(shown(list.window.decorView, "氨基酸洗面奶 120g"))
        // the list's filter panel (it has options only for a category's goods): the brands of the chosen category only, shown
        click(list.findViewById(R.id.rb_filter))
        val panel = list.findViewById<View>(R.id.fl_filter)
        until("filter options") { shown(panel, "面膜") && shown(panel, "好物") }
        // A positive height proves the brand option was laid out, not only bound.
        assertTrue(find(panel, "好物")!!.height > 0)
        // Only the one brand of the chosen category appears.
        assertEquals(1, list.findViewById<RecyclerView>(R.id.rcv_brand).adapter?.itemCount)
    }

    @Test
    fun searchTypedKeywordKeepsHistorySortsAndSwitchesToStores() {
        val main = start()
        click(main.findViewById(R.id.tvSearch))
        val search = next<SearchActivity>(main).get()
        until("hot words") { shown(search.window.decorView, "车厘子") && shown(search.window.decorView, "保温杯") }
        search.findViewById<EditText>(R.id.et_search).setText("面")
        // Reads the suggestion words straight from the adapter, or null while another adapter is
        // set.
        val suggested = { (search.findViewById<RecyclerView>(R.id.rcv_search_result).adapter as? SearchResultAdapter)?.data?.map { it.wordsContent } }
        until("suggestions") { suggested() == listOf("面膜", "洗面奶") }
        // Suggestions must also be laid out, not only loaded into the adapter.
        until("suggestions on screen") { (find(search.window.decorView, "洗面奶")?.height ?: 0) > 0 }
        click(search.findViewById(R.id.tv_search))
        val results = next<CategoryChildActivity>(search).get()
        val root = results.window.decorView
        until("results") { shown(root, "玻尿酸补水面膜 10片") && shown(root, "氨基酸洗面奶 120g") }
        assertFalse(shown(root, "有机高山绿茶 250g"))
        // History is kept as a JSON array with the newest keyword first.
        assertTrue(PreferencesUtils.getString("PREFERENCES_KEY_SEARCH").startsWith("[\"面\""))
        // Title of the first visible goods row: texts are searched in view order, and the regex
        // must match the whole text, so only the two titles ending 10片 or 120g qualify.
        val first = { views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.matches(Regex(".*(10片|120g)")) }?.text?.toString() }
        click(results.findViewById(R.id.rb_synthesis))
        tap(root, "价格排序从低到高")
        until("price low to high") { first() == "氨基酸洗面奶 120g" }
        // The sort menu is opened a second time from the same button.
        clickAgain(results.findViewById(R.id.rb_synthesis))
        tap(root, "价格排序从高到低")
        until("price high to low") { first() == "玻尿酸补水面膜 10片" }
        click(results.findViewById(R.id.rb_sales))
        // Sorting by sales is checked in the request (sort 1), not on screen.
        until("sorted by sales") { backend.requests("/mall/goods/list/goodsList").last().body.contains("\"sort\":\"1\"") }
        click(results.findViewById(R.id.rb_store))
        until("stores") { shown(root, "好物优选店") }
        // The store list shows only stores matching the keyword.
        assertFalse(shown(root, "索瓦林自营旗舰店"))
    }

    @Test
    fun topicPageListsGoodsAddsToCartAndSearchesWithinTopic() {
        login()
        val main = start()
        tap(main.window.decorView, "新人专享")
        val topic = next<SpecialPageActivity>(main).get()
        val root = topic.window.decorView
        until("topic goods") { shown(root, "新人专享") && shown(root, "智利车厘子 2斤装") }
        assertFalse(shown(root, "有机高山绿茶 250g"))
        click(inItem(root, "智利车厘子 2斤装", R.id.iv_add_cart))
        until("cart add") { backend.requests("/mall/business/cart/add").any { it.body.contains("200002") } }
        click(topic.findViewById(R.id.tvSearch))
        val search = next<SearchDecoGoodsActivity>(topic).get()
        // The keyword is submitted through the keyboard's search action, as the field has no
        // button.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("面") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("topic search") { shown(search.window.decorView, "氨基酸洗面奶 120g") }
        assertFalse(shown(search.window.decorView, "玻尿酸补水面膜 10片"))
        // The search stays inside the topic: the request carries its deco id 2.
        assertTrue(backend.requests("/mall/goods/list/decoGoodsList").last().body.contains("\"decoId\":\"2\""))
    }

    @Test
    fun brandIndexListsBrandsAndOpensBrandGoods() {
        val main = start()
        tap(main.window.decorView, "品牌馆")
        val brands = next<BrandListActivity>(main).get()
        val root = brands.window.decorView
        // The letters H and S are index headers among the brands.
        until("brands") { shown(root, "好物") && shown(root, "索瓦林") && shown(root, "H") && shown(root, "S") }
        tap(root, "好物")
        val goods = next<CategoryChildActivity>(brands).get().window.decorView
        until("brand goods") { shown(goods, "玻尿酸补水面膜 10片") && shown(goods, "不锈钢保温杯 500ml") }
        assertFalse(shown(goods, "竹纤维抽纸 24包")) // category 2 holds it: the brand is not a category
    }

    @Test
    fun rankBoardsThenRankDetail() {
        val main = start()
        tap(main.window.decorView, "排行榜")
        val ranks = next<RankListActivity>(main).get()
        val root = ranks.window.decorView
        // the first board is asked for twice (its tab is selected as it is added, then again): both answers landed first
        val calls = ViewModelProvider(ranks)[RankListViewModel::class.java].viewModelScope.coroutineContext.job
        until("boards") { shown(root, "食品热销榜") && shown(root, "智利车厘子 2斤装") && backend.requests("/mall/goods/rank/list").size == 2 && calls.children.none() }
        // The board background is read from settings by name.
        assertTrue(backend.requests("/business/system/setting/getSettings").any { it.query["names"] == "rank_background_image" })
        tap(root, "美妆个护")
        // Switching boards replaces the goods rather than adding to them.
        until("beauty board") { shown(root, "美妆热销榜") && !shown(root, "智利车厘子 2斤装") }
        click(inItem(root, "美妆热销榜", R.id.tv_view_more))
        val detail = next<SalesRankActivity>(ranks).get()
        // View more passes the board's id 3.
        assertEquals("3", detail.intent.getStringExtra("rankId"))
        until("detail") { shown(detail.window.decorView, "美妆热销榜") && shown(detail.window.decorView, "已售：1500") }
        assertFalse(shown(detail.window.decorView, "已售：860"))
    }

    @Test
    fun memberZoneTabShowsMemberDecoPageAndAddsToCart() {
        login()
        val main = start()
        tab(main, 2)
        val root = main.window.decorView
        until("member goods") { shown(root, "氨基酸洗面奶 120g") }
        assertFalse(shown(root, "有机高山绿茶 250g"))
        // The member zone is built from a deco page fetched by type.
        assertTrue(backend.requests("/mall/system/deco/getDecoByType").isNotEmpty())
        click(inItem(root, "氨基酸洗面奶 120g", R.id.iv_add_cart))
        until("cart add") { backend.requests("/mall/business/cart/add").any { it.body.contains("200006") } }
    }

    @Test
    fun memberLeaderboardShowsRankingPerTab() {
        login()
        val main = start()
        tap(main.window.decorView, "购买榜")
        val board = next<VectorActivity>(main).get()
        val root = board.window.decorView
        // A ranking row shows a name and an id separated by a line break, with the amount shown
        // apart.
        until("ranking") { shown(root, "demo\n1001") && shown(root, "192.00") }
        // The current month in year-month form, which the board title starts with.
        val month = java.text.SimpleDateFormat("yyyy-MM").format(java.util.Date())
        assertTrue(shown(root, "零售订单排名") && shown(root, "礼包订单排名") && shown(root, "${month}排行榜"))
        tap(root, "礼包订单排名")
        until("gift packs") { shown(root, "points\n1009") && shown(root, "129.00") }
    }

    @Test
    fun seckillSlotsGoodsReminderAndBuyAtSeckillPrice() {
        val main = start()
        login()
        tap(main.window.decorView, "限时秒杀")
        val seckill = next<SnapUpGoodsActivity>(main).get()
        val root = seckill.window.decorView
        until("slots") { shown(root, "精选") && shown(root, "进行中") && shown(root, "即将开始") && shown(root, "玻尿酸补水面膜 10片") }
        click(inItem(root, "玻尿酸补水面膜 10片", R.id.tv_process))
        val detail = next<GoodsDetailActivity>(seckill).get()
        // The detail shows the original price beside the seckill price.
        until("seckill detail") { has(detail.window.decorView, "原价 ¥69") }
        click(detail.findViewById(R.id.tv_buy))
        // Buy on the detail opens the SKU dialog, whose own buy button leads to the order.
        click(latestDialog()!!.findViewById(R.id.tv_buy))
        payByBalance(confirmed(detail, "¥49.00"), "¥49.00")
        // Selects another time slot; its goods replace those of the first slot.
        tap(root, "20:00")
        until("next slot") { shown(root, "不锈钢保温杯 500ml") }
        click(inItem(root, "不锈钢保温杯 500ml", R.id.tv_process))
        // Setting a reminder turns the button into cancel-reminder.
        until("reminded") { (inItem(root, "不锈钢保温杯 500ml", R.id.tv_process) as TextView).text == "取消提醒" }
        assertEquals("设置提醒成功", toast())
    }

    @Test
    fun groupBuyListThenOneMemberOpensATeamAndAnotherJoinsIt() {
        val main = start()
        login()
        tap(main.window.decorView, "拼团")
        val group = next<GroupBuyActivity>(main).get()
        val root = group.window.decorView
        until("group goods") { shown(root, "家居好物") && shown(root, "不锈钢保温杯 500ml") && shown(root, "2人团") }
        assertTrue(has(root, "拼团购买立省20.00，团长优惠3.00元"))
        tap(root, "美妆个护")
        until("label goods") { shown(root, "氨基酸洗面奶 120g") && !shown(root, "不锈钢保温杯 500ml") }
        // Opens the goods from the group list and waits for its 3-person label; it is used once
        // per member, each time as a new detail page.
        fun detail(): GoodsDetailActivity {
            tap(root, "氨基酸洗面奶 120g")
            return next<GoodsDetailActivity>(group).get().also { d -> until("spell detail") { has(d.window.decorView, "3人团") } }
        }
        // demo opens a team at the leader price
        val opener = detail()
        // Opening a team is charged at ¥35.00, the leader price.
        click(opener.findViewById(R.id.llGroupBuy))
        submitted(confirmed(opener, "¥35.00"))
        // a second member joins it from the team list, at the spell price
        login("13700000000")
        val joiner = detail()
        tap(joiner.window.decorView, "去参团")
        // The join dialog names the member who opened the team.
        assertTrue(has(latestDialog()!!.window!!.decorView, "参与 demo 的拼团"))
        click(latestDialog()!!.findViewById(R.id.tvJoinGroup))
        click(latestDialog()!!.findViewById(R.id.tvSkuBuyState))
        // Joining is charged at ¥39.00, the spell price, which is above the leader price.
        submitted(confirmed(joiner, "¥39.00"))
        // the team counts both now and is the joiner's own
        val again = detail()
        // The third detail shows one team with two members, one still missing and marked as the
        // joiner's own.
        until("team of two") { has(again.window.decorView, "2人正在拼单") && shown(again.window.decorView, "我的团") && has(again.window.decorView, "还差1人") }
    }

    @Test
    fun ladderGroupBuyList() {
        val main = start()
        tap(main.window.decorView, "阶梯团")
        val ladder = next<LadderBuyActivity>(main).get()
        val root = ladder.window.decorView
        until("ladder goods") { shown(root, "茶饮") && shown(root, "已团36件") && has(root, "有机高山绿茶 250g") }
        tap(root, "水果")
        until("label goods") { shown(root, "已团12件") && has(root, "智利车厘子 2斤装") && !has(root, "有机高山绿茶 250g") }
    }

    @Test
    fun ladderDepositOrderLinksTheDepositAgreementAndPaysTheDepositAlone() {
        // Opens the fruit label's goods with a ¥20 deposit.
        val detail = ladderGoods("定金：¥20", "水果", "已团12件").get()
        click(detail.findViewById(R.id.tvGoodsSku))
        // Raises the quantity to 2 in the SKU dialog before ordering.
        click(latestDialog()!!.findViewById(R.id.iv_add))
        click(latestDialog()!!.findViewById(R.id.tvLadderGoodsState))
        // 2 × ¥20 deposit = ¥40.00, the amount the confirm page must ask.
        val confirm = confirmed(detail, "¥40.00")
        until("deposit footer") { confirm.findViewById<View>(R.id.tvLadderProtocolProtocol)?.isShown == true }
        click(confirm.findViewById(R.id.tvLadderProtocolProtocol))
        val agreement = next<AgreementActivity>(confirm).get()
        // The footer link opens the agreement of type ladder_deposit_agreement.
        assertEquals("ladder_deposit_agreement", agreement.intent.getStringExtra("type"))
        until("agreement") { has(agreement.window.decorView, "押金使用协议") }
        // 2 × cherries: the deposit alone is paid, the rest is due once the group closes
        payByBalance(confirm, "¥40.00")
    }

    @Test
    fun ladderBottomBarOrdersTheDepositAndASingleBuyAfterTheNoticeTheGoodsPrice() {
        // The controller is kept so that the detail can be brought back after the first order.
        val page = ladderGoods("定金：¥10", "已团36件")
        val detail = page.get()
        // the bottom bar's 立即付定金: the tea's deposit
        click(detail.findViewById(R.id.tvLadderGroupBuy))
        // The deposit order is stored at 10.00, the deposit alone.
        orderedAt(confirmed(detail, "¥10.00"), "10.00")
        page.pause().resume() // back on the detail
        // 单独购买, accepted in the notice: the goods price
        click(detail.findViewById(R.id.tvGoodsSku))
        // The buy-alone path goes through the SKU dialog and then a notice that must be accepted.
        click(latestDialog()!!.findViewById(R.id.tv_buy))
        until("notice") { has(detail.window.decorView, "单独购买不享受阶梯团价格，确定购买吗？") }
        click(detail.window.decorView.findViewById(R.id.confirmText))
        // Buying alone is charged the goods price of ¥59.00, not the ladder price.
        orderedAt(confirmed(detail, "¥59.00"), "59.00")
    }

    @Test
    fun redPacketZoneFiltersByPriceAndSearches() {
        val main = start()
        tap(main.window.decorView, "红包专区")
        val zone = next<RedPacketActivity>(main).get()
        val root = zone.window.decorView
        until("zone goods") { shown(root, "美妆个护") && shown(root, "竹纤维抽纸 24包") && shown(root, "50-100") }
        tap(root, "50-100")
        // The 50-100 range drops the tissue and keeps the cup.
        until("price range") { !shown(root, "竹纤维抽纸 24包") && shown(root, "不锈钢保温杯 500ml") }
        assertFalse(shown(root, "智利车厘子 2斤装"))
        click(zone.findViewById(R.id.tv_search))
        val search = next<SearchRedPacketActivity>(zone).get()
        // Search within the zone, submitted through the keyboard action.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("面") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("search") { shown(search.window.decorView, "玻尿酸补水面膜 10片") && shown(search.window.decorView, "氨基酸洗面奶 120g") }
        assertFalse(shown(search.window.decorView, "有机高山绿茶 250g"))
    }

    @Test
    fun grabRedPacketFromMineServiceThenHistoryAndTotal() {
        login()
        val main = start()
        tapService(main, "红包专场")
        val grab = next<GrabRedPacketActivity>(main).get()
        // 0/5 is the packet's counter, still unopened.
        until("packets") { shown(grab.window.decorView, "0/5") }
        tap(grab.window.decorView, "0/5")
        // Grabbing opens a dialog with the amount won, 5.20.
        until("grabbed") { latestDialog()?.findViewById<TextView>(R.id.tvAmount)?.text == "5.20" }
        val dialog = latestDialog()!!
        assertEquals("运气爆棚，喜得现金", dialog.findViewById<TextView>(R.id.tvTitle).text)
        click(dialog.findViewById(R.id.tvClose))
        // Once taken, the packet leaves the list, as neither the 0/5 nor the 1/5 counter is shown.
        until("packet gone") { !shown(grab.window.decorView, "0/5") && !shown(grab.window.decorView, "1/5") }
        click(grab.findViewById(R.id.ivHistory))
        val history = next<GrabRedPacketListActivity>(grab).get()
        // The history lists the grab, and its total equals the one amount, 5.20.
        until("history") { shown(history.window.decorView, "5.20") && history.findViewById<TextView>(R.id.tvTotal).text == "5.20" }
    }

    @Test
    fun couponCentreClaimOneRefusesItAgainThenClaimsAll() {
        login()
        val main = start()
        // Index 4 of the bottom bar is the Mine tab.
        tab(main, 4)
        click(main.findViewById(R.id.llCoupon))
        val coupons = next<CouponActivity>(main).get()
        click(coupons.findViewById(R.id.LLBottom))
        val centre = next<CouponCentreActivity>(coupons).get()
        val root = centre.window.decorView
        until("coupons") { shown(root, "自营满100减10") && shown(root, "好物满50减5") }
        // Looks the button up again on each call, as rows are rebound after every claim.
        val claim = { name: String -> inItem(root, name, R.id.getCouponText) as TextView }
        click(claim("自营满100减10"))
        until("claimed") { claim("自营满100减10").text == "已领取" }
        assertEquals("领取成功", toast())
        // A second claim of the same coupon is refused by the backend with a toast.
        click(claim("自营满100减10"))
        until("refused") { toast() == "您已领取过该优惠券" }
        // Claim-all claims the remaining coupon as well.
        click(centre.findViewById(R.id.ivGetAll))
        until("all claimed") { claim("好物满50减5").text == "已领取" }
        tap(root, "家居日用")
        until("category coupons") { shown(root, "好物满50减5") && !shown(root, "自营满100减10") }
        tap(root, "新人专享")
        until("selected coupons") { shown(root, "自营满100减10") && !shown(root, "好物满50减5") }
    }

    @Test
    fun myCouponsByStateAndGoUseOne() {
        login()
        val main = start()
        tab(main, 4)
        click(main.findViewById(R.id.llCoupon))
        // The controller is kept so that the page can be recreated below.
        val page = next<CouponActivity>(main)
        until("unused coupons") { shown(page.get().window.decorView, "美妆满30减3") }
        // recreated by the system, each tab page keeps its own coupons
        val coupons = page.recreate().get()
        val root = coupons.window.decorView
        until("unused coupons") { shown(root, "美妆满30减3") }
        assertFalse(shown(root, "新人满20减2"))
        // Each state tab lists only its own coupons.
        tap(root, "已使用")
        until("used coupons") { shown(root, "新人满20减2") && !shown(root, "美妆满30减3") }
        tap(root, "已过期")
        until("expired coupons") { shown(root, "春节9折券") }
        tap(root, "待使用")
        until("unused again") { shown(root, "美妆满30减3") }
        click(inItem(root, "美妆满30减3", R.id.toUseText))
        val list = next<CategoryChildActivity>(coupons).get()
        // Use-now opens the coupon's category 3.
        assertEquals("3", list.intent.getStringExtra("categoryId"))
        until("beauty goods") { shown(list.window.decorView, "玻尿酸补水面膜 10片") }
        // a category picked in the filter panel narrows the list
        click(list.findViewById(R.id.rb_filter))
        // Picks a sub-category in the filter panel; confirm applies it.
        tap(list.findViewById(R.id.fl_filter), "洁面")
        click(list.findViewById(R.id.tv_confirm))
        until("goods of the picked category") { shown(list.window.decorView, "氨基酸洗面奶 120g") && !shown(list.window.decorView, "玻尿酸补水面膜 10片") }
    }

    @Test
    fun drawPageOpensPrizeRecordsAndCouponPrizeGoesToMyCoupons() {
        login()
        val main = start()
        tap(main.window.decorView, "幸运抽奖")
        val page = next<NormalWebViewActivity>(main).get()
        val web = page.findViewById<WebView>(R.id.web_view)
        // The page loads the draw's H5 address with drawId 1 on the backend.
        assertEquals("${backend.url}/h5/draw?drawId=1", shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("android") as NormalWebViewActivity).handleLotRec("1")
        // Lets the looper run once, so the bridge call can start its activity.
        until("started") { true }
        val prizes = next<PrizeListActivity>(page).get()
        val root = prizes.window.decorView
        until("records") { shown(root, "平台满99减15优惠券") && shown(root, "100积分") }
        // The records are asked for with the same draw id.
        assertTrue(backend.requests("/mall/promotion/draw/drawRecordList").last().body.contains("\"drawId\":\"1\""))
        assertFalse(shown(root, "保温杯兑换券") || shown(root, "50积分"))
        click(inItem(root, "平台满99减15优惠券", R.id.tvView))
        // A coupon prize's view button opens My Coupons.
        next<CouponActivity>(prizes)
    }

    @Test
    fun rules_loggedOutDecoLinksAndCouponClaimGoToLogin() {
        val main = start()
        // The application's shadow, which sees activities started from outside the main activity.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val root = main.window.decorView
        for (link in listOf("购买榜", "幸运抽奖")) {
            tap(root, link)
            // Logged-out deco links start login from the application context; the main activity
            // itself starts nothing.
            assertEquals(LoginActivity::class.java.name, app.nextStartedActivity?.component?.className)
            assertEquals(null, shadowOf(main).nextStartedActivity)
        }
        click(inItem(root, "自营满100减10", R.id.tvGetCoupon))
        // The refusal is looked up among all toasts the app showed, not only the latest.
        until("refused") { app.shownToasts.any { toastText(it) == "当前未登录，请登录后重试" } }
        // The button keeps its unclaimed text.
        assertEquals("领取", (inItem(root, "自营满100减10", R.id.tvGetCoupon) as TextView).text)
    }

    @Test
    fun rules_blankSearchIsIgnoredAndHistoryCanBeCleared() {
        // Seeds one history entry before the search page opens.
        PreferencesUtils.put("PREFERENCES_KEY_SEARCH", "[\"毛巾\"]")
        val main = start()
        click(main.findViewById(R.id.tvSearch))
        val search = next<SearchActivity>(main).get()
        until("history") { shown(search.window.decorView, "毛巾") }
        search.findViewById<EditText>(R.id.et_search).setText("   ")
        click(search.findViewById(R.id.tv_search))
        // A blank keyword opens no results page and leaves history unchanged.
        assertEquals(null, shadowOf(search).nextStartedActivity)
        assertEquals("[\"毛巾\"]", PreferencesUtils.getString("PREFERENCES_KEY_SEARCH"))
        click(search.findViewById(R.id.iv_delete))
        // Clearing writes an empty JSON array and hides the history section.
        assertEquals("[]", PreferencesUtils.getString("PREFERENCES_KEY_SEARCH"))
        assertFalse(search.findViewById<View>(R.id.rl_local_search).isShown)
    }

    // ---- helpers

    /** Each test starts logged out: a user that an earlier test stored may still reach this app from the DataStore. */
    @Before
    fun loggedOut() = until("logged out") {
        // Reads the current DataStore snapshot. Each poll that still finds a user in memory or in
        // the store calls logout and tries again, until both are empty.
        val stored = runBlocking { ZBase.datastore.data.first() }[stringPreferencesKey("USER_DATA")]
        (ConfigLoader.dataStoreConfig.userInfoLiveData.value == null && stored == null).also { if (!it) ConfigLoader.dataStoreConfig.logout() }
    }

    /** Like waitFor, but lets the clock run so that views get laid out (RecyclerView rows appear). */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * Selecting the menu item switches tabs like a tap; the wait lets the new tab lay out.
     */
    private fun tab(main: MainActivity, index: Int) {
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bar.selectedItemId = bar.menu.getItem(index).itemId
        until("layout") { true }
    }

    /** A text on screen (ViewPager2 pages beside the current one are off screen). */
    override fun find(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { onScreen(it) && it.text.toString() == text }

    /**
     * A view counts when it is shown and none of its ancestors is a ViewPager2 page at a nonzero
     * left. For example, a page placed beside the current one starts at left 400dp and is skipped.
     */
    private fun onScreen(v: View) = v.isShown && generateSequence(v) { it.parent as? View }.none { (it.parent as? RecyclerView)?.parent is ViewPager2 && it.left != 0 }

    /**
     * First TextView in the toast's view; null for a toast without a view.
     */
    private fun toastText(t: android.widget.Toast) = t.view?.let { v -> views(v).filterIsInstance<TextView>().first().text.toString() }

    /**
     * Substring match, whereas find needs the whole text.
     */
    private fun has(root: View, text: String) = views(root).filterIsInstance<TextView>().any { onScreen(it) && it.text.contains(text) }

    /**
     * Climbs from the view itself to the first ancestor that passes the test; the cast fails when
     * none does.
     */
    private fun parentOf(v: View, test: (View) -> Boolean): View {
        var p: View = v
        while (!test(p)) p = p.parent as View
        return p
    }

    /**
     * Clicks the nearest clickable ancestor, as the text view itself is often not the click
     * target.
     */
    private fun tap(root: View, text: String) {
        until(text) { shown(root, text) }
        click(parentOf(find(root, text)!!) { it.isClickable })
    }

    /** The order confirm page [detail] opened, once it asks [amount]. */
    private fun confirmed(detail: GoodsDetailActivity, amount: String): ConfirmOrderActivity {
        // peek leaves the intent queued for next, which then builds the confirm page.
        until("order check") { shadowOf(detail).peekNextStartedActivity() != null }
        return next<ConfirmOrderActivity>(detail).get().also { c -> until(amount) { has(c.window.decorView, amount) } }
    }

    /** Submits [confirm]'s order: the pay page it opens. */
    private fun submitted(confirm: ConfirmOrderActivity): OrderPayActivity {
        // Waits for the pay page's intent before next takes it.
        click(confirm.findViewById(R.id.tv_submit_order))
        until("pay page") { shadowOf(confirm).peekNextStartedActivity() != null }
        return next<OrderPayActivity>(confirm).get()
    }

    /** Logged in, start → 阶梯团 → the taps [path] on the ladder list: the goods detail, once it shows [deposit]. */
    private fun ladderGoods(deposit: String, vararg path: String): ActivityController<GoodsDetailActivity> {
        // Returns the controller, so callers can pause and resume the detail.
        val main = start()
        login()
        tap(main.window.decorView, "阶梯团")
        val ladder = next<LadderBuyActivity>(main).get()
        path.forEach { tap(ladder.window.decorView, it) }
        return next<GoodsDetailActivity>(ladder).also { page -> until("ladder deposit") { has(page.get().window.decorView, deposit) } }
    }

    /** Submits [confirm]'s order: the pay page asks [amount] and the stand-in stored the order at it. */
    private fun orderedAt(confirm: ConfirmOrderActivity, amount: String) {
        val pay = submitted(confirm)
        until(amount) { has(pay.window.decorView, "¥$amount") }
        // The backend's last order for this member must total exactly the amount; toPlainString
        // prints a decimal such as 10.00 without an exponent.
        assertEquals(amount, backend.state.member(ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.access_token).orders.last().total.toPlainString())
    }

    /** Submits [confirm]'s order, sees the pay page ask [amount] and pays it from the balance. */
    private fun payByBalance(confirm: ConfirmOrderActivity, amount: String) {
        val pay = submitted(confirm)
        until(amount) { has(pay.window.decorView, amount) }
        // Picks balance payment and pays with the seeded pay password.
        tap(pay.window.decorView, "余额支付")
        click(pay.findViewById(R.id.tv_pay))
        until("pay password") { latestDialog()?.findViewById<View>(R.id.et_pwd) != null }
        latestDialog()!!.findViewById<EditText>(R.id.et_pwd).setText("123456")
        click(latestDialog()!!.findViewById(R.id.tv_do_pay))
        // Done once the pay-success page is started.
        until("paid") { shadowOf(pay).peekNextStartedActivity()?.component?.className == PaySuccessActivity::class.java.name }
    }

    /** The view [id] in the list item that shows [text]. */
    private fun inItem(root: View, text: String, id: Int): View {
        until(text) { shown(root, text) }
        // Climbs from the text to the first ancestor that contains the id, normally the list row,
        // and returns that view.
        return parentOf(find(root, text)!!) { it.findViewById<View>(id) != null }.findViewById(id)
    }
}
