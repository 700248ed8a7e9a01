/*
 * Robolectric tests that drive the Mine tab and the screens reached from it through real taps,
 * then check what the screens show and what requests reached `backend`. Most tests start with
 * `mine()`, which launches the app, logs in and opens the tab. Each next screen comes from
 * `after`/`next` on the screen that started it. `call` changes server-side state the way another
 * client would, before or between taps. Every activity controller a test opens is added to
 * `pages`, and `closePages` ends them after the test. Dialogs are found either through
 * `latestDialog()` or, for DialogX ones, by searching the top activity's window from `dx()`.
 */
package com.solvalin.mall.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.hjq.permissions.Permission
import com.kongzue.dialogx.interfaces.BaseDialog
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.ui.main.activity.LaunchActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.activity.SignInActivity
import com.solvalin.mall.compose.ui.main.activity.SignInReceivedListActivity
import com.solvalin.mall.compose.ui.main.adapter.PersonGoodsListAdapter
import com.solvalin.mall.compose.ui.main.fragment.PersonFragment
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.order.activity.OrderPayActivity
import com.solvalin.mall.compose.ui.personal.AccountBalanceActivity
import com.solvalin.mall.compose.ui.personal.AddAddressActivity
import com.solvalin.mall.compose.ui.personal.ArticleListActivity
import com.solvalin.mall.compose.ui.personal.ArticlePageActivity
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.compose.ui.personal.BalanceInfoListActivity
import com.solvalin.mall.compose.ui.personal.BindAliPayActivity
import com.solvalin.mall.compose.ui.personal.BindBankCardActivity
import com.solvalin.mall.compose.ui.personal.CashAccountListActivity
import com.solvalin.mall.compose.ui.personal.CashCouponActivity
import com.solvalin.mall.compose.ui.personal.CashLogListActivity
import com.solvalin.mall.compose.ui.personal.CheckHistoryListActivity
import com.solvalin.mall.compose.ui.personal.CollectionActivity
import com.solvalin.mall.compose.ui.personal.DeliveryAddressActivity
import com.solvalin.mall.compose.ui.personal.FootprintActivity
import com.solvalin.mall.compose.ui.personal.InviteFriendActivity
import com.solvalin.mall.compose.ui.personal.NewUserGuideActivity
import com.solvalin.mall.compose.ui.personal.PersonalVipInfoActivity
import com.solvalin.mall.compose.ui.personal.QuestionnaireSurveyActivity
import com.solvalin.mall.compose.ui.personal.RealNameActivity
import com.solvalin.mall.compose.ui.personal.SetUpActivity
import com.solvalin.mall.compose.ui.personal.UpgradeChannelActivity
import com.solvalin.mall.compose.ui.personal.UpgradesHistoryActivity
import com.solvalin.mall.compose.ui.personal.UserRechargeActivity
import com.solvalin.mall.compose.ui.personal.UserRechargeListActivity
import com.solvalin.mall.compose.ui.personal.UserTeamActivity
import com.solvalin.mall.compose.ui.personal.UserTeamSearchActivity
import com.solvalin.mall.compose.ui.personal.UserTransferActivity
import com.solvalin.mall.compose.ui.personal.UserTransferListActivity
import com.solvalin.mall.compose.ui.personal.UserUpgradePayListActivity
import com.solvalin.mall.compose.ui.personal.adapter.CommonServiceAdapter
import com.solvalin.mall.compose.ui.personal.fragment.IntegralAssetsActivity
import com.solvalin.mall.compose.vm.ArticleListViewModel
import com.solvalin.mall.config.ConfigLoader
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The Mine tab, favourites, footprints, addresses, team, invite, assets, wallet, upgrades, VIP, sign-in, survey, guide. */
class MineTest : MallTest() {

    @Test
    fun mineTabShowsProfileFiguresCountersServicesAndRecommendations() {
        val main = mine()
        // Waits until both profile cards show the seeded member's figures: points 1000.00 and
        // equity 200.00. They arrive asynchronously after the tab opens, so they are polled rather
        // than asserted at once.
        waitFor("figures") { text(main, R.id.tvIntegral) == "1000.00" && text(main, R.id.tvEquityValue) == "200.00" }
        assertEquals("用户名:demo", text(main, R.id.tvUserAccountName))
        // Fetches the member info directly from the backend, so each badge below is compared with
        // the server's own count rather than with a hard-coded number.
        val info = call("GET", "/member/getInfo").asJsonObject
        // Each order counter shows the stand-in's count; a zero count is hidden.
        listOf(R.id.tvWaitPayNum to "toPaidOrder", R.id.tvWaitDeliverNum to "toDeliverOrder", R.id.tvWaitReceiptNum to "toReceivedOrder",
            R.id.tvWaitEvaluateNum to "toEvaluateOrder", R.id.tvTicketNumber to "couponNum").forEach { (id, key) ->
            val v = person(main).findViewById<TextView>(id)
            // The key is only the failure message. A hidden badge is read as "0", so a zero count
            // from the server matches a badge the app hides: count 0 gives expected "0" and actual
            // "0". A non-zero count must appear as the badge's visible text.
            assertEquals(key, info[key].asString, if (v.visibility == View.VISIBLE) v.text.toString() else "0")
        }
        // the member has a team, an invitation code, a grade, a cash coupon and donation on: every entry
        assertEquals(listOf("我的好友", "邀请好友", "我的地址", "排行榜", "申诉商家", "红包专场", "官方客服", "现金劵", "慈善捐赠", "余额订单"),
            services(main).data.map { it.name })
        // The recommendation list is the tab's own adapter, read from `person(main)` so tab 0's
        // list with the same id is not picked up.
        val goods = person(main).findViewById<RecyclerView>(R.id.rcvList).adapter as PersonGoodsListAdapter
        // Polls the adapter's data rather than the views, since the recommendations load after the
        // profile.
        waitFor("recommendations") { goods.data.any { it.goodsName == "有机高山绿茶 250g" } }
    }

