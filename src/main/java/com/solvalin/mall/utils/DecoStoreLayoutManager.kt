/*
 * A horizontal, non-reversed LinearLayoutManager whose canScrollVertically always returns false,
 * so the RecyclerView it drives does not scroll vertically.
 */
package com.solvalin.mall.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DecoStoreLayoutManager internal constructor(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
