/*
 * Immutable log record with a nullable createTime, marked Serializable for Java serialization.
 */
package com.solvalin.mall.http.resp

import java.io.Serializable

data class ReturnLogList(
    val content: String,
    val createTime: String?,
    val logId: Int,
    val state: Int
) : Serializable
