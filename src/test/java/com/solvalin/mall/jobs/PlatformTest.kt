/*
 * Drives the app under Robolectric through its platform features: the consent dialog and agreement
 * page, push notifications and deep links that enter through LaunchActivity, a polled red-packet
 * pop-up, the announcement and version-update dialogs, and the page that switches the backend
 * address. Every activity brought up goes through `kept`, which records its controller in `opened`
 * so that `close` tears them all down after each test. Dialogs are found among the shown dialogs
 * by the activity that owns them and by a view id they contain. `serving` swaps one route's JSON
 * answer in `backend` for the length of a block. Tests usually sign in, launch MainActivity
 * through LaunchActivity, then assert on started intents, views and the requests `backend`
 * recorded.
 */
package com.solvalin.mall.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.compose.ui.main.activity.AgreementActivity
import com.solvalin.mall.compose.ui.main.activity.LaunchActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.activity.SwitchDomainActivity
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.compose.ui.personal.AssetsActivity
import com.solvalin.mall.compose.ui.personal.CouponActivity
import com.solvalin.mall.compose.ui.personal.SetUpActivity
import com.solvalin.mall.compose.vm.AccountViewModel
import com.solvalin.mall.config.ConfigLoader
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.request.HttpApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Agreement text, push and deep link, red packet, version and announcement, backend switch. */
class PlatformTest : MallTest() {

    /**
     * Controllers are added in the order their activities were brought up. `close` walks this list
     * reversed, so later screens are destroyed before the screens that started them.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Registers the controller for teardown and returns its activity, so callers can chain
     * straight to the activity.
     */
    private fun <T : Activity> ActivityController<T>.kept() = also { opened += it }.get()

    /** The next activity that was started, from any context, brought up. */
    private inline fun <reified T : Activity> started(): T {
        // The application shadow records starts from every context. If nothing was started,
        // `intent` is null and the class-name assertion fails. The same intent is then used to
        // build and fully set up the activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().kept()
    }

    /** Launcher → LaunchActivity → MainActivity, consent given ([fresh]: a new install that still asks for it). */
    private fun launch(fresh: Boolean = false, intent: Intent? = null): MainActivity {
        // The privacy flag is written before LaunchActivity exists. `fresh = true` stores false,
        // which is the state the consent-dialog test depends on.
        PreferencesUtils.put("PREFERENCES_KEY_PRIVACY_POLICY", !fresh)
        return next<MainActivity>(open<LaunchActivity>(intent).kept()).kept()
    }

