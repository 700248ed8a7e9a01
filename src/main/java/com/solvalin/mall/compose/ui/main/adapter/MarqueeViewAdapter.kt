/*
 * Feeds strings to an XMarqueeView: each scrolling item inflates item_marqueeview_item, shows the
 * entry of mDatas at its position and passes that string to the optional onItemClick.
 */
package com.solvalin.mall.compose.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solvalin.mall.R
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

class MarqueeViewAdapter : XMarqueeViewAdapter<String>(ArrayList()) {
    private var onItemClick: ((String) -> Unit)? = null
    override fun onCreateView(parent: XMarqueeView): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_marqueeview_item, null)
    }

    override fun onBindView(parent: View, view: View, position: Int) {
        val tvOne = view.findViewById<TextView>(R.id.marquee_tv_one)
        val text = mDatas[position]
        tvOne.text = text
        // ignore repeated clicks within 500 ms
        var hash = 0
        var lastClickTime = 0L
        view.setOnClickListener {
            if (view.hashCode() != hash) {
                hash = view.hashCode()
                lastClickTime = System.currentTimeMillis()
                onItemClick?.invoke(text)
            } else if (System.currentTimeMillis() - lastClickTime > 500L) {
                lastClickTime = System.currentTimeMillis()
                onItemClick?.invoke(text)
            }
        }
    }
    /**
     * Calling with no argument clears the callback.
     */
    fun setOnItemClick(itemClick: ((String) -> Unit)? = null){
        onItemClick = itemClick
    }
}