    @Test
    fun favouritesFromMineTabAndUnfavourite() {
        val main = mine()
        call("POST", "/member/followProduct/edit", """{"isCollect":true,"productIds":"200002"}""") // as favouriting it on goods detail does
        click(person(main).findViewById(R.id.llCollect))
        val root = after<CollectionActivity>(main).window.decorView
        waitFor("favourite") { shown(root, "智利车厘子 2斤装") }
        // The delete button lives in the row that holds the favourite's name, so `row` walks up
        // from the name to the list item first.
        click(row(find(root, "智利车厘子 2斤装")!!).findViewById(R.id.deleteText))
        waitFor("removed") { !shown(root, "智利车厘子 2斤装") }
        // Only the latest edit request is checked. The earlier one made by `call` carried
        // `isCollect:true`.
        assertTrue(backend.requests("/member/followProduct/edit").last().body.contains("\"isCollect\":false"))
    }

    @Test
    fun footprintsDeleteOneThenClear() {
        val main = mine()
        // Two visits are logged server-side, so the footprint page has two goods to list.
        listOf(200003, 200004).forEach { call("POST", "/member/productLookLog/add", """{"productId":$it}""") } // goods detail visits
        click(person(main).findViewById(R.id.llFootprint))
        val root = after<FootprintActivity>(main).window.decorView
        waitFor("footprints") { shown(root, "竹纤维抽纸 24包") && shown(root, "不锈钢保温杯 500ml") }
        val list = root.findViewById<RecyclerView>(R.id.rvList).adapter as BaseQuickAdapter<*, *>
        // Keeps the first list item by identity. After a reload the adapter holds a new object, so
        // `!==` tells a reloaded list from the locally trimmed one.
        val day = list.data.first()
        click(row(find(root, "竹纤维抽纸 24包")!!).findViewById(R.id.deleteText))
        // the row goes at once; the list reloaded from the stand-in comes after
        waitFor("deleted") { list.data.firstOrNull() !== day && !shown(root, "竹纤维抽纸 24包") }
        assertTrue(shown(root, "不锈钢保温杯 500ml"))
        click(find(root, "清空")!!)
        confirm("确定清空浏览记录吗？")
        waitFor("cleared") { !shown(root, "不锈钢保温杯 500ml") }
        // Exactly one clear request: confirming once must not send it twice.
        assertEquals(1, backend.requests("/member/productLookLog/empty").size)
    }

    @Test
    fun addressesAddWithRegionPickerSetDefaultAndDelete() {
        val main = mine()
        click(row(find(person(main), "我的地址")!!))
        // The list page is opened through its controller and kept, so it can be paused and resumed
        // later to simulate coming back to it.
        val listPage = next<DeliveryAddressActivity>(main).also { pages += it }
        val list = listPage.get()
        click(list.findViewById(R.id.tvAddAddress))
        val add = after<AddAddressActivity>(list)
        add.findViewById<EditText>(R.id.tvDeliveryName).setText("李四")
        add.findViewById<EditText>(R.id.tvDeliveryMobile).setText("13700000001")
        tapUntil(add.findViewById(R.id.tvAddressAll)) // the region list loads first
        // Picks province, city and district in that order. Each level's list appears only after
        // the previous pick.
        pick(latestDialog()!!, "广东省", "深圳市", "福田区")
        // The three picked names are joined without separators in this field.
        assertEquals("广东省深圳市福田区", text(add, R.id.tvAddressAll))
        add.findViewById<EditText>(R.id.tvAddressDetail).setText("深南大道2号")
        click(add.findViewById(R.id.tvSaveAddress))
        // A successful save closes the add page; `isFinishing` is the signal that the request went
        // through.
        waitFor("saved") { add.isFinishing }
        // The saved request must carry the picked district's code and the typed street, checked as
        // substrings of the JSON body.
        assertTrue(backend.requests("/member/memberAddress/add").last().body.let { it.contains("440304") && it.contains("深南大道2号") })
        listPage.pause().resume() // back on the list
        val root = list.window.decorView
        // After resuming, the list reloads and holds both the seeded address and the new one.
        waitFor("two addresses") { shown(root, "收货人：李四") && shown(root, "收货人：张三") }
        click(row(find(root, "收货人：李四")!!).findViewById(R.id.tv_address_default))
        waitFor("default") { backend.requests("/member/memberAddress/changeDefaultAddress").isNotEmpty() }
        // `clickAgain` is used for a second tap on a row button soon after the default tap above.
        clickAgain(row(find(root, "收货人：张三")!!).findViewById(R.id.tv_address_delete))
        confirm("确定删除地址？")
        // Only the seeded address goes; the new one, now the default, stays.
        waitFor("deleted") { !shown(root, "收货人：张三") && shown(root, "收货人：李四") }
    }

    @Test
    fun teamDirectMembersDetailsAndSearch() {
        val main = mine()
        // a transfer of 10 to the friend, made at the stand-in: the friend's details show it
        call("GET", "/business/msg/commons/smsCode/memberTransferCode?mobile=13800000000")
        call("POST", "/member/memberAccount/memberTransfer", """{"payeeMobile":"13900000000","money":"10","code":"123456","payPwd":"123456"}""")
        tapService(main, "我的好友")
        val team = after<UserTeamActivity>(main)
        val root = team.window.decorView
        // the latest registered first; the register-time sort puts the earliest first
        val first = { team.findViewById<RecyclerView>(R.id.rcvList).getChildAt(0)?.findViewById<TextView>(R.id.tvUserID)?.text?.toString() }
        waitFor("latest first") { first() == "用户ID：1003" }
        click(team.findViewById(R.id.layoutRegisterTime))
        // Tapping the register-time header reverses the order, so member 1002 comes first.
        waitFor("earliest first") { first() == "用户ID：1002" }
        click(row(find(root, "用户ID：1002")!!).findViewById(R.id.tvDetail))
        waitFor("details") { shown(root, "收起详情") }
        // The friend's total is 10.00, matching the single transfer of 10 made above.
        assertEquals("10.00", row(find(root, "用户ID：1002")!!).findViewById<TextView>(R.id.tvAllIntegral).text.toString())
        click(team.findViewById(R.id.tvSearch))
        val search = after<UserTeamSearchActivity>(team)
        search.findViewById<EditText>(R.id.etSearch).setText("1390000")
        click(search.findViewById(R.id.tvSearch))
        waitFor("found") { shown(search.window.decorView, "friend") }
        // The typed keyword must be sent as is in the search request body.
        assertTrue(backend.requests("/member/memberTeam/getMemberAgentDirectUserList").last().body.contains("\"keyword\":\"1390000\""))
    }

