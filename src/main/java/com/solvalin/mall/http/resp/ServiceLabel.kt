/*
 * Holds a service label's name and its description, both non-null.
 */
package com.solvalin.mall.http.resp

data class ServiceLabel(
        val labelName: String,
        val description: String
)
