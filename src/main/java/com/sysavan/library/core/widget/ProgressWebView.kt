/*
 * Shows a thin horizontal progress bar over a WebView while pages load. The bar is a child view
 * whose visibility and value are driven by the inner WebChromeClient installed in init. Assigning
 * another webChromeClient later stops those updates.
 */
package com.sysavan.library.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * description：带进度条的WebView
 */
class ProgressWebView constructor(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private val progressbar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    private var progressbarShow = true

    init {
        // The bar is full width and 5 px high, and stays hidden until the first progress below
        // 100.
        progressbar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5)
        progressbar.visibility = View.GONE
        addView(progressbar)
        webChromeClient = WebChromeClient()
    }

    fun setProgressBarShow(show: Boolean) {
        // false only stops the bar from appearing; a bar already visible keeps updating and hides
        // at 100.
        progressbarShow = show
    }

    inner class WebChromeClient : android.webkit.WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar hides regardless of the flag. For progress 30 then 100, it shows at
            // 30 and hides at 100.
            if (newProgress == 100) {
                progressbar.visibility = View.GONE
            } else {
                if (progressbarShow && progressbar.visibility == View.GONE) {
                    progressbar.visibility = View.VISIBLE
                }
                progressbar.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
