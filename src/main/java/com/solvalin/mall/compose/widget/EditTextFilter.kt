/*
 * Rejects typed or pasted text that contains anything except ASCII letters, digits, underscore or
 * CJK ideographs, and trims surrounding whitespace from text it accepts.
 */
package com.solvalin.mall.compose.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class EditTextFilter : InputFilter {
    private val pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val m = pattern.matcher(source?.trim().toString())
        return if (m.find()) {
            ""
        } else {
            source?.trim() ?: ""
        }
    }
}