    @Test
    fun invitePosterWithCodeSavedToGallery() {
        val main = mine()
        tapService(main, "邀请好友")
        val invite = after<InviteFriendActivity>(main)
        assertEquals("DEMO01", text(invite, R.id.tvInviteCode))
        shadowOf(invite.application).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE) // the user allows storage
        click(invite.findViewById(R.id.tvInviteFriend))
        val poster = latestDialog()!!
        // The poster dialog's pager fills asynchronously; an absent adapter counts as zero items.
        waitFor("posters") { (poster.findViewById<RecyclerView>(R.id.viewPager).adapter?.itemCount ?: 0) > 0 }
        click(poster.findViewById(R.id.tvShareCreate))
        assertEquals("成功保存至相册", toast())
        // The save runs after the toast. The test's gallery must end with exactly one saved entry
        // of non-zero length.
        waitFor("poster in the gallery") { gallery.saved.values.singleOrNull()?.length()?.let { it > 0 } == true }
    }

    @Test
    fun donationRefusedOverEquityThenLogged() {
        val main = mine()
        tapService(main, "慈善捐赠")
        val assets = after<AssetsActivity>(main)
        waitFor("equity") { text(assets, R.id.tvTotal) == "200.00" }
        // 201 exceeds the 200.00 equity, so the app must refuse it locally with a toast.
        donate(assets, "201")
        assertEquals("捐赠金额不可大于当前积分", toast())
        // The refusal happens before any request: no donate call reaches the backend.
        assertTrue(backend.requests("/member/integralLog/donateIntegral").isEmpty())
        donate(assets, "5")
        // 200.00 − 5 = 195.00, shown once the donation is accepted and the total reloads.
        waitFor("donated") { toast() == "捐赠成功" && text(assets, R.id.tvTotal) == "195.00" }
        waitFor("log") { shown(assets.window.decorView, "5.00") }
        // the equity card: the equity log and its released part
        click(person(main).findViewById(R.id.clEquityValue))
        val equity = after<AssetsActivity>(main)
        // The equity log shows the donation as an outgoing −5.00 entry.
        waitFor("equity log") { shown(equity.window.decorView, "慈善捐赠") && shown(equity.window.decorView, "-5.00") }
        var tab: View = find(equity.window.decorView, "释放流水")!!
        // The tab label itself is not clickable, so the loop climbs to the nearest clickable
        // ancestor, the tab view.
        while (!tab.isClickable) tab = tab.parent as View
        click(tab)
        // The release log shows the released part against the total, here 5.00 out of 200.00.
        waitFor("release log") { shown(equity.window.decorView, "5.00/200.00") }
    }

    @Test
    fun balanceLedgerFilterTransferWithSmsCodeAndRecords() {
        val main = mine()
        click(person(main).findViewById(R.id.clIntegral))
        val assets = after<IntegralAssetsActivity>(main)
        val root = assets.window.decorView
        waitFor("ledger") { shown(root, "余额充值") && shown(root, "充值") && text(assets, R.id.tvTotal)?.toDoubleOrNull() == 1000.0 }
        var chip: View = find(root, "充值")!!
        // Climbs from the label to the chip that is a direct child of the type bar, since the
        // bar's children are what take taps.
        while ((chip.parent as View).id != R.id.llBlanceType) chip = chip.parent as View
        click(chip)
        // Choosing the recharge type sends a ledger request with type "1"; any such request in the
        // history counts.
        waitFor("filtered") { backend.requests("/member/memberAccount/getUserAccountLogPageList").any { it.body.contains("\"type\":\"1\"") } }
        val transfer = transferForm(assets)
        click(transfer.findViewById(R.id.tvGetCode))
        // The code must be sent before it is typed, or the submit is refused.
        waitFor("code") { toast() == "验证码已经发送到您的手机" }
        transfer.findViewById<EditText>(R.id.tvCode).setText("123456")
        click(transfer.findViewById(R.id.tvSubmit))
        confirmTransfer()
        waitFor("transferred") { transfer.isFinishing }
        // The transfer request carries the payee and amount filled in by `transferForm`.
        assertTrue(backend.requests("/member/memberAccount/memberTransfer").last().body.let { it.contains("\"payeeMobile\":\"13900000000\"") && it.contains("\"money\":\"10\"") })
        clickAgain(person(main).findViewById(R.id.clIntegral)) // the card takes one tap in 500 ms
        val ledger = after<IntegralAssetsActivity>(main).window.decorView
        // The ledger now shows the outgoing transfer of 10 with the payee's name.
        waitFor("transfer in the ledger") { shown(ledger, "转账给friend") && shown(ledger, "-10.00") && shown(ledger, "转出") }
        // Opens the transfer page on its own, not through the ledger, just to reach its record
        // list.
        val again = show<UserTransferActivity>()
        click(again.findViewById(R.id.tvRecordList))
        after<UserTransferListActivity>(again)
        // Checks only that the record list asked the backend for the transfer log.
        waitFor("records") { backend.requests("/member/memberAccount/getMemberTransferLog").isNotEmpty() }
    }

    @Test
    fun cashCouponRecords() {
        val main = mine()
        tapService(main, "现金劵")
        val coupon = after<CashCouponActivity>(main)
        // The coupon total shows before its log loads, so it is asserted at once while the log is
        // polled.
        assertEquals("50.00", text(coupon, R.id.tvCashCoupon))
        waitFor("log") { shown(coupon.window.decorView, "邀请奖励") && shown(coupon.window.decorView, "+50.00") }
    }

    @Test
    fun withdrawalAccountsRealNameGateThenBindAlipayEditAndDelete() {
        // The first account list is replaced later by the one opened after re-login, hence `var`.
        var accounts = cashAccounts(mine()).get()
        bindNew(accounts, "支付宝")
        // Without a real name the channel pick opens a gate dialog whose button leads to real-name
        // entry.
        click(latestDialog()!!.findViewById(R.id.tvRealName))
        // `nextStartedActivity` consumes the started intent; only its class is checked, and the
        // page is not opened.
        assertEquals(RealNameActivity::class.java.name, shadowOf(accounts).nextStartedActivity.component?.className)
        // the real-name step, done at the stand-in; the Mine tab then reloads the member.
        call("POST", "/business/msg/commons/SMSAuthCode", """{"mobile":"13800000000"}""")
        call("POST", "/member/memberAccount/realName", """{"name":"张三","code":"123456"}""")
        // A fresh `mine()` launches a new main screen and logs in again to pick up the real-name
        // state.
        val main = mine()
        waitFor("real name") {
            // Both the flag and the stored true name must reflect the server-side real-name step
            // before accounts can be bound.
            val named = ConfigLoader.dataStoreConfig.let { it.isRealName() && it.userInfoLiveData.value?.memberDetailBean?.memberTrueName == "张三" }
            if (!named) listOf(R.id.home, R.id.personal).forEach { Thread.sleep(100); click(main.findViewById(it)) } // back to the Mine tab: it reloads the member
            named
        }
        val page = cashAccounts(main)
        accounts = page.get()
        bindNew(accounts, "支付宝")
        val bind = after<BindAliPayActivity>(accounts)
        // The bind page fills the account name from the member's real name.
        assertEquals("张三", text(bind, R.id.etName))
        bind.findViewById<EditText>(R.id.etAccount).setText("zs_alipay_2024")
        click(bind.findViewById(R.id.tvBind))
        // Binding without a code is refused before any request.
        assertEquals("请输入验证码", toast())
        click(bind.findViewById(R.id.tvGetCode))
        bind.findViewById<EditText>(R.id.etCode).setText("123456")
        clickAgain(bind.findViewById(R.id.tvBind))
        waitFor("added") { bind.isFinishing }
        page.pause().resume() // back on the list
        val list = accounts.window.decorView
        waitFor("listed") { shown(list, "zs_alipay_2024") }
        click(row(find(list, "zs_alipay_2024")!!).findViewById(R.id.tv_edit))
        val edit = after<BindAliPayActivity>(accounts)
        // An edit opens the same page prefilled, with the button text switched to the modify
        // label.
        assertEquals("zs_alipay_2024" to "确定修改", text(edit, R.id.etAccount) to text(edit, R.id.tvBind))
        edit.findViewById<EditText>(R.id.etAccount).setText("zs_alipay_2025")
        val getCode = text(edit, R.id.tvGetCode)
        click(edit.findViewById(R.id.tvGetCode))
        waitFor("code sent") { text(edit, R.id.tvGetCode) != getCode } // its toast is shown first, so it can't land after the refusal's
        edit.findViewById<EditText>(R.id.etCode).setText("654321")
        click(edit.findViewById(R.id.tvBind))
        waitFor("wrong code refused") { toast() == "验证码错误" }
        edit.findViewById<EditText>(R.id.etCode).setText("123456")
        clickAgain(edit.findViewById(R.id.tvBind))
        waitFor("updated") { edit.isFinishing && toast() == "修改成功" }
        page.pause().resume()
        // Editing replaces the account rather than adding one: the old number is gone.
        waitFor("one account, edited") { shown(list, "zs_alipay_2025") && !shown(list, "zs_alipay_2024") }
        click(row(find(list, "zs_alipay_2025")!!).findViewById(R.id.deleteText))
        waitFor("deleted") { !shown(list, "zs_alipay_2025") }
        // a bank card: an empty field is refused with that field's hint
        bindNew(accounts, "银行卡")
        click(after<BindBankCardActivity>(accounts).findViewById(R.id.tvBind))
        // The bank-card form refuses an empty name first, with that field's hint as the toast.
        assertEquals("请输入真实姓名", toast())
    }

    @Test
    fun balanceWithdrawalNeedsRightPayPasswordThenLogged() {
        val main = mine()
        // Binds an Alipay account server-side so the withdrawal page has an account to pay into.
        alipayAtStandIn()
        tapBanner(main, AccountBalanceActivity::class.java)
        val page = after<AccountBalanceActivity>(main)
        // The balance label is only checked for its currency prefix, since its amount is not fixed
        // here.
        waitFor("account") { text(page, R.id.tvCashAccount) == "zs_alipay" && text(page, R.id.tvAmount)?.startsWith("¥") == true }
        page.findViewById<EditText>(R.id.etCashAmount).setText("100")
        withdraw(page, "654321")
        // A wrong pay password is refused by the backend and the page stays open for a retry.
        waitFor("refused") { toast() == "支付密码错误" }
        withdraw(page, "123456")
        waitFor("applied") { toast() == "申请已提交" }
        // After a successful application the app opens the withdrawal log from the balance page.
        val logs = after<CashLogListActivity>(page).window.decorView
        // The new log entry shows the 100 applied for, still in progress.
        waitFor("log") { shown(logs, "兑换中：100.00") }
        clickAgain(page.findViewById(R.id.tvBalanceInfo))
        val detail = after<BalanceInfoListActivity>(page).window.decorView
        // The balance detail lists the withdrawal as a deduction of 100.
        waitFor("balance detail") { shown(detail, "余额兑换") && shown(detail, "- 100") }
    }

    @Test
    fun checkHistoryFromSettingsWithRules() {
        val main = mine()
        alipayAtStandIn()
        // Takes the ID of the member's first withdrawal account, the one just bound.
        val id = call("GET", "/member/cash/list").asJsonObject["list"].asJsonArray[0].asJsonObject["accountId"].asString
        call("POST", "/member/cash/log/applyWithdraw", """{"accountId":"$id","cashAmount":"50","payPwd":"123456"}""") // a withdrawal, made at the stand-in
        // Opens settings and taps the check-history entry; `after` then takes the history page
        // started from settings.
        val history = after<CheckHistoryListActivity>(setUp(main).also { click(it.findViewById(R.id.EIVCheckHistory)) })
        waitFor("record") { shown(history.window.decorView, "兑换金额：¥50.00") && shown(history.window.decorView, "待审核") }
        click(history.findViewById(R.id.tvRules))
        // The rules button opens a dialog whose text is checked exactly.
        assertEquals("每笔兑换1个工作日内审核。", latestDialog()!!.findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun rechargeApplicationNeedsTenCharsThenListed() {
        val main = mine()
        tapBanner(main, UserRechargeActivity::class.java)
        val apply = after<UserRechargeActivity>(main)
        apply.findViewById<EditText>(R.id.etAmount).setText("200")
        apply.findViewById<EditText>(R.id.etRemark).setText("转账充值")
        click(apply.findViewById(R.id.tvApply))
        // The four-character remark is shorter than the ten required, so it is refused locally.
        assertEquals("充值说明请输入10字以上", toast())
        // No recharge request is sent for the refused remark.
        assertTrue(backend.requests("/member/memberAccount/applyRecharge").isEmpty())
        // This remark is thirteen characters, enough to pass the length check.
        apply.findViewById<EditText>(R.id.etRemark).setText("已通过银行转账两百元请查收")
        clickAgain(apply.findViewById(R.id.tvApply))
        waitFor("applied") { toast() == "提交成功" && apply.isFinishing }
        tapBanner(main, UserRechargeActivity::class.java)
        val again = after<UserRechargeActivity>(main)
        click(again.findViewById(R.id.tvRecordList))
        val list = after<UserRechargeListActivity>(again).window.decorView
        // The listed amount uses one decimal place, and the new application is still under review.
        waitFor("listed") { shown(list, "¥200.0") && shown(list, "审核中") }
    }

    @Test
    fun upgradeConditionRegionPayAndPayRecords() {
        val main = mine()
        val up = upgradeTo(main, "体验中心")
        // The level's condition must show as completed before committing makes sense.
        waitFor("condition") { text(up, R.id.tvCompleteState) == "已完成" }
        assertEquals("升级体验中心需要满足以下条件", text(up, R.id.tvTitle))
        click(up.findViewById(R.id.tvCommit))
        // Committing without a region is refused with the district hint.
        assertEquals("请选择区/县", toast())
        tapUntil(up.findViewById(R.id.tvAgentCity))
        pick(latestDialog()!!, "广东省", "深圳市", "南山区")
        // The upgrade page joins the picked names with hyphens, unlike the address page.
        assertEquals("广东省-深圳市-南山区", text(up, R.id.tvAgentCity))
        clickAgain(up.findViewById(R.id.tvCommit))
        // The pay page is started asynchronously after commit, so the test waits for the intent
        // before `after` reads it.
        waitFor("pay page") { shadowOf(up).peekNextStartedActivity() != null }
        val pay = after<OrderPayActivity>(up)
        // The order number from the pay intent is later looked for in the pay records.
        val paySn = pay.intent.getStringExtra("orderNo")!!
        // paid from the balance, on top of the preselected WeChat, with the pay password
        waitFor("balance") { views(pay.window.decorView).any { it is TextView && it.isShown && it.text.startsWith("余额：¥1000") } }
        click(row(find(pay.window.decorView, "余额支付")!!))
        click(pay.findViewById(R.id.tv_pay))
        waitFor("password dialog") { latestDialog()?.findViewById<View>(R.id.et_pwd) != null }
        latestDialog()!!.findViewById<EditText>(R.id.et_pwd).setText("123456")
        click(latestDialog()!!.findViewById(R.id.tv_do_pay))
        // A successful balance payment closes the pay page.
        waitFor("paid") { pay.isFinishing }
        click(up.findViewById(R.id.tvRecordList))
        val pays = after<UserUpgradePayListActivity>(up).window.decorView
        // The pay record lists the same order number the pay page received.
        waitFor("pay record") { shown(pays, paySn) && shown(pays, "升级体验中心") }
        val records = after<UpgradesHistoryActivity>(setUp(main).also { click(it.findViewById(R.id.EIVUpgradesHistory)) }).window.decorView
        // The settings upgrade history shows the new level after payment.
        waitFor("upgrade record") { shown(records, "当前等级：体验中心") && shown(records, "升级") }
    }

    @Test
    fun levelBelowFiveSendsTheRunningMainScreenToTheMemberZone() {
        val main = mine()
        val up = upgradeTo(main, "服务站")
        // For this level the title is shown in a different view than for the experience-centre
        // level.
        assertEquals("升级服务站需要满足以下条件", text(up, R.id.tvUpgradeTitle))
        click(up.findViewById(R.id.tvCommit))
        // Commit starts an intent instead of a payment; it is consumed here and passed on by hand.
        val tab = shadowOf(up).nextStartedActivity
        // singleTask: the host hands the intent to the running MainActivity's onNewIntent
        val info = main.packageManager.getActivityInfo(ComponentName(main, MainActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        // `pages` holds main's controller because `launchApp` opened it through `after`, so the
        // intent can be delivered as `onNewIntent` to the running instance.
        pages.first { it.get() === main }.newIntent(tab)
        // Handling the intent switches the bottom bar to the member-zone item.
        assertEquals(R.id.super_vip, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun vipLevelsRulesAndDecoLink() {
        // Logs in as a second seeded member whose VIP figures are checked below.
        val main = mine("13700000000")
        tapBanner(main, PersonalVipInfoActivity::class.java)
        val vip = after<PersonalVipInfoActivity>(main)
        // The header shows this member's name and level before the level list loads.
        assertEquals(listOf("points", "LV1"), listOf(text(vip, R.id.tvUserName), text(vip, R.id.tvUserLevel)))
        waitFor("levels") { shown(vip.window.decorView, "LV1") && text(vip, R.id.tvRules) == "消费满额自动升级会员等级。" }
        click(vip.findViewById(R.id.llVipPage))
        waitFor("deco") { shadowOf(vip).peekNextStartedActivity() != null }
        // The VIP banner leads to the decoration page.
        assertEquals(SpecialPageActivity::class.java.name, shadowOf(vip).nextStartedActivity.component?.className)
    }

    @Test
    fun signInReadArticleThenClaimAndHistory() {
        val main = mine()
        tapBanner(main, SignInActivity::class.java)
        // The sign-in controller is kept so the page can be resumed after the article is read.
        val hostPage = next<SignInActivity>(main).also { pages += it }
        val host = hostPage.get()
        // Before reading, the reward bubble and the task counter show zero of one tasks done.
        waitFor("sign data") { text(host, R.id.tvBubble1) == "领取奖励" && text(host, R.id.tvTaskInfo) == "阅读任务(0/1)" }
        val tasks = host.findViewById<RecyclerView>(R.id.rcvList).adapter as BaseQuickAdapter<*, *>
        // The task list must hold its article before "get all" is tapped.
        waitFor("task article") { tasks.data.isNotEmpty() }
        click(host.findViewById(R.id.tvGetAll)) // reading still to do: to the articles
        val articlesPage = next<ArticleListActivity>(host).also { pages += it }
        waitFor("tabs") { articlesPage.get().findViewById<TabLayout>(R.id.tablayout).tabCount == 3 }
        // recreated by the system, the page asks for its categories again and still has one tab each
        val asked = backend.requests("/business/article/type/list").size
        // `recreate` builds a new activity instance; `get()` returns that new one.
        val articles = articlesPage.recreate().get()
        // The view model's scope job is read to tell when its loading coroutines have all
        // finished.
        val calls = ViewModelProvider(articles)[ArticleListViewModel::class.java].viewModelScope.coroutineContext.job
        // Exactly one new category request, and no running child coroutines, means the reload is
        // complete.
        waitFor("categories again") { backend.requests("/business/article/type/list").size == asked + 1 && calls.children.none() }
        // Runs posted main-thread work so tabs added from the finished load are in place before
        // counting.
        shadowOf(Looper.getMainLooper()).idle()
        // Three tabs, not six: the reload must not add a second set.
        assertEquals(3, articles.findViewById<TabLayout>(R.id.tablayout).tabCount)
        waitFor("articles") { find(articles.window.decorView, "每日阅读：健康饮食") != null }
        click(row(find(articles.window.decorView, "每日阅读：健康饮食")!!)) // a text article (isVideo 0)
        val page = after<ArticlePageActivity>(articles)
        // Opening the article also asks the backend whether it has been read.
        waitFor("article") { shown(page.window.decorView, "每日阅读：健康饮食") && backend.requests("/business/sign/isRead").isNotEmpty() }
        // Read for needTime (10 s): the countdown runs once the read state has come back.
        waitFor("read") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); page.findViewById<View>(R.id.shapeImageComplete).isShown }
        hostPage.pause().resume() // back on the sign-in page
        // claimable: the task is done and the bubbles turn full colour (status 2)
        waitFor("claimable") { text(host, R.id.tvTaskInfo) == "阅读任务(1/1)" &&
            host.findViewById<TextView>(R.id.tvBubble1).currentTextColor == host.getColor(R.color.color_9B4800) }
        clickAgain(host.findViewById(R.id.tvGetAll))
        waitFor("claimed") { text(host, R.id.tvGetAll) == "今日已领取" }
        // After claiming, the member's points read 505 on the backend.
        assertEquals(505, call("POST", "/member/memberAccount/getUserAccountInfo").asJsonObject["integral"].asInt)
        click(host.findViewById(R.id.tvReceivedList))
        val history = after<SignInReceivedListActivity>(host).window.decorView
        // The received list shows the sign-in reward of 5.00.
        waitFor("history") { shown(history, "签到奖励") && shown(history, "+5.00") }
    }

    @Test
    fun surveyNeedsEveryAnswerThenSubmits() {
        val main = mine()
        val entry = person(main).findViewById<View>(R.id.ivSurvey) // the member's survey shows as a small picture
        waitFor("survey entry") { entry.isShown }
        click(entry)
        val survey = after<QuestionnaireSurveyActivity>(main)
        val root = survey.window.decorView
        waitFor("topics") { shown(root, "食品生鲜") && shown(root, "次日达") }
        click(row(find(root, "食品生鲜")!!))
        // Only one of the topics is answered, so submit is refused.
        click(survey.findViewById(R.id.tvCommit))
        assertEquals("所有选项为必选项", toast())
        // The refused submit sends nothing.
        assertTrue(backend.requests("/member/surveyQuestion/saveSurveyQuestionRecord").isEmpty())
        click(row(find(root, "次日达")!!))
        click(row(find(root, "以旧换新")!!))
        clickAgain(survey.findViewById(R.id.tvCommit))
        waitFor("submitted") { toast() == "提交成功" && survey.isFinishing }
        val sent = backend.requests("/member/surveyQuestion/saveSurveyQuestionRecord").last().body
        // The body must hold exactly the three picked options; an unpicked option of the same list
        // must be absent. The body is the failure message.
        assertTrue(sent, listOf("食品生鲜", "次日达", "以旧换新").all { sent.contains(it) } && !sent.contains("家居日用"))
    }

    @Test
    fun newUserGuidePages() {
        val main = mine()
        tapBanner(main, NewUserGuideActivity::class.java)
        val root = after<NewUserGuideActivity>(main).window.decorView
        assertTrue(shown(root, "新手教程"))
        // Counts visible images whose parent is a `RelativeLayout`, which here are the guide's
        // three pages.
        assertEquals(3, views(root).count { it is ImageView && it.isShown && it.parent is RelativeLayout })
    }

    // Rules and error paths

    @Test
    fun mineTabLoggedOutResetsHeaderAndSendsEntriesToLogin() {
        // No login: the app starts as a guest.
        val main = launchApp()
        click(main.findViewById(R.id.personal))
        val header = person(main)
        assertTrue(header.findViewById<View>(R.id.tvLoginText).isShown)
        assertEquals(View.GONE, header.findViewById<View>(R.id.tvUserId).visibility)
        // A guest's favourite count shows 0.
        assertEquals("0", text(main, R.id.tvCollectNumber))
        // A guest sees five service entries, against ten for the logged-in member in the first
        // test.
        assertEquals(listOf("我的地址", "排行榜", "申诉商家", "官方客服", "余额订单"), services(main).data.map { it.name })
        click(header.findViewById(R.id.llCollect))
        // Tapping a favourites entry as a guest starts login instead of the favourites page.
        assertEquals(LoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity?.component?.className)
        // No favourites request is made for a guest.
        assertTrue(backend.requests("/member/followProduct/list").isEmpty())
    }

    @Test
    fun addAddressRefusesEachEmptyFieldWithItsHint() {
        val main = mine()
        click(row(find(person(main), "我的地址")!!))
        val list = after<DeliveryAddressActivity>(main)
        click(list.findViewById(R.id.tvAddAddress))
        val add = after<AddAddressActivity>(list)
        // Each pass fills one more field and taps save, expecting the next empty field's hint.
        // Pass one: nothing filled, name hint. Pass two: name filled, phone hint. Pass three:
        // phone filled, region hint. The same digits go into both fields, since only emptiness is
        // checked.
        listOf(null to "请输入收货人姓名", R.id.tvDeliveryName to "请输入手机号码", R.id.tvDeliveryMobile to "请选择所在地区").forEach { (filled, hint) ->
            filled?.let { add.findViewById<EditText>(it).setText("13700000001") }
            clickAgain(add.findViewById(R.id.tvSaveAddress))
            assertEquals(hint, toast())
        }
        // None of the refused saves reaches the backend.
        assertTrue(backend.requests("/member/memberAddress/add").isEmpty())
    }

    @Test
    fun transferWithWrongSmsCodeShowsStandInMessageAndKeepsBalance() {
        val main = mine()
        click(person(main).findViewById(R.id.clIntegral))
        val transfer = transferForm(after<IntegralAssetsActivity>(main))
        // A code the backend rejects, so the transfer is refused server-side.
        transfer.findViewById<EditText>(R.id.tvCode).setText("000000")
        click(transfer.findViewById(R.id.tvSubmit))
        confirmTransfer()
        waitFor("refused") { toast() == "验证码错误" }
        // The refused transfer keeps the form open.
        assertFalse(transfer.isFinishing)
        // The balance is still exactly 1000.0; the delta is 0.0, since nothing may have moved.
        assertEquals(1000.0, call("GET", "/member/balanceRecharge/getMemberBalance").asJsonObject["balanceAvailable"].asDouble, 0.0)
    }

    // ---- helpers

    private val pages = mutableListOf<ActivityController<*>>()

    /** Ends this test's screens, so their view models' requests and polling end with the test. */
    @After
    fun closePages() = pages.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Opens `T` directly, optionally with an intent, and registers it in `pages`.
     */
    private inline fun <reified T : Activity> show(intent: Intent? = null): T = open<T>(intent).also { pages += it }.get()

    /**
     * Opens the activity that `from` started and registers it in `pages` so it is ended after the
     * test.
     */
    private inline fun <reified T : Activity> after(from: Activity): T = next<T>(from).also { pages += it }.get()

    /** App → LaunchActivity → MainActivity, the privacy policy accepted when asked. */
    private fun launchApp(): MainActivity {
        // The launch screen hands over to the main screen, which is taken from the intent the
        // launch screen started.
        val main = after<MainActivity>(show<LaunchActivity>())
        // The privacy dialog appears only when the policy has not been accepted; when no such
        // dialog is up, nothing is tapped.
        latestDialog()?.findViewById<View>(R.id.tv_agree)?.let { click(it) }
        return main
    }

    /** Logged in as the seeded member, the Mine tab (tab 4) opened with the profile loaded. */
    private fun mine(phone: String = "13800000000"): MainActivity {
        // Launch and login run in this order: login needs the app started, and the tab tap needs
        // the login done.
        val main = launchApp()
        login(phone)
        click(main.findViewById(R.id.personal))
        val user = ConfigLoader.dataStoreConfig.userInfoLiveData
        // The profile counts as loaded once the shown ID matches the stored member's ID; until the
        // stored user exists, the check is false.
        waitFor("profile") { user.value?.memberTemplateBean?.let { text(main, R.id.tvUserId) == "ID:${it.memberId}" } == true }
        return main
    }

    /** The Mine tab's own view (tab 0 holds views with the same ids). */
    private fun person(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<PersonFragment>().first().requireView()

    /**
     * The services adapter is read from the Mine tab's own view, so its data lists the entries
     * shown there.
     */
    private fun services(main: MainActivity) = person(main).findViewById<RecyclerView>(R.id.rvCommonService).adapter as CommonServiceAdapter

    /** Mine tab → settings. */
    private fun setUp(main: MainActivity): SetUpActivity {
        // The settings icon is on the Mine tab's view.
        click(person(main).findViewById(R.id.ivSettings))
        return after<SetUpActivity>(main)
    }

    /** Mine tab → settings → upgrade channel, the level [name] picked in its level dialog. */
    private fun upgradeTo(main: MainActivity, name: String): UpgradeChannelActivity {
        // Settings opens the upgrade page through its upgrades entry.
        val up = after<UpgradeChannelActivity>(setUp(main).also { click(it.findViewById(R.id.EIVUpgrades)) })
        click(up.findViewById(R.id.tvUpgradeLevel))
        val levels = latestDialog()!!
        // The level names load into the dialog asynchronously.
        waitFor("levels") { shown(levels.window!!.decorView, name) }
        click(row(find(levels.window!!.decorView, name)!!))
        // The pick takes effect only on confirm, and then `up` shows that level.
        click(levels.findViewById(R.id.tvConfirm))
        return up
    }

    /** Mine tab → settings → withdrawal accounts. */
    private fun cashAccounts(main: MainActivity): ActivityController<CashAccountListActivity> {
        // The settings screen is opened fresh and registered in `pages` through `after`.
        val setUp = setUp(main)
        click(setUp.findViewById(R.id.EIVBindAliAccount))
        // The controller is returned rather than the activity, so callers can pause and resume the
        // list.
        return next<CashAccountListActivity>(setUp).also { pages += it }
    }

    /** "bind" → the channel picker (from withdrawalMethod) → [channel] → bind. */
    private fun bindNew(accounts: CashAccountListActivity, channel: String) {
        // The bind button needs the channels loaded, so the test waits for that request first.
        waitFor("channels") { backend.requests("/member/cash/withdrawalMethod").isNotEmpty() }
        clickAgain(accounts.findViewById(R.id.tvBind))
        // The picker is a DialogX dialog, found by its title in the top activity's window.
        waitFor("picker") { find(dx(), "绑定新账户") != null }
        val bind = find(dx(), "绑定新账户")!!
        // The channel list is a sibling of the title, found through their common parent.
        val list = (bind.parent as View).findViewById<RecyclerView>(R.id.rcvList)
        waitFor(channel) { shown(list, channel) }
        click(row(find(list, channel)!!))
        // The channel is picked first, then the title view is tapped to go on.
        click(bind)
    }

    /** An Alipay withdrawal account of the seeded member, bound at the stand-in (another test binds one through the app). */
    private fun alipayAtStandIn() {
        // A code is requested first, so the account is added with code 123456.
        call("POST", "/business/msg/commons/SMSAuthCode", """{"mobile":"13800000000"}""")
        call("POST", "/member/cash/add", """{"accountCode":"ALIPAY","accountName":"张三","accountNumber":"zs_alipay","code":"123456"}""")
    }

    /** Withdraw button → pay-password dialog → [pwd] → confirm. */
    private fun withdraw(page: Activity, pwd: String) {
        // `clickAgain` lets the same button be tapped again for a retry.
        clickAgain(page.findViewById(R.id.tvCashRequest))
        waitFor("password dialog") { latestDialog()?.findViewById<View>(R.id.et_pwd) != null }
        val d = latestDialog()!!
        d.findViewById<EditText>(R.id.et_pwd).setText(pwd)
        // The backend decides on the password; the caller waits for its toast.
        click(d.findViewById(R.id.tv_do_pay))
    }

    /** The donate dialog of [assets]: [amount] typed and confirmed; cancelled when the app refuses it. */
    private fun donate(assets: Activity, amount: String) {
        // Callers may tap this button again, hence `clickAgain`.
        clickAgain(assets.findViewById(R.id.tvDonate))
        val d = latestDialog()!!
        d.findViewById<EditText>(R.id.et_donate).setText(amount)
        click(d.findViewById(R.id.tv_sure))
        // A refused amount leaves the dialog open; cancelling it lets the next call open a new
        // one.
        if (d.isShowing) click(d.findViewById(R.id.tv_cancel))
    }

    /** Balance assets → transfer: payee 13900000000 looked up, 10 yuan, pay password typed; the SMS code is left to the caller. */
    private fun transferForm(assets: IntegralAssetsActivity): UserTransferActivity {
        click(assets.findViewById(R.id.tvIntegralTrans))
        val transfer = after<UserTransferActivity>(assets)
        val mobile = transfer.findViewById<EditText>(R.id.etTargetMobile)
        // The field takes focus before typing so that tapping elsewhere moves focus away, which
        // starts the payee lookup.
        mobile.requestFocus()
        mobile.setText("13900000000")
        click(transfer.findViewById(R.id.llPersonInfo)) // leaves the field: the payee is looked up
        // The payee's ID appears once the lookup returns.
        waitFor("payee") { text(transfer, R.id.tvUserId) == "1002" }
        transfer.findViewById<EditText>(R.id.etAmount).setText("10")
        transfer.findViewById<EditText>(R.id.tvPwd).setText("123456")
        return transfer
    }

    /** Taps [v] until the region dialog is up: the button does nothing until the region list has loaded. */
    private fun tapUntil(v: View) = waitFor("region dialog") {
        // Each poll taps again, since taps before the region list has loaded open nothing.
        clickAgain(v)
        // The region dialog is recognised by its list.
        latestDialog()?.findViewById<View>(R.id.rcv_address_list) != null
    }

    /** Province, city and district picked in the region dialog [d]. */
    private fun pick(d: android.app.Dialog, vararg names: String) {
        val list = d.findViewById<RecyclerView>(R.id.rcv_address_list)
        // Each name is waited for, since the next level's names appear only after the previous
        // pick.
        names.forEach { name -> waitFor(name) { shown(list, name) }; click(row(find(list, name)!!)) }
    }

    /** What another client of the stand-in (or the app on another screen) does: one call as the logged-in member; its data. */
    private fun call(method: String, path: String, json: String? = null) =
        (URL(backend.url + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // With no logged-in user the request goes without a token.
            ConfigLoader.dataStoreConfig.userInfoLiveData.value?.access_token?.let { setRequestProperty("Authorization", "Bearer $it") }
            // A body is sent only when given; GET calls send none.
            if (json != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            // Reads the whole response as UTF-8 and returns the envelope's `data` element, which
            // is null when the envelope has none. An error status makes `inputStream` throw,
            // failing the test.
            JsonParser.parseString(inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).asJsonObject["data"]
        }

    /**
     * The main screen's lookups are scoped to the Mine tab's view; returns null when no such view
     * exists.
     */
    private fun text(a: Activity, id: Int) = (if (a is MainActivity) person(a) else a.window.decorView).findViewById<TextView>(id)?.text?.toString()

    /** Confirms the transfer in its DialogX dialog (the one showing the payee's phone). */
    private fun confirmTransfer() {
        // The dialog is found through the payee phone field that only it shows.
        waitFor("confirm dialog") { dx().findViewById<View>(R.id.tvUserPhone) != null }
        var dialog: View = dx().findViewById(R.id.tvUserPhone)
        // Climbs from the phone field to the first ancestor that also holds the confirm button.
        while (dialog.findViewById<View>(R.id.tvConfirm) == null) dialog = dialog.parent as View
        click(dialog.findViewById(R.id.tvConfirm))
    }

    /** Confirms the DialogX notice that asks [question]. */
    private fun confirm(question: String) {
        waitFor(question) { find(dx(), question) != null }
        // The question text is only an entry point; the climb finds the dialog container holding
        // the confirm button.
        var dialog: View = find(dx(), question)!!
        while (dialog.findViewById<View>(R.id.confirmText) == null) dialog = dialog.parent as View
        click(dialog.findViewById(R.id.confirmText))
    }

    /** Where DialogX shows its dialogs: the top activity's window. */
    private fun dx(): View = BaseDialog.getTopActivity()!!.window.decorView


    /** The list row that holds [v]. */
    private fun row(v: View): View {
        var p = v
        // `v` must lie inside a list item: the climb stops at the view whose parent is the
        // `RecyclerView`.
        while (p.parent !is RecyclerView) p = p.parent as View
        return p
    }
}
