package com.solvalin.mall

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.compose.ui.main.activity.LaunchActivity
import com.solvalin.mall.compose.ui.main.activity.MainActivity
import com.solvalin.mall.http.resp.BannerListBean
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.solvalin.mall.stub.backend.MallBackend
import com.sysavan.library.environment.entity.UrlEnvEntity
import com.sysavan.library.request.HttpApiService
import org.junit.Assert.assertEquals
import androidx.datastore.preferences.core.edit
import com.sysavan.library.core.ZBase
import kotlinx.coroutines.runBlocking
import com.solvalin.mall.http.request.TokenInterceptor
import okhttp3.Interceptor
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/**
 * Base of the job tests: the app runs under Robolectric against the backend stand-in of stubs/backend,
 * which it reaches through its own environment setting (what SwitchDomainActivity stores).
 */
@RunWith(RobolectricTestRunner::class)
abstract class MallTest {

    companion object {
        /** The stand-in's port: the app's repositories keep the services they first built for the whole JVM. */
        private var port = 0

        /** The token interceptor those first-built services hold (Robolectric makes a new App for each test). */
        private var interceptor: Interceptor? = null
    }

    /** A fresh stand-in for each test, on the same port, so what one test writes is not seen by the next. */
    lateinit var backend: MallBackend

    /** The device's gallery (Robolectric's own cannot open an entry for writing): what the app saves to MediaStore. */
    class Gallery : ContentProvider() {
        val saved = mutableMapOf<Uri, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, saved.size + 1L).also { saved[it] = File.createTempFile("gallery", ".png").apply { deleteOnExit() } }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(saved[uri], ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = if (uri in saved) 1 else 0
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/png"
    }

    lateinit var gallery: Gallery

    @Before
    fun pointAppAtStandIn() {
        gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        backend = MallBackend.start(port)
        port = backend.url.substringAfterLast(':').toInt()
        HttpApiService.envModel.setEnvEntity(UrlEnvEntity("STAND_IN", "API_STAND_IN", "stand-in", backend.url))
        val first = interceptor ?: HttpApiService.interceptor!!.also { interceptor = it }
        HttpApiService.init(first)
        (first as TokenInterceptor).token = null
    }

    /** The app's DataStore outlives Robolectric's per-test reset: clear it (login, cached pages) after each test. */
    @After
    fun resetStoredData() {
        // Logged out first: a profile refresh still under way then finds no user and stores none.
        ConfigLoader.dataStoreConfig.userInfoLiveData.value = null
        backend.stop()
        runBlocking {
            // The chosen environment stays: the poster/QR service reads it only when first used.
            ZBase.datastore.edit { data -> data.asMap().keys.filterNot { "API_ENVIRONMENT_CODE" in it.name }.forEach { data.remove(it) } }
        }
    }

    /** Runs the main looper until [done] holds, while requests travel to the stand-in and back. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts [T] with [intent] and keeps it resumed. */
    inline fun <reified T : Activity> open(intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, intent).setup()

