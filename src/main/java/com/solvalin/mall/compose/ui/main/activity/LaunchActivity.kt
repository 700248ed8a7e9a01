/*
 * Acts as a launch screen. It may first report the push registration id for a logged-in user, then
 * forwards to MainActivity with a "notification" payload and closes with a fade. initView handles
 * the registration and then calls startMainActivity. That method takes the payload from the intent
 * extra, or rebuilds it from JSON embedded in the intent's data URI. initImmersionBar hides the
 * status bar while this screen shows.
 */
package com.solvalin.mall.compose.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.sysavan.library.core.ext.start
import com.sysavan.library.core.ui.activity.CommonActivity
import com.sysavan.library.core.ui.mvvm.ViewModelLazy
import com.sysavan.library.core.util.GsonUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.gyf.immersionbar.BarHide
import com.solvalin.mall.R
import com.solvalin.mall.compose.LaunchBean
import com.solvalin.mall.compose.vm.LaunchViewModel
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.databinding.ActivityLauncherBinding
import com.solvalin.mall.ext.log
import net.lucode.hackware.magicindicator.MagicIndicator

class LaunchActivity : CommonActivity<ActivityLauncherBinding>() {

    private val viewModel: LaunchViewModel by ViewModelLazy(
        LaunchViewModel::class,
        this,
        this,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registration runs only when user info is present and the saved flag is still false.
        if (ConfigLoader.dataStoreConfig.userInfoLiveData
                .value != null && !PreferencesUtils.getBoolean("J_PUSH_SET_ALIAS", false)
        ) {
            val registrationId = JPushInterface.getRegistrationID(this)
            log("registrationID :$registrationId")
            // The flag becomes true only for a non-empty id, so an empty id is retried on the next
            // launch.
            PreferencesUtils.put("J_PUSH_SET_ALIAS", !TextUtils.isEmpty(registrationId))
            // An empty registration id is sent as null.
            viewModel.saveMemberJpushCode(if (TextUtils.isEmpty(registrationId)) null else registrationId)
        }

        startMainActivity()
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)?.init()
    }


    /**
     * 跳转到主页
     */
    private fun startMainActivity() {
        var notification: String? = intent?.getStringExtra("notification")
        val data: String? = intent.data?.toString()

        // The URI text is sliced from the first "{" through the first "}", and each %22 is
        // replaced by a quote before parsing. For example,
        // {%22routerType%22:%22goods%22,%22value%22:%2212%22} becomes
        // {"msg_type":"goods","business_id":"12"}, which overrides the extra.
        data?.run {
            val start = indexOf("{")
            val end = indexOf("}")
            if (start != -1 && end != -1 && end + 1 <= this.length) {
                var newData = this.substring(start, end + 1)
                newData = newData.replace("%22", "\"")
                val launchBean = GsonUtils.fromJson(newData, LaunchBean::class.java)
                notification = "{\"msg_type\":\"${launchBean.routerType}\",\"business_id\":\"${launchBean.value}\"}"
            }
        }
        // The possibly null payload goes to MainActivity, and finish removes this screen from the
        // back stack.
        start(MainActivity::class.java, Intent().putExtra("notification", notification))
        finish()
    }

    private fun MagicIndicator.bindViewPager(viewPager: ViewPager2) {
    }

    override fun finish() {
        super.finish()
        // Calling this after super.finish applies the fade to the exit transition, including the
        // finish in startMainActivity.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }
}
