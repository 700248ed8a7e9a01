/*
 * Builds the countdown label from the prefix 剩余：, then the duration formatted by
 * TimeUtils.formatDuring, then the given suffix.
 */
package com.solvalin.mall.compose.ui.order.activity

import android.annotation.SuppressLint
import android.widget.TextView
import com.solvalin.mall.utils.TimeUtils

@SuppressLint("SetTextI18n")
fun TextView.setCountDownText(time: Long, text: String) {
    setText("剩余：" + TimeUtils.formatDuring(time) + text)
}
