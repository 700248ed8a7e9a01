package com.solvalin.mall.compose.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.sysavan.library.core.ext.dp

/**
 * 扩大点击区域的 CheckBox：四周各多出 10dp 可点
 */
class LargeTouchCheckBox(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The parent forwards touches in the grown rectangle; it holds one delegate, this one.
        val extra = 10.dp
        (parent as? View)?.touchDelegate =
            TouchDelegate(Rect(left - extra, top - extra, right + extra, bottom + extra), this)
    }
}
