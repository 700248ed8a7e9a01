package com.solvalin.mall.ext

import android.graphics.drawable.Drawable
import com.solvalin.mall.utils.VerticalImageSpan

/**
 * 标签图片，与文字垂直居中
 */
class CenterImageSpan(drawable: Drawable) : VerticalImageSpan(drawable)
