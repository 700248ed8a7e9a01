/*
 * Keeps a counter label in step with an edited text, writing the current character count over a
 * fixed 100.
 */
package com.solvalin.mall.compose.ui.contact.act

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class FeedbackCountWatcher(
    private val tvCount: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The 100 is only text in the label; this watcher does not limit input length.
        tvCount.text = "${s.toString().length}/100"
    }
}