    /**
     * Follows each dialog's context through ContextWrapper.baseContext until it reaches the
     * activity, so a dialog built on a wrapped context still matches. If two showing dialogs both
     * hold the id, lastOrNull returns the one shown later.
     */
    private fun dialog(a: Activity, id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === a } && it.findViewById<View>(id) != null }

    private fun waitDialog(a: Activity, id: Int): Dialog {
        // The wait label uses the resource entry name, so a timeout names the missing view. The
        // lookup is then repeated to get the dialog itself.
        waitFor("dialog with ${a.resources.getResourceEntryName(id)}") { dialog(a, id) != null }
        return dialog(a, id)!!
    }

    /**
     * If the dialog lacks the id, findViewById yields null and this call throws.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Replaces the stand-in's fixed answer of [path] while [block] runs, as its operator would. */
    private fun <T> serving(path: String, answer: String, block: () -> T): T {
        // `old` is declared non-null, so `path` is expected to already have an answer to restore.
        val old: JsonElement = backend.routes[path]
        // The swap and the restore both hold the monitor of backend.state.
        synchronized(backend.state) { backend.routes.add(path, JsonParser.parseString(answer)) }
        try {
            return block()
        } finally {
            // Runs even when an assertion inside `block` fails, so later tests see the original
            // answer.
            synchronized(backend.state) { backend.routes.add(path, old) }
        }
    }

    /** Logs in through LoginActivity; the MainActivity it returns to is dropped: each test brings up its own. */
    private fun signIn(phone: String = "13800000000") {
        val login = login(phone)
        // the login call has ended, so its start of MainActivity is posted; it is run, then dropped
        val calls = ViewModelProvider(login)[AccountViewModel::class.java].viewModelScope.coroutineContext.job
        // No child left means the login request's coroutine has finished.
        waitFor("login call") { calls.children.none() }
        // A wait whose condition is already met, used here so that the posted start described
        // above gets its turn before the drain.
        waitFor { true }
        // Drains every recorded start, so later checks of started activities see only what the
        // test itself caused.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun pushOpened(extras: String) {
        // setPackage limits delivery to this app's own receivers. The extras carry the JSON
        // payload with msg_type and business_id.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName).putExtra("cn.jpush.android.EXTRA", extras))
        waitFor { true }
    }

    /** A deep link as the system hands it to LaunchActivity (the code names no scheme; any data with the JSON works). */
    private fun link(routerType: String, value: String) =
        Intent(app, LaunchActivity::class.java).setData(Uri.parse("mall://open?data={%22routerType%22:%22$routerType%22,%22value%22:%22$value%22}"))

    @Test
    fun privacyLinkInConsentDialogShowsPolicyText() {
        // `fresh = true` leaves consent unset, so the consent dialog is up when MainActivity is
        // reached.
        val main = launch(fresh = true)
        // The consent dialog is picked by its agree button, and its text view holds the clickable
        // policy titles.
        val content = dialog(main, R.id.tv_agree)!!.findViewById<TextView>(R.id.tv_content)
        // The span is looked up at the first character of the privacy title and must be exactly
        // one ClickableSpan.
        val at = content.text.indexOf("《隐私政策》")
        (content.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(content)
        val page = next<AgreementActivity>(main).kept()
        val web = shadowOf(page.findViewById<WebView>(R.id.webview))
        // The agreement HTML is loaded through loadDataWithBaseURL only after the agreement
        // request returns, hence the wait.
        waitFor("policy text") { web.lastLoadDataWithBaseURL != null }
        // The agreement code travels as a query parameter of the detail request.
        assertEquals("privacy_policy", backend.requests("/business/system/agreement/detail").last().query["agreementCode"])
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("欢迎使用索瓦林商城。我们仅为提供购物服务收集必要的信息。"))
        assertNotNull(find(page.window.decorView, "隐私政策"))
    }

    @Test
    fun pushOpensTopicAndDeepLinkOpensCoupons() {
        signIn()
        // Consent is set so that LaunchActivity forwards straight to MainActivity instead of
        // asking.
        PreferencesUtils.put("PREFERENCES_KEY_PRIVACY_POLICY", true)
        pushOpened("""{"msg_type":"TOPIC","business_id":"2"}""")
        // Opening the push starts LaunchActivity, which forwards to MainActivity.
        next<MainActivity>(started<LaunchActivity>()).kept()
        // MainActivity then starts the topic page, and business_id "2" arrives as the decoId
        // extra.
        val topic = shadowOf(app).nextStartedActivity
        assertEquals(SpecialPageActivity::class.java.name, topic.component?.className)
        assertEquals("2", topic.getStringExtra("decoId"))
        // When signed in, the ADMIN_GIFT_COUPON link routes to the coupon page.
        launch(intent = link("ADMIN_GIFT_COUPON", "1"))
        assertEquals(CouponActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun pointsPushOpensThePointsLedger() {
        signIn()
        PreferencesUtils.put("PREFERENCES_KEY_PRIVACY_POLICY", true)
        pushOpened("""{"msg_type":"INTEGRAL_CHANGE","business_id":"1"}""")
        next<MainActivity>(started<LaunchActivity>()).kept()
        // The sequence stops at the first null. If AssetsActivity was never started, `first`
        // throws; other starts before it are skipped.
        val pushed = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AssetsActivity::class.java.name }
        val assets = Robolectric.buildActivity(AssetsActivity::class.java, pushed).setup().kept()
        assertEquals(0, assets.viewBinding.viewPager.currentItem) // 0 积分流水, 1 释放流水
    }

    @Test
    fun loggedOutPushCarriesNothingAndLinkAsksLogin() {
        ConfigLoader.dataStoreConfig.logout()
        // The push below must see a signed-out state, so the test waits until the user info is
        // cleared.
        waitFor { ConfigLoader.dataStoreConfig.userInfoLiveData.value == null }
        pushOpened("""{"msg_type":"TOPIC","business_id":"2"}""")
        val pushed = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, pushed.component?.className)
        // Signed out, LaunchActivity is started without a "notification" extra.
        assertNull(pushed.getStringExtra("notification"))
        launch(intent = link("ADMIN_GIFT_COUPON", "1"))
        // The same coupon link that opens coupons when signed in asks for login here.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun grabCashRedPacketFromPollingPopUp() {
        signIn("13600000000") // the stand-in has this member poll every second
        val main = launch()
        // The packet dialog is identified by its shape_image view.
        val packet = waitDialog(main, R.id.shape_image)
        // The packet has no close button, so it can only be opened.
        assertEquals(View.GONE, packet.findViewById<View>(R.id.iv_close).visibility)
        click(packet.findViewById(R.id.shape_image))
        val result = waitDialog(main, R.id.tvAmount)
        assertEquals(listOf("运气爆棚，喜得现金", "8.88", "开心收下"), listOf(R.id.tvTitle, R.id.tvAmount, R.id.tvClose).map { result.text(it) })
        // Opening the packet dismisses it before the result dialog shows.
        assertFalse(packet.isShowing)
        val token = ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.access_token
        // The grabbed amount is credited to the member's balance held in backend.state.
        assertEquals("8.88", backend.state.member(token).info["memberBalance"].asString)
    }

    @Test
    fun announcementThenUpdateDownloadsAndInstalls() {
        // Marks announcement "1" as not yet shown, so it pops up on launch.
        PreferencesUtils.put(PreferencesUtils.getHomeTipKey("Announcement", "1"), false)
        // Likewise clears the shown flag for version 1.0.2, so its update dialog may appear.
        PreferencesUtils.put("1.0.2_show", false)
        serving("/mall/openapi/appVersionConfig/getAppVersion", """{"version":"1.0.2","versionNum":2,"versionFigNum":1,
                "tipContent":"新增红包雨","packageLink":"{base}/apk/mall-1.0.2.apk"}""") {
            val main = launch()
            val notice = waitDialog(main, R.id.tv_ok)
            assertEquals("欢迎使用索瓦林商城，新人注册即可领取优惠券。", notice.text(R.id.tv_content))
            click(notice.findViewById(R.id.tv_ok))
            // Confirming the notice records its tip key as true, which keeps it from showing
            // again.
            assertTrue(PreferencesUtils.getBoolean(PreferencesUtils.getHomeTipKey("Announcement", "1"), false))
            // The update dialog only follows once the announcement is closed.
            val update = waitDialog(main, R.id.tv_upgrade)
            assertEquals(listOf("V1.0.2", "新增红包雨"), listOf(R.id.tv_version, R.id.tv_content).map { update.text(it) })
            click(update.findViewById(R.id.tv_upgrade))
            var install: Intent? = null
            // nextStartedActivity consumes the intent, so the first non-null one is kept in
            // `install` and later polls do not overwrite it with null.
            waitFor("install") { (install ?: shadowOf(app).nextStartedActivity).also { install = it } != null }
            // The progress text changes to this once the download finishes.
            waitFor("download done") { update.text(R.id.tv_progress) == "下载完成，点击此处安装" }
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            // Exactly one request for the package means the download was not repeated.
            assertEquals(1, backend.requests("/apk/mall-1.0.2.apk").size)
        }
    }

    @Test
    fun versionClickUpToDateThenForcedUpdateHasNoClose() {
        signIn()
        val main = launch()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Selecting the personal tab brings up the settings icon clicked next.
        bar.selectedItemId = R.id.personal
        waitFor { true }
        click(main.findViewById(R.id.ivSettings))
        val setUp = next<SetUpActivity>(main).kept()
        click(setUp.findViewById(R.id.EIVVersion))
        // With the default version answer, the check reports that the app is current.
        waitFor("up to date toast") { toast() == "当前已是最新版本" }
        serving("/mall/openapi/appVersionConfig/getAppVersion", """{"version":"2.0.0","versionNum":2,"versionFigNum":2,"tipContent":"必须升级"}""") {
            clickAgain(setUp.findViewById(R.id.EIVVersion))
            // For this answer the update dialog hides its close button, so the update cannot be
            // dismissed.
            assertEquals(View.GONE, waitDialog(setUp, R.id.tv_upgrade).findViewById<View>(R.id.iv_close).visibility)
        }
    }

    @Test
    fun imageAnnouncementClosesByItsIcon() {
        // An empty content with an image url gives the image form of the announcement.
        serving("/mall/openapi/announcement/getAnnouncement", """{"content":"","frequency":"1","url":"{base}/img/notice.png","version":"img-1","linkText":null}""") {
            val main = launch()
            val notice = waitDialog(main, R.id.shape_image)
            // The image announcement is closed by its own close icon, not by an OK button.
            click(notice.findViewById(R.id.iv_close))
            assertFalse(notice.isShowing)
        }
    }

    /** Logged in, Mine tab → the banner that opens SwitchDomainActivity. */
    private fun switchDomain(): SwitchDomainActivity {
        signIn()
        val main = launch()
        tapBanner(main, SwitchDomainActivity::class.java)
        return next<SwitchDomainActivity>(main).kept()
    }

    @Test
    fun manualUrlIsSavedAndUsedForRequests() {
        val env = HttpApiService.envModel
        val page = switchDomain()
        val field = page.findViewById<EditText>(R.id.et_domain_name_content)
        // The field opens prefilled with the address currently in use.
        assertEquals(env.getEnvEntity().url, field.text.toString())
        // the stand-in's address under another name: a url other than the current one is saved
        val typed = backend.url.replace("127.0.0.1", "localhost")
        // Manual entry must be selected before the typed value counts.
        click(page.findViewById(R.id.rb_type_manual_entry))
        field.setText(typed)
        click(page.findViewById(R.id.tv_save_btn))
        // Saving asks for confirmation and warns that a restart is needed.
        assertNotNull(find(page.window.decorView, "修改后，需手动重启App"))
        click(find(page.window.decorView, "确定")!!)
        // The environment's url changes as soon as the save is confirmed.
        assertEquals(typed, env.getEnvEntity().url)
        // Persistence is checked in the datastore by any stored value that mentions both EDIT_TYPE
        // and the typed url.
        waitFor("saved") { runBlocking { ZBase.datastore.data.first() }.asMap().values.any { "EDIT_TYPE" in "$it" && typed in "$it" } }
        // The request count is taken before the relaunch, so the wait below sees only new traffic.
        val before = backend.requests.size
        next<MainActivity>(started<LaunchActivity>()).kept()
        // New requests reaching `backend` show that the typed address is in use.
        waitFor("a request at the stand-in") { backend.requests.size > before }
    }

    @Test
    fun emptyOrSchemelessUrlIsRefused() {
        val page = switchDomain()
        // The current entry is captured so the refusals can be shown to leave it unchanged.
        val before = HttpApiService.envModel.getEnvEntity()
        click(page.findViewById(R.id.rb_type_manual_entry))
        val field = page.findViewById<EditText>(R.id.et_domain_name_content)
        field.setText("")
        click(page.findViewById(R.id.tv_save_btn))
        // An empty field is refused with its own toast.
        waitFor("empty refused") { toast() == "请输入url地址" }
        // A value without a scheme is refused with a different toast.
        field.setText("127.0.0.1:80")
        clickAgain(page.findViewById(R.id.tv_save_btn))
        waitFor("no scheme refused") { toast() == "请输入正确的url地址" }
        // Neither refused value replaced the address.
        assertEquals(before.url, HttpApiService.envModel.getEnvEntity().url)
    }
}
