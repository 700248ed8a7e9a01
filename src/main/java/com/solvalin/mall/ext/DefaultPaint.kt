/*
 * Returns a new white, anti-aliased Paint on every call, so it works as a Paint factory.
 */
package com.solvalin.mall.ext

import android.graphics.Color
import android.graphics.Paint

internal object DefaultPaint : () -> Paint{
    override fun invoke(): Paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
    }
}