    /** The next activity that [from] started (first started, first handed out), brought up. */
    inline fun <reified T : Activity> next(from: Activity): ActivityController<T> {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, started?.component?.className)
        return Robolectric.buildActivity(T::class.java, started).setup()
    }

    /** App → LaunchActivity → MainActivity, privacy policy accepted: the 5-tab main screen. */
    fun start(): MainActivity {
        val launch = open<LaunchActivity>().get()
        val main = next<MainActivity>(launch).get()
        latestDialog()?.findViewById<View>(R.id.tv_agree)?.let { click(it) }
        return main
    }

    /** A member of the stand-in of its own, registered straight at the stand-in, for jobs that change the account. */
    fun newAccount(pwd: String = "123456"): String {
        val phone = "1370" + (1000000..9999999).random()
        fun post(path: String, json: String) = (URL(backend.url + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(json.toByteArray()) }
            inputStream.use { it.readBytes() }
        }
        post("/business/msg/commons/SMSCode", """{"mobile":"$phone"}""")
        post("/member/frontLogin/oauth/registerMember", """{"phone":"$phone","code":"123456","longinPwd":"$pwd","payPwd":"123456"}""")
        return phone
    }

    /** Logs in through LoginActivity with a seeded account of the stand-in (password login). */
    fun login(phone: String = "13800000000", password: String = "123456"): LoginActivity {
        // a member logged in before is logged out first, once the app has stored that member's data: a late store would bring it back
        val user = ConfigLoader.dataStoreConfig.userInfoLiveData.value
        if (user != null) runCatching { waitFor("member data", 3000) { user.memberTemplateBean != null } }.also { Thread.sleep(300); waitFor { true } }
        val before = user?.access_token.also { ConfigLoader.dataStoreConfig.userInfoLiveData.value = null }
        val login = open<LoginActivity>().get()
        login.findViewById<EditText>(R.id.tvPhone).setText(phone)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        click(login.findViewById(R.id.tvLogin))
        waitFor("login") { ConfigLoader.dataStoreConfig.userInfoLiveData.value?.access_token.let { it != null && it != before } }
        return login
    }

    /** Mine tab → the service grid's entry [name] (listed once the member is loaded): tapped. */
    fun tapService(main: MainActivity, name: String) {
        click(main.findViewById(R.id.personal))
        val grid = main.findViewById<RecyclerView>(R.id.rvCommonService)
        waitFor(name) { find(grid, name) != null }
        var row: View = find(grid, name)!!
        while (row.parent !== grid) row = row.parent as View
        click(row)
    }

    /** Mine tab → the top banner that names [page] (no routerType; androidPageIndex is its class): tapped. */
    fun tapBanner(main: MainActivity, page: Class<out Activity>) {
        click(main.findViewById(R.id.personal))
        val banner = main.findViewById<Banner<*, *>>(R.id.personalBanner)
        waitFor("banners") { banner.realCount > 0 }
        val at = (0 until banner.realCount).first { (banner.adapter.getData(it) as BannerListBean).androidPageIndex == page.name } +
            if (banner.isInfiniteLoop) 1 else 0
        banner.setCurrentItem(at, false)
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor("banner of ${page.simpleName}") { pager.findViewHolderForAdapterPosition(at) != null }
        click(pager.findViewHolderForAdapterPosition(at)!!.itemView)
    }

    /** The text of the app's latest toast (the base library's toast layout). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.sysavan.library.core.R.id.txtToast)?.text?.toString()

    /** [v] and every view under it. */
    fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** The shown text view under [root] that reads [text]. */
    open fun find(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    fun shown(root: View, text: String) = find(root, text) != null

    /** The member taps [opener] on [from] and picks a new photo ([height] px high) in the gallery; the picked file. */
    fun pickPhoto(from: Activity, opener: View, name: String, height: Int = 30): File {
        shadowOf(from.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // the member takes a moment: past the picker's 600 ms double-tap guard (a static, while the clock restarts with each test)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, SystemClock.elapsedRealtime() - 600)
        click(opener)
        val picker = next<PictureSelectorSupporterActivity>(from).get()
        val photo = File(picker.cacheDir, name).apply { ImageIO.write(BufferedImage(40, height, BufferedImage.TYPE_INT_RGB), "png", this) }
        picker.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
            .confirmSelect(LocalMedia.generateLocalMedia(picker, photo.absolutePath), false)
        click(picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select))
        return photo
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** When [click] last tapped, by the app's clock (its double-tap guards read System.currentTimeMillis). */
    private var tapped = 0L

    fun click(view: View) {
        view.performClick()
        tapped = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A further tap on a control: once the app's clock is past its 500 ms double-tap guard since the last tap. */
    fun clickAgain(view: View) {
        waitFor("the double-tap guard") { System.currentTimeMillis() - tapped > 500 }
        click(view)
    }
}
