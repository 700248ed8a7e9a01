package com.solvalin.mall.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.solvalin.mall.MallTest
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.login.RegisterActivity
import com.solvalin.mall.compose.ui.main.activity.LaunchActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.compose.ui.main.fragment.CartFragment
import com.solvalin.mall.compose.ui.main.fragment.HomeRecommendCateFragment1
import com.solvalin.mall.compose.ui.main.fragment.MainCategoryFragment
import com.solvalin.mall.compose.ui.main.fragment.MembersAreaFragment
import com.solvalin.mall.compose.ui.main.fragment.PersonFragment
import com.solvalin.mall.compose.ui.mall.activity.SpecialPageActivity
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.stub.backend.MallBackend
import com.sysavan.library.core.crash.CustomActivityOnCrash
import com.sysavan.library.core.util.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** App → LaunchActivity → MainActivity: privacy consent, the five tabs, cart badge, new-user topic, halt notice. */
class StartTest : MallTest() {

    /**
     * Controllers in start order; close walks them reversed so MainActivity ends before the
     * LaunchActivity that opened it, and runCatching keeps one failing teardown from skipping the
     * rest.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Ends this test's activities, so their polling and event subscriptions end with it. */
    @After
    fun close() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** The launcher start on a fresh install: LaunchActivity hands over to MainActivity, which asks for consent. */
    private fun launch(): MainActivity {
        // Clearing the consent flag makes each launch look like a fresh install, so the consent
        // dialog shows even if an earlier test agreed.
        PreferencesUtils.put("PREFERENCES_KEY_PRIVACY_POLICY", false)
        val launch = open<LaunchActivity>().also { opened += it }.get()
        return next<MainActivity>(launch).also { opened += it }.get()
    }

    /**
     * The !! fails the test at once if no dialog with an agree button is showing on this
     * MainActivity.
     */
    private fun accepted() = launch().also { click(dialog(it) { d -> d.findViewById<View>(R.id.tv_agree) != null }!!.findViewById(R.id.tv_agree)) }

