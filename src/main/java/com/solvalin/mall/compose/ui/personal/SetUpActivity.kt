/*
 * A settings screen that lists account and app entries, each of which opens another screen or runs
 * an action when clicked. Entries that need an account are gated by the view model's isLoginTo
 * check, and the others open directly. The activity registers on the default EventBus in initData
 * and unregisters in onDestroy, so it can close when a "change_pwd" string event arrives. Logout
 * goes from a confirmation dialog to oauthLogout, then to the observed deleteRegIdState, which
 * broadcasts a logout event and finishes the screen. Every click handler is wrapped by clickDelay,
 * declared at the bottom, which drops rapid repeat clicks.
 */
package com.solvalin.mall.compose.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.AppCacheUtils
import com.solvalin.mall.App
import com.solvalin.mall.compose.vm.OtherViewModel
import com.solvalin.mall.compose.widget.StatusBarUtil
import com.solvalin.mall.compose.ui.base.dialog.showNoticeDialog
import com.solvalin.mall.compose.ui.main.activity.AgreementActivity
import com.solvalin.mall.databinding.ActivitySetUpBinding
import com.solvalin.mall.ext.deleteAlias
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetUpActivity : CommonActivity<ActivitySetUpBinding>() {
    /**
     * This view model is scoped to this activity's own store and default factory, and it is shared
     * by the click handlers, onResume and the observer.
     */
    private val otherViewModel: OtherViewModel by ViewModelLazy(
        OtherViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        StatusBarUtil.setPaddingSmart(this, viewBinding.rlTitle)
        viewBinding.ivBack.clickDelay {
            finish()
        }
        // This registration must be matched by the unregister in onDestroy, and without it the
        // subscriber below receives no events.
        EventBus.getDefault().register(this)
        viewBinding.EIVVersion.setContent("v1.0.1")
        // Shows the size AppCacheUtils reports when the screen is built; the only later change is
        // from the clear action.
        viewBinding.EIVCache.setContent(
            AppCacheUtils.getLocalCachesSize(ZBase.app))
        otherViewModel.onCreate(this)
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        viewBinding.apply {
            EIVPerson.clickDelay {
                // Each gated entry opens its screen only when isLoginTo returns true; otherwise
                // this handler starts nothing.
                if (otherViewModel.isLoginTo())
                    PersonalInfoActivity.start(this@SetUpActivity)
            }
            EIVBindAliAccount.clickDelay {
                if (otherViewModel.isLoginTo())
                    this@SetUpActivity.start(CashAccountListActivity::class.java)
            }
            EIVAboutUs.clickDelay {
                AboutUsActivity.start(this@SetUpActivity)
            }
            EIVUsreAgreement.clickDelay {
                AgreementActivity.start(this@SetUpActivity, "register_agreement")
            }
            EIVVersion.clickDelay {//版本更新
                otherViewModel.getVersionInfo(this@SetUpActivity, true)
            }
            EIVCache.clickDelay {//清空缓存
                AppCacheUtils.clearAllCache(ZBase.app)
                // After clearing, the label is set to a fixed zero text instead of reading the
                // cache size again.
                viewBinding.EIVCache.setContent("0.00K")
            }
            logOutText.clickDelay {//退出登录
                // The logout request is sent only after the user confirms in the dialog.
                showNoticeDialog("确认退出登录") {
                    otherViewModel.oauthLogout()
                }
            }
            EIVUpgradesHistory.clickDelay { //升级记录
                if (otherViewModel.isLoginTo())
                    this@SetUpActivity.start(UpgradesHistoryActivity::class.java)
            }
            EIVUpgrades.clickDelay {//会员升级
                if (otherViewModel.isLoginTo())
                    this@SetUpActivity.start(UpgradeChannelActivity::class.java)
            }
            EIVAddress.clickDelay { //收货地址
                if (otherViewModel.isLoginTo())
                    this@SetUpActivity.start(DeliveryAddressActivity::class.java)
            }
            EIVFeedback.clickDelay { // 意见反馈
                if (otherViewModel.isLoginTo())
                    this@SetUpActivity.start(FeedBackActivity::class.java)
            }
            EIVPrivacySettings.clickDelay { //隐私设置
                if (otherViewModel.isLoginTo())
                    this@SetUpActivity.start(PrivacySetupActivity::class.java)
            }
            EIVCheckHistory.clickDelay { //验货记录
                if (otherViewModel.isLoginTo())
                    this@SetUpActivity.start(CheckHistoryListActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the logout button reflects a login or logout done on
        // another screen.
        viewBinding.logOutText.visibility = if (otherViewModel.isLogin()) View.VISIBLE else View.GONE
    }

    override fun onDataObserver() {
        super.onDataObserver()
        otherViewModel.deleteRegIdState.observe(this) {
            // Only a true value triggers logout, and the steps run in this order: post the logout
            // event, delete the alias, finish the screen, then call App.logout.
            if (it) {
                EventBus.getDefault().post("EVENT_KEY_USER_LOGOUT")
                deleteAlias()
                finish()
                App.logout()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are delivered on the main thread, so finish can be called directly; any string other
     * than "change_pwd" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msg(msg: String) {
        when (msg) {
            "change_pwd" -> finish()
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SetUpActivity::class.java))
        }

        fun start(fragment: Fragment) {
            // If the fragment is not attached, activity is null and nothing is started.
            fragment.activity?.let {
                val intent = Intent(it, SetUpActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                fragment.startActivity(intent)
            }
        }
    }
}

// Runs block on click, ignoring repeated clicks within spaceTime milliseconds of the last accepted one.
private inline fun View.clickDelay(spaceTime: Long = 500, crossinline block: () -> Unit) {
    // The listener captures these counters, so each view keeps its own state. Example with
    // spaceTime 500: a first click at t=1000 runs block and sets hash to the view's hashCode. A
    // click at 1400 is only 400 later and is dropped. A click at 1501 is 501 later, so it runs and
    // moves lastClickTime to 1501.
    var hash = 0
    var lastClickTime = 0L
    setOnClickListener {
        if (this.hashCode() != hash) {
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            block()
        } else {
            if (System.currentTimeMillis() - lastClickTime > spaceTime) {
                lastClickTime = System.currentTimeMillis()
                block()
            }
        }
    }
}
