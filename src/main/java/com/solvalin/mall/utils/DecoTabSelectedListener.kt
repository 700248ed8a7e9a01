/*
 * Restyles TabLayout tab labels when the selection changes and reports the selected position
 * through onSelected. Both states call getTypeSpannable with the same two numbers and differ only
 * in colors. The selected tab uses color_FF3015 twice; an unselected tab uses color_333333 and
 * color_999999.
 */
package com.solvalin.mall.utils

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.solvalin.mall.R
import com.solvalin.mall.ext.getTypeSpannable

class DecoTabSelectedListener internal constructor(
    private val onSelected: (Int) -> Unit,
    private val context: Context
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The callback runs before the text is restyled. A null tab is ignored.
            onSelected(it.position)
            // toString() keeps only the characters, so each restyle starts from plain text instead
            // of stacking on the previous spans.
            tab.text =
                it.text.toString().getTypeSpannable(
                    15, 12,
                    context.getColor(R.color.color_FF3015),
                    context.getColor(R.color.color_FF3015)
                )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            tab.text =
                it.text.toString().getTypeSpannable(
                    15, 12,
                    context.getColor(R.color.color_333333),
                    context.getColor(R.color.color_999999)
                )
        }
    }

    /**
     * Reselecting the current tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