    /**
     * generateSequence unwraps baseContext until it reaches a non-wrapper, and the identity check
     * against the activity excludes dialogs of other activities; lastOrNull prefers the most
     * recently shown match and yields null when none fits.
     */
    private fun dialog(a: Activity, has: (Dialog) -> Boolean) =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === a } && has(it) }

    /** The receivers that WeChat's SDK start registers: the SDKs start only after consent. */
    private fun sdkStarts() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP") }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * single throws on zero or several visible fragments in the container, so each check also
     * proves the previous tab was hidden.
     */
    private fun shownTab(main: MainActivity) = main.supportFragmentManager.fragments.single { it.id == R.id.container && !it.isHidden }

    /** The view [id] in the list row showing [text], scrolling the lists until it is laid out. */
    private fun row(root: View, text: String, id: Int): View {
        // Flattens the view tree depth first, with the root before its children.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        var found: View? = null
        waitFor("row '$text'") {
            // A row is a direct child of a RecyclerView whose subtree has a TextView containing
            // the text; the id is then looked up inside that row only, so a row lacking that view
            // still counts as not found.
            found = all(root).firstOrNull { v -> v.parent is RecyclerView && all(v).any { it is TextView && it.text.contains(text) } }?.findViewById(id)
            // Scrolling every list by 300 px per try brings rows that were not yet laid out into
            // view, including those of nested lists.
            if (found == null) all(root).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 300) }
            found != null
        }
        return found!!
    }

    @Test
    fun launchAskConsentThenFiveTabs() {
        // The baseline makes the check relative: receivers already registered on the shared
        // application do not count.
        val sdk = sdkStarts()
        val main = launch()
        // App installs the crash handler that opens DefaultErrorActivity
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.startsWith(CustomActivityOnCrash::class.java.name))
        val consent = dialog(main) { it.findViewById<View>(R.id.tv_agree) != null }!!
        assertTrue(consent.text(R.id.tv_content).contains("《用户协议》和《隐私政策》"))
        // Before consent, no tab fragment is attached to the container.
        assertTrue(main.supportFragmentManager.fragments.none { it.id == R.id.container })
        click(consent.findViewById(R.id.tv_agree))
        assertTrue(PreferencesUtils.getBoolean("PREFERENCES_KEY_PRIVACY_POLICY", false))
        // Exactly one new WeChat receiver: the SDK start ran once, after agreeing.
        assertEquals(sdk + 1, sdkStarts())
        assertTrue(shownTab(main) is HomeRecommendCateFragment1)
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(listOf("首页", "分类", "会员专区", "购物车", "我的"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // Tabs 1 to 4 come first and home last, so home must be shown again after being hidden.
        listOf(1 to MainCategoryFragment::class, 2 to MembersAreaFragment::class, 3 to CartFragment::class, 4 to PersonFragment::class,
            0 to HomeRecommendCateFragment1::class).forEach { (i, type) ->
            bar.selectedItemId = bar.menu.getItem(i).itemId
            waitFor { true }
            assertEquals(type, shownTab(main)::class)
        }
    }

    @Test
    fun declinedConsentClosesAppAndStartsNoSdk() {
        val sdk = sdkStarts()
        val main = launch()
        click(dialog(main) { it.findViewById<View>(R.id.tv_disagree) != null }!!.findViewById(R.id.tv_disagree))
        assertTrue(main.isFinishing)
        // An unchanged receiver count means no SDK started.
        assertEquals(sdk, sdkStarts())
        assertFalse(PreferencesUtils.getBoolean("PREFERENCES_KEY_PRIVACY_POLICY", false))
    }

    @Test
    fun cartBadgeShowsCartNumAndFollowsAdd() {
        login()
        // nextStartedActivity removes each intent as it returns it, so this loop drains the queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // LoginActivity's return to MainActivity
        val main = accepted()
        val token = ConfigLoader.dataStoreConfig.userInfoLiveData.value!!.access_token
        // The sum is over cart lines: lines with buyNum 2 and 1 give 3, so the badge must then
        // read "4".
        val before = backend.state.member(token).cart.sumOf { it["buyNum"].asInt }
        click(row(main.window.decorView, "有机高山绿茶", R.id.iv_add_cart))
        fun badge() = main.findViewById<TextView>(R.id.tv_badge)?.text?.toString()
        waitFor("badge ${before + 1}, shows ${badge()}") { badge() == "${before + 1}" }
        assertEquals(before + 1, backend.state.member(token).cart.sumOf { it["buyNum"].asInt })
    }

    @Test
    fun newUserTopicPopUpAfterSignUpOpensTopic() {
        val main = accepted() // the consent starts JPush, which registers this install
        val id = JPushInterface.getRegistrationID(main)
        assertTrue(id.isNotEmpty())
        // a new user signs up; the registration id is saved for the account, and the sign-up event shows the topic
        val b = open<RegisterActivity>().also { opened += it }.get().viewBinding
        // A random seven-digit suffix gives a fresh eleven-digit number, so sign-up does not hit
        // an existing member.
        val phone = "1350" + (1000000..9999999).random()
        b.phone.setText(phone)
        click(b.codeBtn)
        waitFor("code sent") { toast() == "验证码已经发送到您的手机" }
        b.longinPwdET.setText("abc123")
        b.code.setText("123456")
        b.checkBox.isChecked = true
        click(b.tvRegister)
        // Polls until a request body carries this install's registration id.
        waitFor("registration id saved") { backend.requests("/member/saveMemberJpushCode").any { it.body.contains("\"jpushCode\":\"$id\"") } }
        // The bearer token of the last such request maps to a member whose mobile must be the
        // number just registered; the lock matches the backend threads that write state.
        assertEquals(phone, synchronized(backend.state) { backend.state.member(backend.requests("/member/saveMemberJpushCode").last().authorization!!.removePrefix("Bearer ")).mobile })
        waitFor("topic pop-up") { dialog(main) { it.findViewById<View>(R.id.shape_image) != null } != null }
        click(dialog(main) { it.findViewById<View>(R.id.shape_image) != null }!!.findViewById(R.id.shape_image))
        val topic = shadowOf(main).nextStartedActivity
        assertEquals(SpecialPageActivity::class.java.name, topic.component?.className)
        assertEquals("2", topic.getStringExtra("decoId"))
    }

    @Test
    fun systemHaltShowsNoticeAndClosesApp() {
        val notice = JsonParser.parseString("""{"halt_title":"系统维护","halt_content":"系统升级中","halt_user":"运维部","halt_time":"06-01 02:00"}""")
        // A non-null halt route makes the backend's answer fail every other path with 600; it is
        // set under the same lock the backend reads it under.
        synchronized(backend.state) { backend.routes.add(MallBackend.HALT, notice) }
        try {
            val main = accepted()
            waitFor("halt notice") { dialog(main) { it.findViewById<View>(R.id.tvName) != null } != null }
            val d = dialog(main) { it.findViewById<View>(R.id.tvName) != null }!!
            // Each value of the notice must appear in its own view, in the order title, content,
            // name, time.
            assertEquals(listOf("系统维护", "系统升级中", "运维部", "06-01 02:00"), listOf(R.id.tvTitle, R.id.tvContent, R.id.tvName, R.id.tvTime).map { d.text(it) })
            click(d.findViewById(R.id.tv_ok))
            assertTrue(main.isFinishing)
        } finally {
            // other MainActivities still subscribed ask for the notice too: let their asks land first
            var n = -1
            // Polls until the count of halt requests is unchanged across two checks 300 ms apart;
            // n starts at -1 so the first check never matches.
            waitFor { backend.requests(MallBackend.HALT).size.let { m -> (m == n).also { n = m; Thread.sleep(300) } } }
            // JsonNull is what the backend treats as no halt, so later tests get normal answers.
            synchronized(backend.state) { backend.routes.add(MallBackend.HALT, JsonNull.INSTANCE) }
        }
    }
}
