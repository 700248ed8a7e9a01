/*
 * Wraps the WeChat OpenSDK client for the app. init creates the shared api handle and a receiver
 * that registers the app id again whenever WeChat broadcasts a refresh. openCustomerServiceChat
 * sends a chat request only after it checks that WeChat is installed and new enough. Because api
 * is lateinit, init must run before any other call.
 */
package com.sysavan.library.weixin

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sysavan.library.core.util.anyToast
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxService {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    fun init(application: Application, appId: String) {
        api = WXAPIFactory.createWXAPI(application, appId, true)
        // 将该app注册到微信
        application.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api.registerApp(appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Runs body only when WeChat is installed; otherwise it shows a toast instead.
     */
    private fun actionIfWXAppInstalled(body: () -> Unit) {
        if (api.isWXAppInstalled) {
            body()
        } else {
            anyToast("您还未安装微信客户端")
        }
    }

    fun openCustomerServiceChat() {
        actionIfWXAppInstalled {
            // minimum WeChat SDK version that supports customer service chat
            if (api.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req().apply {
                    corpId = "YOUR_CORP_ID"
                    url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                }
                api.sendReq(req)
            } else {
                anyToast("当前版本不支持微信客服")
            }
        }
    }
}
