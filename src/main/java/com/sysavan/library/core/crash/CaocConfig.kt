package com.sysavan.library.core.crash

import android.app.Activity
import java.io.Serializable

/**
 * 崩溃页配置，随Intent传给DefaultErrorActivity
 */
class CaocConfig : Serializable {
    /**
     * 是否显示重启按钮(需同时设置restartActivityClass)，否则显示关闭
     */
    var isShowRestartButton = true

    /**
     * 是否可查看错误详情
     */
    var isShowErrorDetails = true

    /**
     * 重启时打开的Activity
     */
    var restartActivityClass: Class<out Activity>? = null
}
