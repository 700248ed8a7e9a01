/*
 * Wraps a brand initial as a section entry whose header flag and equality both depend only on that
 * initial.
 */
package com.solvalin.mall.http.resp

import android.text.TextUtils

import com.chad.library.adapter.base.entity.SectionEntity

class BrandHeader(var brandInitial: String?) : SectionEntity {

    /**
     * A null or empty initial makes this a plain item rather than a header.
     */
    override val isHeader: Boolean
        get() = !TextUtils.isEmpty(brandInitial)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BrandHeader

        if (brandInitial != other.brandInitial) return false

        return true
    }

    override fun hashCode(): Int {
        return brandInitial?.hashCode() ?: 0
    }
}
