package com.solvalin.mall.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * The ToBid ad SDK is not here (no registry serves it): a plain stand-in of its reward ad, which
 * no ad can reach, so every reward ad answers AD_LOAD_ERROR.
 */
object ToBidAdUtils {

    /**
     * Public so callers can compare the String passed to a callBack against these values.
     */
    const val AD_SHOW_COMPLETE = "AD_SHOW_COMPLETE"                // 广告看完了
    const val AD_LOAD_ERROR = "AD_LOAD_ERROR"                      // 广告开屏加载失败

    private const val TO_BID_SPLASH_AD_ID = "YOUR_TO_BID_SPLASH_AD_ID"      // 开屏广告id
    private const val TO_BID_REWARD_AD_ID = "YOUR_TO_BID_REWARD_AD_ID"      // 激励广告id

    fun init(context: Context) {
    }

    fun showSplashAd(
        activity: Activity,
        viewGroup: ViewGroup,
        callBack: (msg: String) -> Unit,
    ) {
    }

    fun showRewardAd(activity: Activity, userID: String, callBack: (msg: String) -> Unit) {
        callBack(AD_LOAD_ERROR)
    }
}
