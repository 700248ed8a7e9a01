/*
 * Application subclass that sets the default SmartRefreshLayout header and footer factories when
 * it is constructed, then in onCreate sets up MMKV storage, ConfigLoader and crash handling. Push,
 * logging, WeChat and Bugly start only when the stored privacy-policy flag is true and this is the
 * main process. The companion logout clears saved login data through ConfigLoader.dataStoreConfig,
 * then opens LoginActivity from the current top activity.
 */
package com.solvalin.mall

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.ui.CommonApplication
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.weixin.wxService
import com.solvalin.mall.compose.ui.login.LoginActivity
import com.solvalin.mall.config.AppConstants
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.isMainProcess
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class App : CommonApplication() {
    /**
     * logout can be called without an App instance; if no activity is on top, data is still
     * cleared but no login screen opens.
     */
    companion object {

        /** 退出登录  */
        fun logout() {
            //관련 데이터 삭제
            ConfigLoader.dataStoreConfig.logout()
            //현재 최상위 액티비티에서 로그인 페이지로 이동
            ZBase.activityLifecycle.topActivity?.let { LoginActivity.start(it) }
        }
    }

    /**
     * Runs during construction, before onCreate, so the factories are registered before any
     * SmartRefreshLayout is inflated.
     */
    init {
        // Called for each layout that has no explicit header, and also lets content move with the
        // header for that layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setEnableHeaderTranslationContent(true) //헤더를 당길 때 콘텐츠도 함께 이동
            ClassicsHeader(context) //创建
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            ClassicsFooter(context)//创建
        }
    }

    override fun onCreate() {
        super.onCreate()
        //데이터 저장 초기화
        MMKV.initialize(this)
        // Runs in every process, unlike the guarded block below.
        ConfigLoader.init()
        //崩溃时打开错误页
        ZBase.installCrash()
        // Defaults to false, so before consent is saved none of the SDKs below start; they start
        // on a later onCreate that reads true.
        val isPrivacyPolicy =
            PreferencesUtils.getBoolean("PREFERENCES_KEY_PRIVACY_POLICY", false)
        // onCreate runs once per process, so the process check keeps these SDKs from starting
        // again in other app processes.
        if (isPrivacyPolicy && this.isMainProcess()) {
            //JPush 로그 켜기
            JPushInterface.setDebugMode(true)
            //JPush 초기화
            JPushInterface.init(this)
            //로그 설정
            ZBase.setLogConfig(AppConstants.LOG_OPEN, "DYS_CLERK_LOG")
            //초기화 Wechat
            ZBase.wxService.init(ZBase.app, "WECHAT_APP_ID")
            //bugly 초기화
            CrashReport.initCrashReport(this, "BUGLY_APP_ID", false)
        }
    }
}
