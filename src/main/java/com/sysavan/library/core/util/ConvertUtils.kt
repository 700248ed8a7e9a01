/*
 * Converts dp to pixels with the system display density, rounding to the nearest pixel; for
 * example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
 */
package com.sysavan.library.core.util

import android.content.res.Resources

object ConvertUtils {

    /**
     * dp转px，按系统屏幕密度计算
     */
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dp2px(dpValue: Int): Int = dp2px(dpValue.toFloat())
}
