/*
 * Receives WeChat payment results, rebroadcasts them over the default EventBus as plain string
 * keys, then closes the activity.
 */
package com.solvalin.mall.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 描述：微信支付通知类
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK reads the launching intent and calls back onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, null)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A reused instance gets the new intent here; api is already set because onCreate runs
        // first.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Toast.makeText(applicationContext, "onReq", Toast.LENGTH_SHORT).show()
    }

    /**
     * 微信支付回调
     */
    override fun onResp(resp: BaseResp) {
        // Code 0 posts the success key, while -1 and -2 both post the cancel key. Any other code
        // posts nothing, but the activity still finishes. Subscribers must listen for String
        // events, not EventBean.
        when (resp.errCode) {
            0 -> {//表示支付成功
                EventBus.getDefault().post("EVENT_KEY_PAY_SUCCESS")
            }
            -1 -> {//可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。
                EventBus.getDefault().post("EVENT_KEY_PAY_CANCEL")
            }
            -2 -> {//表示用户取消
                EventBus.getDefault().post("EVENT_KEY_PAY_CANCEL")
            }
        }
        finish()
    }
}
