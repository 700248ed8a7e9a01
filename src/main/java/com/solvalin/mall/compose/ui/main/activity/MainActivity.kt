/*
 * Runs the main shopping screen: five tab fragments share one container under a bottom navigation
 * bar, with a privacy consent gate, a cart badge, a new-user topic popup, a maintenance notice and
 * red-packet popups. initView restores fragment references and either handles a pending
 * notification and opens the home tab, or shows the consent dialog first. initData wires LiveData
 * from MainViewModel to the dialogs and the badge. Tab clicks go through setNavigationPosition,
 * which hides all fragments and shows or adds one. pollRedPacket decides whether the view model
 * keeps polling for red packets; it runs again on resume, tab switches, login changes and dialog
 * dismissals.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import cn.jpush.android.api.JPushInterface
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.ext.loadImage
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.ActivityManager
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.weixin.wxService
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.imageview.ShapeableImageView
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.ui.main.fragment.CartFragment
import com.solvalin.mall.compose.ui.main.fragment.HomeRecommendCateFragment1
import com.solvalin.mall.compose.ui.main.fragment.MainCategoryFragment
import com.solvalin.mall.compose.ui.main.fragment.MembersAreaFragment
import com.solvalin.mall.compose.ui.main.fragment.PersonFragment
import com.solvalin.mall.compose.vm.MainViewModel
import com.solvalin.mall.config.AppConstants
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityMainBinding
import com.solvalin.mall.ext.clickSpan
import com.solvalin.mall.http.resp.Data
import com.solvalin.mall.http.resp.GrabRedPacketResult
import com.solvalin.mall.utils.DecoUtils
import com.solvalin.mall.utils.JPushNotificationClickUtils
import com.luck.picture.lib.utils.DensityUtil
import com.tencent.bugly.crashreport.CrashReport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : CommonActivity<ActivityMainBinding>() {

    /**
     * Kept so onAppMaintain can skip a second halt-message request while the maintenance dialog is
     * still visible.
     */
    internal var appMaintainDialog: Dialog? = null

    // 分类fragment
    private var mainCategoryFragment: MainCategoryFragment? = null

    // 会员专区fragment
    private var membersAreaFragment: MembersAreaFragment? = null

    // 购物车fragment
    private var cartFragment: CartFragment? = null

    // 个人中心fragment
    private var personFragment: PersonFragment? = null
    /**
     * Read once from the launching intent. Only the already-consented branch of initView handles
     * it; the agree button does not.
     */
    private val notificationData by lazy { intent?.getStringExtra("notification") }

    private val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    // 首页fragment
    private var homeParentFragment: HomeRecommendCateFragment1? = null
    /**
     * Inflated once and reused. setBadge detaches it before re-adding, so it never has two
     * parents.
     */
    private val cartNumView by lazy {
        layoutInflater.inflate(R.layout.layout_badge_view, null)
    }

    /**
     * Both red-packet dialogs are tracked so pollRedPacket can stop polling while either is
     * showing. Each is set back to null when it is dismissed.
     */
    internal var redbackDialog: Dialog? = null
    internal var redbackResultDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the FragmentManager has already restored the fragments. Re-binding the
        // fields lets setNavigationPosition show them instead of adding duplicates to the
        // container.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is HomeRecommendCateFragment1 -> homeParentFragment = it
                is MainCategoryFragment -> mainCategoryFragment = it
                is MembersAreaFragment -> membersAreaFragment = it
                is CartFragment -> cartFragment = it
                is PersonFragment -> personFragment = it
            }
        }
        initBottomTab()
        // 未同意隐私政策时先弹出隐私政策
        if (PreferencesUtils.getBoolean("PREFERENCES_KEY_PRIVACY_POLICY", false)) {
            notificationData?.let { JPushNotificationClickUtils.dealClick(this, it) }
            setNavigationPosition(0)
        } else {
            showPrivacyPolicyDialog()
        }

        // initData repeats the same guarded call, so whichever of the two runs second does
        // nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun onAppMaintain() {
        // 避免重复弹框提示
        if (appMaintainDialog?.isShowing == true) return
        // The result arrives through haltMessageBean, whose observer shows the maintenance dialog.
        viewModel.getHaltMessage()
    }

    /**
     * 隐私政策dialog
     */
    private fun showPrivacyPolicyDialog() {
        val content = "更多内容请您认真阅读并详细了解《用户协议》和《隐私政策》，" +
                "点击同意即表示您已阅读并同意全部条款。"

        showCenterDialog(this, R.layout.dialog_privacy_policy, 0.87F, false, false) { dialog, view ->
            view.findViewById<View>(R.id.tv_disagree).clickDelay {
                // Refusing leaves the consent flag false, so the dialog appears again on the next
                // launch.
                dialog.dismiss()
                finish()
            }
            view.findViewById<TextView>(R.id.tv_content).apply {
                // clickSpan reports an index for each clickable span. Index 0 opens the user
                // agreement and index 1 opens the privacy policy.
                text = content.clickSpan {
                    when (it) {
                        0 -> AgreementActivity.start(this@MainActivity, "register_agreement")
                        1 -> AgreementActivity.start(this@MainActivity, "privacy_policy")
                    }
                }
                // Without LinkMovementMethod the TextView does not pass touches on to the
                // clickable spans.
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Order on agree: SDKs start first, then the home tab is shown, then the flag is saved
            // so later launches skip this dialog.
            view.findViewById<View>(R.id.tv_agree).clickDelay {
                initSdk()
                setNavigationPosition(0)
                dialog.dismiss()
                PreferencesUtils.put("PREFERENCES_KEY_PRIVACY_POLICY", true)
            }
        }
    }

    /**
     * 初始sdk
     */
    internal fun initSdk() {
        // 初始化推送SDK
        JPushInterface.setDebugMode(true)
        // Push is initialised only after consent. Debug mode is switched on just before this call.
        JPushInterface.init(this)

        // Logging is switched on or off by AppConstants.LOG_OPEN and uses a fixed tag.
        ZBase.setLogConfig(AppConstants.LOG_OPEN, "DYS_CLERK_LOG")

        // Registers the WeChat service against the application context rather than this activity.
        ZBase.wxService.init(
            ZBase.app,
            "YOUR_WX_APP_ID"
        )

        // 崩溃上报
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initBottomTab() {

        // A null tint list lets the selector drawables set in initIcon show their own colours.
        viewBinding.bottomNavigationView.itemIconTintList = null

        initIcon()
        // Menu ids map to positions 0–4, the same order initIcon uses. Returning true keeps the
        // tapped item selected, and unknown ids change nothing.
        viewBinding.bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.home -> {
                    setNavigationPosition(0)
                }

                R.id.sale -> {
                    setNavigationPosition(1)
                }

                R.id.super_vip -> {
                    setNavigationPosition(2)
                }

                R.id.shop_car -> {
                    setNavigationPosition(3)
                }

                R.id.personal -> {
                    setNavigationPosition(4)
                }
            }
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // -1 means no tab was requested. A real index must be a valid menu position, or getItem
        // fails.
        val index = intent?.getIntExtra("index", -1)
        if (index != null && index != -1) {
            // Setting selectedItemId fires the listener from initBottomTab, which does the actual
            // fragment switch.
            viewBinding.bottomNavigationView.selectedItemId =
                viewBinding.bottomNavigationView.menu.getItem(index).itemId
        }
        // Unlike the initial intent, a new intent's notification is handled without checking the
        // consent flag.
        intent?.getStringExtra("notification")?.let { JPushNotificationClickUtils.dealClick(this, it) }
    }

    /**
     * 选择tab
     */
    fun selectTab(index: Int) {
        // Goes through the same selection listener as a user tap. The index must be 0–4.
        viewBinding.bottomNavigationView.selectedItemId =
            viewBinding.bottomNavigationView.menu.getItem(index).itemId
    }

    /**
     * transaction.show returns the transaction, so the let result is null only when the field is
     * null. For example, position 3 with cartFragment null adds a new CartFragment and stores it;
     * a second call just shows it.
     */
    internal fun setNavigationPosition(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hidden(transaction)
        // Called before the switch, so it reads the selectedItemId the listener has already set.
        // Positions 1–3 then stop polling explicitly.
        pollRedPacket()
        when (position) {
            0 -> {
                if (homeParentFragment?.let { transaction.show(it) } == null) {
                    HomeRecommendCateFragment1().apply {
                        transaction.add(R.id.container, this)
                    }
                        .also { homeParentFragment = it }
                }
            }
            1 -> {
                viewModel.stopPollRedPacket()
                if (mainCategoryFragment?.let { transaction.show(it) } == null) {
                    MainCategoryFragment().apply {
                        transaction.add(R.id.container, this)
                    }
                        .also { mainCategoryFragment = it }
                }
            }
            2 -> {
                viewModel.stopPollRedPacket()
                if (membersAreaFragment?.let { transaction.show(it) } == null) {
                    MembersAreaFragment().apply {
                        transaction.add(R.id.container, this)
                    }
                        .also { membersAreaFragment = it }
                }
            }
            3 -> {
                viewModel.stopPollRedPacket()
                if (cartFragment?.let { transaction.show(it) } == null) {
                    CartFragment().apply {
                        transaction.add(R.id.container, this)
                    }
                        .also { cartFragment = it }
                }
            }
            4 -> {
                if (personFragment?.let { transaction.show(it) } == null) {
                    PersonFragment().apply {
                        transaction.add(R.id.container, this)
                    }
                        .also { personFragment = it }
                }
            }
        }
        // commitNow applies the change at once, so later code sees the new visibility.
        // AllowingStateLoss lets it run even after state has been saved, for example from a new
        // intent.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Hides every existing fragment, including the one about to be shown. The later show in the
     * same transaction wins.
     */
    private fun hidden(ft: FragmentTransaction) {
        homeParentFragment?.apply {
            ft.hide(this)
        }
        mainCategoryFragment?.apply {
            ft.hide(this)
        }
        membersAreaFragment?.apply {
            ft.hide(this)
        }
        cartFragment?.apply {
            ft.hide(this)
        }
        personFragment?.apply {
            ft.hide(this)
        }
    }

    /**
     * Position 3 is the cart tab, the same child index setBadge attaches the badge to.
     */
    private fun initIcon() {
        viewBinding.bottomNavigationView.menu.getItem(0).setIcon(R.drawable.main_bottom_tab1_selector)
        viewBinding.bottomNavigationView.menu.getItem(1).setIcon(R.drawable.main_bottom_tab2_selector)
        viewBinding.bottomNavigationView.menu.getItem(2).setIcon(R.drawable.main_bottom_tab3_selector)
        viewBinding.bottomNavigationView.menu.getItem(3).setIcon(R.drawable.main_bottom_tab6_selector)
        viewBinding.bottomNavigationView.menu.getItem(4).setIcon(R.drawable.main_bottom_tab5_selector)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 购物车数量角标
        viewModel.cartNum.observe(this) {
            // Called on each cart count change; 0 removes the badge.
            setBadge(it)
        }

        // 新人专题dialog
        viewModel.newUserTopicBeanData.observe(this) {
            // A topicId of 0 counts as no topic, so no popup appears.
            if (it == null || it.topicId == 0) {
                return@observe
            }

            showCenterDialog(this, R.layout.dialog_home_tip, 0.86F) { dialog, view ->
                val shapeImageView = view.findViewById<ShapeableImageView>(R.id.shape_image)
                val params = shapeImageView.layoutParams
                // The image is 86% of the real screen width and 1.08 times as tall as wide. On a
                // 1080 px screen: 928 wide and 1002 tall.
                params.width = (DensityUtil.getRealScreenWidth(this) * 0.86F).toInt()
                params.height = (params.width * 1.08F).toInt()
                shapeImageView.layoutParams = params
                shapeImageView.loadImage(it.picUrl)
                shapeImageView.clickDelay {
                    dialog.dismiss()
                    // A Data of type "topic" lets DecoUtils route the tap the same way as
                    // decorated page items.
                    val data = Data()
                    data.info = it.topicId
                    data.url_type = "topic"
                    DecoUtils.dealDecoClick(this, data)
                }
                view.findViewById<View>(R.id.iv_close).clickDelay {
                    dialog.dismiss()
                }
            }
        }

        // A null value means no halt message.
        viewModel.haltMessageBean.observe(this) {
            it ?: return@observe
            start(MainActivity::class.java)
            showCenterDialog(this, R.layout.dialog_app_maintain, 0.84f) { dialog, view ->
                this.appMaintainDialog = dialog
                view.findViewById<TextView>(R.id.tvTitle).text = it.halt_title
                view.findViewById<TextView>(R.id.tvContent).text = it.halt_content
                view.findViewById<TextView>(R.id.tvName).text = it.halt_user
                view.findViewById<TextView>(R.id.tvTime).text = it.halt_time
                view.findViewById<View>(R.id.tv_ok).clickDelay {
                    dialog.dismiss()
                }
                // Any dismissal, whether from the OK button or otherwise, finishes this and every
                // other tracked activity.
                dialog.setOnDismissListener {
                    finish()
                    ActivityManager.getInstance().finishAllActivity(this)
                }
            }
        }

        viewModel.redBackData.observe(this) {
            it ?: return@observe
            // An empty orderSn means no packet is available, and nothing is shown.
            if (!TextUtils.isEmpty(it.orderSn)) {
                showCenterDialog(this, R.layout.dialog_home_tip, 0.86F, true, true) { dialog, view ->
                    redbackDialog = dialog
                    // On dismiss the field is cleared and polling is re-evaluated, so it can
                    // resume on the home or personal tab.
                    dialog.setOnDismissListener {
                        redbackDialog = null
                        pollRedPacket()
                    }
                    val imageView = view.findViewById<ShapeableImageView>(R.id.shape_image)
                    imageView.loadImage(it.pageUrl)
                    imageView.clickDelay {
                        // The outcome arrives through grabRedPacketResult and opens
                        // showGrabRedPacketDialog.
                        viewModel.grabRedPacket(it.orderSn)
                    }
                    view.findViewById<View>(R.id.iv_close).apply {
                        visibility = View.GONE
                        clickDelay {
                            dialog.dismiss()
                            redbackDialog = null
                            pollRedPacket()
                        }
                    }
                }
            }
        }

        ConfigLoader.dataStoreConfig.userInfoLiveData.observe(this) {
            // Only a logged-in user (memberId > 0) can trigger polling. Logging out or a null user
            // stops it.
            if (it != null && it.memberId > 0) {
                pollRedPacket()
            } else {
                viewModel.stopPollRedPacket()
            }
        }

        viewModel.grabRedPacketResult.observe(this) {
            it ?: return@observe
            showGrabRedPacketDialog(it)
        }
    }

    /**
     * Only boo == false takes the failure branch; a null boo shows the success layout. errorMsg
     * falls back to a fixed failure text.
     */
    private fun showGrabRedPacketDialog(grabRedPacketResult: GrabRedPacketResult) {
        showCenterDialog(this, R.layout.dialog_grab_red_packet, 0.87F, false, false) { dialog, view ->
            redbackResultDialog = dialog
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvAmount = view.findViewById<TextView>(R.id.tvAmount)
            val tvAmountTitle = view.findViewById<TextView>(R.id.tvAmountTitle)
            val ivFailure = view.findViewById<View>(R.id.ivFailure)
            val tvClose = view.findViewById<TextView>(R.id.tvClose)
            if (grabRedPacketResult.boo == false) {
                tvTitle.text = grabRedPacketResult.errorMsg ?: "很遗憾，重新换换手气"
                ivFailure.visibility = View.VISIBLE
                tvAmount.visibility = View.GONE
                tvAmountTitle.visibility = View.GONE
                tvClose.text = "我知道了"
            } else {
                tvTitle.text = "运气爆棚，喜得现金"
                tvAmount.text = grabRedPacketResult.amount.toString()
                tvAmountTitle.visibility = View.VISIBLE
                ivFailure.visibility = View.GONE
                tvAmount.visibility = View.VISIBLE
                tvClose.text = "开心收下"
            }
            tvClose.clickDelay {
                dialog.dismiss()
                // The dismiss listener below clears the field as well and then restarts the
                // polling check.
                redbackResultDialog = null
            }
            dialog.setOnDismissListener {
                redbackResultDialog = null
                pollRedPacket()
            }
        }
        // redbackResultDialog is set inside the builder before this dismissal. The red-packet
        // dialog's dismiss listener, which calls pollRedPacket, can therefore take the result
        // dialog into account.
        redbackDialog?.dismiss()
        redbackDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the foreground refreshes the badge and re-checks polling, which onStop
        // switched off.
        viewModel.refreshCartNum()
        pollRedPacket()
    }

    /**
     * 红包弹窗 轮询
     */
    internal fun pollRedPacket() {
        // Polling runs only on the home or personal tab while neither red-packet dialog is
        // showing. On the cart tab, or on home with the packet dialog open, it stops.
        if ((viewBinding.bottomNavigationView.selectedItemId != R.id.home &&
                    viewBinding.bottomNavigationView.selectedItemId != R.id.personal) ||
            redbackDialog?.isShowing == true ||
            redbackResultDialog?.isShowing == true
        ) {
            viewModel.stopPollRedPacket()
            return
        }
        viewModel.pollRedPacket()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopPollRedPacket()
    }


    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing the main screen.
        moveTaskToBack(true) // true 对任何Activity都适用
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView and initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are plain string keys, delivered on the main thread because every branch touches
     * views or LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsg(msg: String) {
        when (msg) {
            "EVENT_KEY_HOMEPAGE_LOAD_SUCCESS" -> {
                // Hides the ad overlay once the home page reports it has loaded.
                viewBinding.adView.visibility = View.GONE
            }
            "EVENT_KEY_NEW_USER_SIGNUP" -> {
                // The fetched topic reaches the newUserTopicBeanData observer, which may show the
                // popup.
                viewModel.getNewUserTopic()
            }
            "EVENT_KEY_USER_LOGOUT" -> {
            }
            "EVENT_KEY_CART_REFRESH" -> {
                // Lets other screens update the cart badge after changing the cart.
                viewModel.refreshCartNum()
            }
            "EVENT_KEY_APP_MAINTAIN" -> {
                // Guarded inside against a dialog that is already showing.
                onAppMaintain()
            }
        }
    }

    private fun setBadge(num: Int) {
        // Assumes the menu view is the navigation bar's first child and the cart item is its
        // fourth. A different layout makes these casts fail.
        val menuView = viewBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(3) as BottomNavigationItemView
        val tvCartNum = cartNumView.findViewById<TextView>(R.id.tv_badge)
        val p = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The badge is pushed right by a tenth of the screen width, for example 108 px on a 1080
        // px screen.
        p.leftMargin = DensityUtil.getRealScreenWidth(this) / 10
        // Removing before adding avoids attaching a view that already has a parent. For num 0 the
        // badge simply stays removed.
        itemView.removeView(cartNumView)
        if (num != 0) {
            itemView.addView(cartNumView, p)
            tvCartNum.text = "$num"
        }
    }

    companion object {
        fun start(context: Context, index: Int) {
            Intent(context, MainActivity::class.java).apply {
                // Read by onNewIntent; initView does not read "index" on a fresh launch.
                putExtra("index", index)
            }.also {
                context.startActivity(it)
            }
        }
    }

}

/**
 * 防重复点击，间隔时间内的再次点击被忽略
 */
private inline fun View.clickDelay(spaceTime: Long = 500L, crossinline block: () -> Unit) {
    // The state belongs to each call, so every view gets its own timer. Inside the listener, this
    // is the view, so the first click always runs. With clicks at 0, 300 and 600 ms, 0 runs, 300
    // is ignored (300 ≤ 500) and 600 runs. Ignored clicks do not reset the timer.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            block()
        } else if (System.currentTimeMillis() - lastClickTime > spaceTime) {
            lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}
