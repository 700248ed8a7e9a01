/*
 * Immutable express record; Serializable so Java serialization can carry instances.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

data class CompanyBean(
        val expressCode: String,
        val expressId: Int,
        val expressName: String,
        val isSupportFaceSheet: Int
): Serializable
