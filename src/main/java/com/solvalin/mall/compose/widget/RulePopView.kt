/*
 * Shows a popup attached to another view that displays the text passed to the constructor, using
 * the pop_rule_info layout and at most 200 dp wide.
 */
package com.solvalin.mall.compose.widget

import android.content.Context
import android.widget.TextView
import com.solvalin.mall.R
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.core.AttachPopupView

class RulePopView(context: Context,private val str:String):AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).run {
            text=str
        }
    }

    override fun getMaxWidth(): Int {
        return DensityUtil.dip2px(context,200f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_rule_info
    }
}
