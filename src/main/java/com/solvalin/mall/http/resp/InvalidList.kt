/*
 * Wraps a list of Invalid entries as one adapter item whose view type is always 3.
 */
package com.solvalin.mall.http.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class InvalidList(
    var list: MutableList<Invalid>
) : MultiItemEntity {
    override val itemType: Int get() {
        return 3
    }
}
