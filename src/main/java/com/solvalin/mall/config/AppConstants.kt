/*
 * Holds the app-wide string keys: agreement document identifiers, event keys, preference keys and
 * third-party app identifiers. Every value except the logging switch is a compile-time constant,
 * so each use is inlined where it is read.
 */
package com.solvalin.mall.config

object AppConstants {
    /**
     * Declared as a plain val, not const, so callers read it from the object at runtime; false
     * keeps logging switched off.
     */
    val LOG_OPEN = false
    const val LOG_TAG = "DYS_CLERK_LOG"
    const val USER_AGREEMENT = "register_agreement"//用户协议
    const val PRIVACY_POLICY = "privacy_policy"//隐私政策
    const val LADDER_DEPOSIT_AGREEMENT = "ladder_deposit_agreement"//押金使用协议
    const val CASH_AGREEMENT = "withdraw_agreement"//提现协议

    //Event KEY
    const val EVENT_KEY_APP_MAINTAIN = "EVENT_KEY_APP_MAINTAIN"//系统维护EventKey
    const val EVENT_KEY_USER_LOGOUT = "EVENT_KEY_USER_LOGOUT"//用户登出EventKey
    const val EVENT_KEY_WX_AUTH = "EVENT_KEY_WX_AUTH"//微信授权EventKey
    const val EVENT_KEY_PAY_SUCCESS = "EVENT_KEY_PAY_SUCCESS"//支付成功EventKey
    const val EVENT_KEY_PAY_CANCEL = "EVENT_KEY_PAY_CANCEL"//支付取消EventKey
    const val EVENT_KEY_CART_REFRESH = "EVENT_KEY_CART_REFRESH"//刷新购物车EventKey
    const val EVENT_KEY_USER_PAY_SUCCESS = "EVENT_KEY_USER_PAY_SUCCESS"//用户支付成功EventKey

    //新用户须知相关
    const val EVENT_KEY_NEW_USER_SIGNUP = "EVENT_KEY_NEW_USER_SIGNUP"//新用户须知EventKey

    const val EVENT_KEY_HOMEPAGE_LOAD_SUCCESS = "EVENT_KEY_HOMEPAGE_LOAD_SUCCESS"//首页加载成功EventKey

    const val EVENT_KEY_SXB_LOGIN_SUCCESS = "EVENT_KEY_SXB_LOGIN_SUCCESS"

    //jPush
    const val J_PUSH_SET_ALIAS = "J_PUSH_SET_ALIAS"

    // sp_key
    const val PREFERENCES_KEY_SEARCH = "PREFERENCES_KEY_SEARCH"
    const val PREFERENCES_KEY_SEARCH_ORDER = "PREFERENCES_KEY_SEARCH_ORDER"
    /**
     * The stored string differs from the constant name, so renaming the constant is harmless but
     * changing the literal loses values already saved.
     */
    const val PREFERENCES_KEY_LON_LAT = "PREFERENCES_KEY_LOCATION_LON_LAT"
    const val PREFERENCES_KEY_PRIVACY_POLICY = "PREFERENCES_KEY_PRIVACY_POLICY"

    //微信
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

    //bugly
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
}
